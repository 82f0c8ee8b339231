package app.config;

import com.zt.commonlib.base.BaseApplication;

import java.io.File;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import app.media.PathUtils;

import org.jetbrains.annotations.NotNull;

public final class CacheFilesKt {
    /**
     * A random UUID gives a unique name, for example a suffix of ".jpg" yields "<uuid>.jpg"; the
     * suffix should include its dot.
     */
    public static final String createRandomFileName(String suffixName) {
        return UUID.randomUUID() + suffixName;
    }

    @NotNull
    public static final String buildCacheFilePath(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "suffixName");
        // Each call creates a new path, so two calls with the same suffix never name the same
        // file.
        return PathUtils.getImageDir(BaseApplication.Companion.getInstanceRef()) + File.separator + createRandomFileName(str);
    }

    // Local image path named after the last path segment of the URL; empty for unsupported types.
    @NotNull
    public static final String getImageCachePath(@NotNull String str) {
        String str2;
        Intrinsics.checkNotNullParameter(str, "netUrl");
        // Checks whether the URL ends with the extension, so query strings after it fall through
        // to the empty result.
        if (str.contains(".jpg")) {
            // Takes the last extension and the last "/" before it, so "a/b/pic.jpg" caches as
            // "pic.jpg" in the image directory.
            int Q32 = str.lastIndexOf(".jpg");
            int Q3 = str.lastIndexOf("/", Q32);
            String str3 = PathUtils.getImageDir(BaseApplication.Companion.getInstanceRef()) + File.separator;
            // With no "/" before the extension the index is -1 and the name starts at 0.
            String substring = str.substring(Q3 + 1, Q32);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            str2 = str3 + substring + ".jpg";
        } else if (str.contains(".png")) {
            int Q34 = str.lastIndexOf(".png");
            int Q33 = str.lastIndexOf("/", Q34);
            String str4 = PathUtils.getImageDir(BaseApplication.Companion.getInstanceRef()) + File.separator;
            String substring2 = str.substring(Q33 + 1, Q34);
            Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
            str2 = str4 + substring2 + ".png";
        } else if (str.contains(".gif")) {
            int Q36 = str.lastIndexOf(".gif");
            int Q35 = str.lastIndexOf("/", Q36);
            String str5 = PathUtils.getImageDir(BaseApplication.Companion.getInstanceRef()) + File.separator;
            String substring3 = str.substring(Q35 + 1, Q36);
            Intrinsics.checkNotNullExpressionValue(substring3, "substring(...)");
            str2 = str5 + substring3 + ".gif";
        } else {
            // An empty string marks an unsupported type, so callers must check for it before using
            // the path.
            str2 = "";
        }
        return str2;
    }

    // Same as getImageCachePath, but under the video directory and also accepting .mp4.
    @NotNull
    public static final String getMediaCachePath(@NotNull String str) {
        String str2;
        Intrinsics.checkNotNullParameter(str, "netUrl");
        // The .mp4 check comes first; .jpg is not accepted here, unlike getImageCachePath.
        if (str.contains(".mp4")) {
            int Q32 = str.lastIndexOf(".mp4");
            int Q3 = str.lastIndexOf("/", Q32);
            String str3 = PathUtils.getVideoDir(BaseApplication.Companion.getInstanceRef()) + File.separator;
            String substring = str.substring(Q3 + 1, Q32);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            str2 = str3 + substring + ".mp4";
        } else if (str.contains(".png")) {
            int Q34 = str.lastIndexOf(".png");
            int Q33 = str.lastIndexOf("/", Q34);
            String str4 = PathUtils.getVideoDir(BaseApplication.Companion.getInstanceRef()) + File.separator;
            String substring2 = str.substring(Q33 + 1, Q34);
            Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
            str2 = str4 + substring2 + ".png";
        } else if (str.contains(".gif")) {
            int Q36 = str.lastIndexOf(".gif");
            int Q35 = str.lastIndexOf("/", Q36);
            String str5 = PathUtils.getVideoDir(BaseApplication.Companion.getInstanceRef()) + File.separator;
            String substring3 = str.substring(Q35 + 1, Q36);
            Intrinsics.checkNotNullExpressionValue(substring3, "substring(...)");
            str2 = str5 + substring3 + ".gif";
        } else {
            str2 = "";
        }
        return str2;
    }
}

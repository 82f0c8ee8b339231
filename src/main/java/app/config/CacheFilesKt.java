/*
 * Builds local cache file paths under the app's image and video directories, which come from
 * PathUtils using the application instance from BaseApplication. Random names join a UUID to a
 * suffix given by the caller. URL-based names reuse the file-name segment of a network URL, so one
 * URL maps to the same local path on each call. The URL variants check extensions in a fixed order
 * and return an empty string when none match, so callers must treat "" as meaning no cache path.
 */
package app.config;

import com.zt.commonlib.base.BaseApplication;

import java.io.File;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import app.media.PathUtils;

import org.jetbrains.annotations.NotNull;

public final class CacheFilesKt {
    /**
     * The suffix is appended as given, so it must carry its own dot: ".png" gives "<uuid>.png",
     * while "png" gives a name with no dot.
     */
    public static final String createRandomFileName(String suffixName) {
        return UUID.randomUUID() + suffixName;
    }

    @NotNull
    public static final String buildCacheFilePath(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "suffixName");
        // Each call makes a new random name, so two calls with the same suffix give different
        // paths; nothing here creates the file or the directory.
        return PathUtils.getImageDir(BaseApplication.Companion.getInstanceRef()) + File.separator + createRandomFileName(str);
    }

    // Local image path named after the last path segment of the URL; empty for unsupported types.
    @NotNull
    public static final String getImageCachePath(@NotNull String netUrl) {
        String path;
        Intrinsics.checkNotNullParameter(netUrl, "netUrl");
        // Branch order decides the type: a URL containing ".jpg" anywhere is treated as jpg even
        // if it ends in ".png". The contains check also ensures the lastIndexOf below is never -1.
        if (netUrl.contains(".jpg")) {
            // Takes the last extension and the last "/" before it, so "a/b/pic.jpg" caches as
            // "pic.jpg" in the image directory.
            int extIndex = netUrl.lastIndexOf(".jpg");
            int slashIndex = netUrl.lastIndexOf("/", extIndex);
            String dir = PathUtils.getImageDir(BaseApplication.Companion.getInstanceRef()) + File.separator;
            // With no "/" before the extension the index is -1 and the name starts at 0.
            String name = netUrl.substring(slashIndex + 1, extIndex);
            Intrinsics.checkNotNullExpressionValue(name, "substring(...)");
            path = dir + name + ".jpg";
        } else if (netUrl.contains(".png")) {
            int extIndex = netUrl.lastIndexOf(".png");
            int slashIndex = netUrl.lastIndexOf("/", extIndex);
            String dir = PathUtils.getImageDir(BaseApplication.Companion.getInstanceRef()) + File.separator;
            String name = netUrl.substring(slashIndex + 1, extIndex);
            Intrinsics.checkNotNullExpressionValue(name, "substring(...)");
            path = dir + name + ".png";
        } else if (netUrl.contains(".gif")) {
            int extIndex = netUrl.lastIndexOf(".gif");
            int slashIndex = netUrl.lastIndexOf("/", extIndex);
            String dir = PathUtils.getImageDir(BaseApplication.Companion.getInstanceRef()) + File.separator;
            String name = netUrl.substring(slashIndex + 1, extIndex);
            Intrinsics.checkNotNullExpressionValue(name, "substring(...)");
            path = dir + name + ".gif";
        } else {
            path = "";
        }
        return path;
    }

    // Same as getImageCachePath, but under the video directory and also accepting .mp4.
    @NotNull
    public static final String getMediaCachePath(@NotNull String netUrl) {
        String path;
        Intrinsics.checkNotNullParameter(netUrl, "netUrl");
        // Only .mp4, .png and .gif are matched here, checked in that order; a .jpg URL falls
        // through to the empty string.
        if (netUrl.contains(".mp4")) {
            int extIndex = netUrl.lastIndexOf(".mp4");
            int slashIndex = netUrl.lastIndexOf("/", extIndex);
            String dir = PathUtils.getVideoDir(BaseApplication.Companion.getInstanceRef()) + File.separator;
            String name = netUrl.substring(slashIndex + 1, extIndex);
            Intrinsics.checkNotNullExpressionValue(name, "substring(...)");
            path = dir + name + ".mp4";
        } else if (netUrl.contains(".png")) {
            int extIndex = netUrl.lastIndexOf(".png");
            int slashIndex = netUrl.lastIndexOf("/", extIndex);
            String dir = PathUtils.getVideoDir(BaseApplication.Companion.getInstanceRef()) + File.separator;
            String name = netUrl.substring(slashIndex + 1, extIndex);
            Intrinsics.checkNotNullExpressionValue(name, "substring(...)");
            path = dir + name + ".png";
        } else if (netUrl.contains(".gif")) {
            int extIndex = netUrl.lastIndexOf(".gif");
            int slashIndex = netUrl.lastIndexOf("/", extIndex);
            String dir = PathUtils.getVideoDir(BaseApplication.Companion.getInstanceRef()) + File.separator;
            String name = netUrl.substring(slashIndex + 1, extIndex);
            Intrinsics.checkNotNullExpressionValue(name, "substring(...)");
            path = dir + name + ".gif";
        } else {
            path = "";
        }
        return path;
    }
}

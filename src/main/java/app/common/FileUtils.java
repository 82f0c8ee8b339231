/*
 * Reports a file's size in megabytes, pulls a lowercase extension out of a path, and tests that
 * extension against a fixed set of video types.
 */
package app.common;



import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FileUtils {

    @NotNull
    public static final String getFileSizeMb(@NotNull String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        // Returned unchanged when the path is missing, names a directory, or reading the size
        // throws.
        String sizeMb = "0.00";
        NumberFormat finalFileSizeMb = new DecimalFormat("#0.00");
        try {
            try {
                File file = new File(path);
                if (file.exists() && file.isFile()) {
                    long size = file.length();
                    // Divides by 1048576 (1024 × 1024) and keeps two decimals, e.g. 1572864 bytes
                    // gives "1.50".
                    sizeMb = finalFileSizeMb.format(((double) size) / 1048576);
                }
                return sizeMb;
            } catch (Exception e) {
                e.printStackTrace();
                return sizeMb;
            }
        } catch (Throwable unused2) {
            return sizeMb;
        }
    }

    @NotNull
    public static final String getFileExtension(@NotNull String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        String suffix = "unknown";
        // Searches the whole path, so a dot in a folder name counts: "dir.v2/file" yields
        // "v2/file".
        int lastDotIndex = path.lastIndexOf(".");
        // A path with no dot, or with a dot as its last character, gives "unknown".
        if (lastDotIndex != -1) {
            if (lastDotIndex != path.length() - 1) {
                int startIndex = lastDotIndex + 1;
                String strSubstring = path.substring(startIndex);
                Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                suffix = strSubstring.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(suffix, "toLowerCase(...)");
            }
        }
        return suffix;
    }

    public static final boolean isVideoExtension(@NotNull String extension) {
        Intrinsics.checkNotNullParameter(extension, "extension");
        // Compares exactly, so only lowercase input such as getFileExtension produces will match;
        // "MP4" returns false.
        return Intrinsics.areEqual("mp4", extension) || Intrinsics.areEqual("avi", extension) || Intrinsics.areEqual("3gp", extension) || Intrinsics.areEqual("wmv", extension);
    }
}

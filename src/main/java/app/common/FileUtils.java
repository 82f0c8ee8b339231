package app.common;

import fs.q0_2;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import rr.Intrinsics;

import uu.NotNull;

public final class FileUtils {

    @NotNull
    public static final String getFileSizeMb(@NotNull String path) {
        Intrinsics.p(path, "path");
        String sizeMb = "0.00";
        NumberFormat finalFileSizeMb = new DecimalFormat("#0.00");
        try {
            try {
                File file = new File(path);
                if (file.exists() && file.isFile()) {
                    long size = file.length();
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
        Intrinsics.p(path, "path");
        String suffix = "unknown";
        // Searches from the end, so "a.tar.gz" gives "gz".
        int lastDotIndex = q0_2.Q3(path, ".", 0, false, 6, null);
        if (lastDotIndex != -1) {
            if (lastDotIndex != path.length() - 1) {
                int startIndex = lastDotIndex + 1;
                String strSubstring = path.substring(startIndex);
                Intrinsics.o(strSubstring, "substring(...)");
                suffix = strSubstring.toLowerCase(Locale.ROOT);
                Intrinsics.o(suffix, "toLowerCase(...)");
            }
        }
        return suffix;
    }

    /**
     * Comparison is exact, so pass the lowercased value from getFileExtension; "MP4" does not
     * match.
     */
    public static final boolean isVideoExtension(@NotNull String extension) {
        Intrinsics.p(extension, "extension");
        return Intrinsics.g("mp4", extension) || Intrinsics.g("avi", extension) || Intrinsics.g("3gp", extension) || Intrinsics.g("wmv", extension);
    }
}

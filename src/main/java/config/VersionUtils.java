package config;

/**
 * Compares dotted version names part by part as numbers.
 */
public final class VersionUtils {
    private VersionUtils() {
    }

    /**
     * -1 when version1 is older than version2, 1 when newer, 0 when equal.
     */
    public static int compareVersion(String version1, String version2) {
        String[] a = version1 == null ? new String[0] : version1.split("\\.");
        String[] b = version2 == null ? new String[0] : version2.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // A missing part counts as 0, so "1.2" equals "1.2.0".
            int x = i < a.length ? toInt(a[i]) : 0;
            int y = i < b.length ? toInt(b[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static int toInt(String part) {
        try {
            // Non-digits are dropped, so "2beta" reads as 2. An empty part, or one too long for an
            // int, reads as 0.
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

/*
 * Turns a server time string into text of a given pattern; the three public methods behave the
 * same. Empty or null input gives an empty string.
 */
package util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the server's time values (a "yyyy-MM-dd HH:mm:ss" string or epoch milliseconds) with a
 * pattern.
 */
public final class DateUtils {
    public static final String FORMAT = "yyyy-MM-dd HH:mm";

    private static final String[] INPUT_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    private DateUtils() {
    }

    public static String format(String time, String pattern) {
        if (time == null || time.isEmpty()) {
            return "";
        }
        Date date = parse(time);
        // Input that matches no pattern comes back unchanged rather than failing; "abc" returns
        // "abc".
        return date == null ? time : new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatDate(String time, String pattern) {
        return format(time, pattern);
    }

    public static String getStringByFormat(String time, String pattern) {
        return format(time, pattern);
    }

    private static Date parse(String time) {
        // Ten or more digits are read as epoch milliseconds; a 9-digit string falls through to the
        // patterns.
        if (time.matches("\\d{10,}")) {
            return new Date(Long.parseLong(time));
        }
        // Patterns are tried from longest to shortest because parse accepts a matching prefix and
        // ignores the rest: trying "yyyy-MM-dd" first would silently drop the time from a full
        // timestamp.
        for (String p : INPUT_PATTERNS) {
            try {
                return new SimpleDateFormat(p, Locale.getDefault()).parse(time);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }
}

package app.media;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats a time from the backend ("yyyy-MM-dd HH:mm:ss", or epoch milliseconds) with a pattern;
 * a time it cannot read is returned as it came.
 */
public final class DateFormatter {

    private DateFormatter() {
    }

    public static String format(String time, String pattern) {
        // Null or empty gives an empty string, not the pattern applied.
        if (time == null || time.isEmpty()) {
            return "";
        }
        Date date;
        try {
            // A purely numeric string counts as epoch milliseconds.
            date = new Date(Long.parseLong(time));
        } catch (NumberFormatException notMillis) {
            try {
                // A new formatter per call, since SimpleDateFormat is not thread-safe. Text after
                // a parsed prefix is ignored.
                date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time);
            } catch (ParseException unreadable) {
                return time;
            }
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}

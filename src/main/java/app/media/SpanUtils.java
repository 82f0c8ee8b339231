package app.media;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

/** Typeface styles (android.graphics.Typeface.BOLD, ITALIC, ...) on parts of a SpannableString. */
public final class SpanUtils {
    private SpanUtils() {
    }

    /** Styles the characters from start (inclusive) to end (exclusive). */
    public static void styleRange(SpannableString spannable, int start, int end, int style) {
        // Text inserted at either edge stays unstyled. start and end must lie within the text, or
        // setSpan throws.
        spannable.setSpan(new StyleSpan(style), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** Styles the first occurrence of text, if there is one. */
    public static void styleText(SpannableString spannable, String text, int style) {
        // Only the first match is styled; an empty text matches at 0 and gives an empty span.
        int start = spannable.toString().indexOf(text);
        if (start >= 0) {
            styleRange(spannable, start, start + text.length(), style);
        }
    }
}

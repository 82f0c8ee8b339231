package span

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/**
 * Makes the first occurrence of [sub] clickable; nothing happens when the text does not contain it.
 */
fun SpannableString.setClickSpan(sub: String, span: ClickableSpan) {
    // indexOf is -1 when sub is missing; e.g. "Agree to Terms" with sub "Terms" gives start 9 and
    // end 14.
    val start = indexOf(sub)
    if (start >= 0) {
        // EXCLUSIVE_EXCLUSIVE: text inserted at either edge does not join the span.
        setSpan(span, start, start + sub.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Colours the first occurrence of [sub]; nothing happens when the text does not contain it.
 */
fun SpannableString.setColor(sub: String, color: Int) {
    // Only the first occurrence is coloured; later ones are left as they are.
    val start = indexOf(sub)
    if (start >= 0) {
        setSpan(ForegroundColorSpan(color), start, start + sub.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Lets the clickable spans of this TextView receive taps, without the tap highlight.
 */
fun TextView.enableClicks() {
    // Without this movement method, ClickableSpans receive no taps.
    movementMethod = LinkMovementMethod.getInstance()
    // Transparent, so the tapped span is not highlighted.
    highlightColor = Color.TRANSPARENT
}

package app.media;

import android.content.Context;
import android.util.TypedValue;

/**
 * dp and sp to pixels with the context's display metrics, rounded to whole pixels.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dp2px(Context context, float dp) {
        // Math.round rounds halves up, e.g. 10dp at density 2.75 gives 27.5, then 28 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static int sp2px(Context context, float sp) {
        // Also scales with the user's font size setting.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()));
    }
}

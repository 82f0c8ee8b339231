/*
 * Clips a view to a rounded rectangle whose corner radius is size pixels.
 */
package corner;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Rounds a view's corners by clipping it to a rounded outline.
 */
public final class CornerUtils {
    private CornerUtils() {
    }

    public static void applyRoundCorner(final View view, final int size) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // Reads the view's current size each time the outline is requested, so the
                // rounding follows later size changes.
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), size);
            }
        });
        view.setClipToOutline(true);
    }
}

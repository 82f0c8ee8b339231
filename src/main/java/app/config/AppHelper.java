package app.config;

import com.blankj.utilcode.util.ScreenUtils;

/**
 * Sizes taken from the screen height: a length of a 1334 px high design scaled to this screen, or a
 * fraction of the screen height.
 */
public final class AppHelper {
    private static final float DESIGN_HEIGHT = 1334f;

    private AppHelper() {
    }

    /**
     * designPx * height is an int product, then divided as a float; 100 on a 2668 px screen gives
     * 200, cut toward zero.
     */
    public static int scaleToScreenHeight(int designPx) {
        return (int) (designPx * ScreenUtils.getScreenHeight() / DESIGN_HEIGHT);
    }

    /**
     * The cast cuts toward zero: 0.25 of 1334 gives 333, not 334.
     */
    public static int percentOfScreenHeight(float fraction) {
        return (int) (ScreenUtils.getScreenHeight() * fraction);
    }
}

package config;

import android.content.res.Resources;

/**
 * dp to pixels on the device's display metrics.
 */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dp(int dp) {
        return dp2px(dp);
    }

    public static int dp2px(int dp) {
        // Adding 0.5 rounds to the nearest pixel. At density 2.75, 3 dp gives 8.25 + 0.5, so 8 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}

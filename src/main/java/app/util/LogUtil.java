/*
 * Small helpers for dp conversion, cache sizing and circular indexing, plus logging gated by a
 * static debug flag.
 */
package app.util;

import android.content.res.Resources;
import android.util.Log;

public class LogUtil {

    public static int dpToPx(float f) {
        // Adding 0.5 before truncating rounds positive results to the nearest pixel, e.g. 10 dp at
        // density 2.75 gives 28.
        return (int) ((f * Resources.getSystem().getDisplayMetrics().density) + 0.5f);
    }


    public static int cacheCapacity(int size) {
        // Returns the largest multiple of size not above 500, e.g. size 3 gives 498; a size of 0
        // throws ArithmeticException.
        return 500 - (500 % size);
    }


    public static int wrapPosition(int position, int count) {
        if (count == 0) {
            return 0;
        }

        // Adding count first maps -1 to the last index, e.g. -1 with count 5 gives 4; positions
        // below -count stay negative.
        return (position + count) % count;
    }


    public static final String defaultTag = "BVP";
    public static boolean debugEnabled = false; // 设置调试，方便输出Log

    /**
     * 是否输出日志
     */
    public static boolean isDebug() {
        return debugEnabled;
    }


    public static void logDebug(String content) {
        if (isDebug()) {
            // Logs through logError, so debug messages are written at error level under the tag
            // "BVP".
            logError(defaultTag, content);
        }
    }

    public static void logError(String tag, String content) {
        if (isDebug()) {
            Log.e(tag, content);
        }
    }

    public static void setDebug(boolean debug) {
        debugEnabled = debug;
    }

}

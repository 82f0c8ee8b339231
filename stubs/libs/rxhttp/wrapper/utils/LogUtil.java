// Stand-in for RxHttp's LogUtil: logs the RxJava errors no subscriber takes (the RxJavaPlugins error handler).
package rxhttp.wrapper.utils;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void logRxJavaError(Throwable throwable) {
        Log.e("RxHttp", "RxJava error not delivered to a subscriber", throwable);
    }
}

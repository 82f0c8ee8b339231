package zk;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

/**
 * The one video cache proxy of the app, made on first use with the application context.
 */
public final class ProxyCacheUtils {
    private static HttpProxyCacheServer proxy;

    private ProxyCacheUtils() {
    }

    /**
     * Synchronized, so two threads on first use cannot make two servers.
     */
    public static synchronized HttpProxyCacheServer getProxy(Context context) {
        if (proxy == null) {
            // Application context, so the proxy does not keep the first caller's activity alive.
            proxy = new HttpProxyCacheServer(context.getApplicationContext());
        }
        return proxy;
    }
}

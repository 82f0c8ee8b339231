// Stand-in for RxHttp's RxHttpPlugins: the global OkHttpClient, converter, cache and common-parameter hook; cancels by tag.
package rxhttp;

import java.io.File;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import rxhttp.wrapper.cahce.CacheInterceptor;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.callback.IConverter;
import rxhttp.wrapper.converter.FastJsonConverter;
import rxhttp.wrapper.param.Param;

/**
 * One static instance holds every setting; getOkHttpClient builds a default client on first use,
 * and init adds a CacheInterceptor to whatever client it is given.
 */
public final class RxHttpPlugins {
    private static final RxHttpPlugins plugins = new RxHttpPlugins();

    private OkHttpClient okClient;
    private IConverter converter = FastJsonConverter.create();
    private Consumer<Param<?>> onParamAssembly;
    private File cacheDir;
    private long cacheMaxSize;
    private CacheMode cacheMode = CacheMode.ONLY_NETWORK;
    private boolean debug;

    private RxHttpPlugins() {
    }

    public static RxHttpPlugins init(OkHttpClient client) {
        plugins.okClient = client.newBuilder().addInterceptor(new CacheInterceptor()).build();
        return plugins;
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (plugins.okClient == null) init(new OkHttpClient());
        return plugins.okClient;
    }

    /**
     * This stub keeps only the debug flag and ignores segmentPrint and indentSpaces, unlike
     * RxHttp, which uses them to format its request logs.
     */
    public RxHttpPlugins setDebug(boolean debug, boolean segmentPrint, int indentSpaces) {
        this.debug = debug;
        return this;
    }

    public static boolean isDebug() {
        return plugins.debug;
    }

    public RxHttpPlugins setCache(File directory, long maxSize, CacheMode mode) {
        cacheDir = directory;
        cacheMaxSize = maxSize;
        cacheMode = mode;
        return this;
    }

    public static File getCacheDir() {
        return plugins.cacheDir;
    }

    public static long getCacheMaxSize() {
        return plugins.cacheMaxSize;
    }

    public static CacheMode getCacheMode() {
        return plugins.cacheMode;
    }

    public RxHttpPlugins setConverter(IConverter converter) {
        this.converter = converter;
        return this;
    }

    public static IConverter getConverter() {
        return plugins.converter;
    }

    /** Called on each request, when it is sent, unless the request turned assembly off. */
    public RxHttpPlugins setOnParamAssembly(Consumer<Param<?>> onParamAssembly) {
        this.onParamAssembly = onParamAssembly;
        return this;
    }

    public static void onParamAssembly(Param<?> param) {
        Consumer<Param<?>> c = plugins.onParamAssembly;
        if (c != null && param.isAssemblyEnabled()) c.accept(param);
    }

    /** Cancels the queued and running requests tagged with tag (RxHttp's tag(Object)). */
    public static void cancelAll(Object tag) {
        if (plugins.okClient == null || tag == null) return;
        for (Call call : plugins.okClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : plugins.okClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    public static void cancelAll() {
        if (plugins.okClient != null) plugins.okClient.dispatcher().cancelAll();
    }
}

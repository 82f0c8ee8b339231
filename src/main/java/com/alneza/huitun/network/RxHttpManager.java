/*
 * Configures RxHttp once for the app through init(). It builds an OkHttpClient with a file-backed
 * cookie store, timeouts, connection retry and a header interceptor, and hands it to
 * RxHttpPlugins. It then adds a response cache, the FastJson converter and a hook that appends
 * common device, user, session and language fields to every request. User and session values are
 * read from KvStore when each request is assembled, not at init time.
 */
package com.alneza.huitun.network;

import android.app.Application;

import rxhttp.RxHttpPlugins;

import rxhttp.wrapper.annotation.Converter;

import rxhttp.wrapper.cahce.CacheMode;

import rxhttp.wrapper.callback.IConverter;

import rxhttp.wrapper.converter.FastJsonConverter;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.config.PrefKeys;

import app.common.AppExtKt;
import app.common.LanguageUtils;

import rxhttp.wrapper.cookie.CookieStore;

import rxhttp.wrapper.param.Param;

import app.media.KvStore;
import app.media.PathUtils;

import kotlin.jvm.JvmField;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@SourceDebugExtension("SMAP\nRxHttpManager.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RxHttpManager.kt\ncom/zbkj/huitun/network/RxHttpManager\n+ 2 OkHttpClient.kt\nokhttp3/OkHttpClient$Builder\n*L\n1#1,70:1\n563#2:71\n*S KotlinDebug\n*F\n+ 1 RxHttpManager.kt\ncom/zbkj/huitun/network/RxHttpManager\n*L\n41#1:71\n*E\n")
public final class RxHttpManager {
    @NotNull
    public static final RxHttpManager INSTANCE = new RxHttpManager();

    /**
     * Registered with RxHttp under the name "FastJsonConverter"; the static block at the bottom
     * creates it when the class loads, and init() also makes it the default converter.
     */
    @Converter(
            name = "FastJsonConverter"
    )
    @JvmField
    @NotNull
    public static final IConverter fastJsonConverter;

    private RxHttpManager() {
    }

    /**
     * The Application must not be null; it supplies the cookie and cache directories.
     */
    public final void init(@NotNull Application context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Cookies are kept in the file RxHttpCookie under the directory given by PathUtils.
        File file = new File(PathUtils.getRxHttpCookie(context), "RxHttpCookie");
        OkHttpClient client = (new OkHttpClient.Builder())
                .cookieJar(new CookieStore(file))
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(new Interceptor() {
                    @NotNull
                    public final Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
                        Intrinsics.checkNotNullParameter(chain, "chain");
                        // Asks the server for an uncompressed body; setting Accept-Encoding
                        // explicitly also stops OkHttp from handling gzip by itself.
                        Request request = chain.request().newBuilder().header("Accept-Encoding", "identity").build();
                        return chain.proceed(request);
                    }
                })
                .build();

        File cacheDir = new File(context.getExternalCacheDir(), "RxHttpCache");
        // The cache limit 104857600 bytes is 100 × 1024 × 1024, i.e. 100 MiB. The cache mode tries
        // the network first and reads the cache only when the request fails.
        RxHttpPlugins rxHttp = RxHttpPlugins.init(client)
                .setDebug(false, true, 2)
                .setCache(cacheDir, 104857600L, CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE)
                .setConverter(fastJsonConverter);
        // Common parameters added to every request
        Function1<Param<?>, Unit> paramInit = it -> {
            String platformName = PrefKeys.PLATFORM_NAME;
            String appVersion = AppExtKt.shortVersionName();
            // -1 marks a missing user id, which is sent as an empty string instead of "-1".
            long id = KvStore.INSTANCE.getLong("userId", -1L);
            String userId = id != -1L ? String.valueOf(id) : "";
            String sessionId = KvStore.INSTANCE.getString("sessionId", "");
            String lang = LanguageUtils.getLocaleCode();
            // A null locale code is sent as an empty pfLang so the parameter is never null.
            if (lang == null) {
                lang = "";
            }
            it.add("pfDevice", platformName).add("pfLang", lang).add("pfAppVersion", appVersion).add("userId", userId)
                    .add("pfAppType", 3003).add("sessionId", sessionId).add("oemInstitutionNo", "416878");
            return Unit.INSTANCE;
        };
        // Runs the parameter hook each time a request's Param is assembled.
        rxHttp.setOnParamAssembly(param -> paramInit.invoke(param));

    }

    static {
        IConverter converter = FastJsonConverter.create();
        Intrinsics.checkNotNullExpressionValue(converter, "create(...)");
        fastJsonConverter = converter;
    }


}

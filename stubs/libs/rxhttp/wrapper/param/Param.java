// Stand-in for RxHttp's Param: method, url, parameters, headers and tags of one request, built into an OkHttp Request.
package rxhttp.wrapper.param;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import rxhttp.wrapper.cahce.CacheMode;

public abstract class Param<P extends Param<P>> {
    public static final class KeyValue {
        public final String key;
        public final Object value;

        KeyValue(String key, Object value) {
            this.key = key;
            this.value = value;
        }

        public String valueText() {
            return value == null ? "" : String.valueOf(value);
        }
    }

    private final String method;
    private String url;
    private final Headers.Builder headers = new Headers.Builder();
    private final Request.Builder builder = new Request.Builder();
    private boolean assemblyEnabled = true;
    private CacheMode cacheMode;
    protected final List<KeyValue> params = new ArrayList<>();

    protected Param(String url, String method) {
        this.url = url;
        this.method = method;
    }

    @SuppressWarnings("unchecked")
    protected final P self() {
        return (P) this;
    }

    /** Adds a parameter: a query parameter without a body, a form field with one. A null value is sent as "". */
    public P add(String key, Object value) {
        params.add(new KeyValue(key, value));
        return self();
    }

    public List<KeyValue> getParams() {
        return params;
    }

    public P addHeader(String key, String value) {
        headers.add(key, value);
        return self();
    }

    public P setHeader(String key, String value) {
        headers.set(key, value);
        return self();
    }

    public String getHeader(String key) {
        return headers.get(key);
    }

    public P tag(Object tag) {
        builder.tag(tag);
        return self();
    }

    public <T> P tag(Class<? super T> type, T tag) {
        builder.tag(type, tag);
        return self();
    }

    public P setAssemblyEnabled(boolean enabled) {
        assemblyEnabled = enabled;
        return self();
    }

    public boolean isAssemblyEnabled() {
        return assemblyEnabled;
    }

    public P setCacheMode(CacheMode mode) {
        cacheMode = mode;
        return self();
    }

    /** The mode set on this request, or null for the global one. */
    public CacheMode getCacheMode() {
        return cacheMode;
    }

    public String getMethod() {
        return method;
    }

    public String getSimpleUrl() {
        return url;
    }

    public P setUrl(String url) {
        this.url = url;
        return self();
    }

    public HttpUrl getHttpUrl() {
        return HttpUrl.get(url);
    }

    public abstract RequestBody getRequestBody();

    public Request buildRequest() {
        builder.url(getHttpUrl()).headers(headers.build()).method(method, getRequestBody());
        if (cacheMode != null) builder.tag(CacheMode.class, cacheMode);
        return builder.build();
    }
}

// Stand-in for the RxHttp class that RxHttp's annotation processor generates for this app: request builders that
// prefix relative urls with the @DefaultDomain (or a chosen @Domain) field of the app's Url class, read at request time,
// and the to*Response methods of the app's @Parser("Response").
package rxhttp;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import com.alneza.huitun.network.ResponseParser;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import rxhttp.wrapper.CallFactory;
import rxhttp.wrapper.ITag;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.callback.FileOutputStreamFactory;
import rxhttp.wrapper.callback.OutputStreamFactory;
import rxhttp.wrapper.callback.ProgressCallback;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.param.FormParam;
import rxhttp.wrapper.param.NoBodyParam;
import rxhttp.wrapper.param.Param;
import rxhttp.wrapper.parse.Parser;
import rxhttp.wrapper.parse.StreamParser;
import rxhttp.wrapper.progress.ProgressRequestBody;

@SuppressWarnings("unchecked")
public abstract class RxHttp<P extends Param<P>, R extends RxHttp<P, R>> implements CallFactory, ITag {
    // The class holding the @DefaultDomain / @Domain fields (read by reflection, at request time).
    private static final String DOMAIN_CLASS = "com.alneza.huitun.network.Url";

    protected final P param;
    private String domain;
    private boolean assembled;

    protected RxHttp(P param) {
        this.param = param;
    }

    public static RxHttpNoBodyParam get(String url, Object... formatArgs) {
        return new RxHttpNoBodyParam(new NoBodyParam(format(url, formatArgs), "GET"));
    }

    public static RxHttpFormParam postForm(String url, Object... formatArgs) {
        return new RxHttpFormParam(new FormParam(format(url, formatArgs), "POST"));
    }

    private static String format(String url, Object... formatArgs) {
        return formatArgs == null || formatArgs.length == 0 ? url : String.format(url, formatArgs);
    }

    public P getParam() {
        return param;
    }

    public R add(String key, Object value) {
        param.add(key, value);
        return (R) this;
    }

    public R addHeader(String key, String value) {
        param.addHeader(key, value);
        return (R) this;
    }

    public R setAssemblyEnabled(boolean enabled) {
        param.setAssemblyEnabled(enabled);
        return (R) this;
    }

    public R setCacheMode(CacheMode mode) {
        param.setCacheMode(mode);
        return (R) this;
    }

    public R tag(Object tag) {
        param.tag(tag);
        return (R) this;
    }

    @Override
    public <T> R tag(Class<? super T> type, T tag) {
        param.tag(type, tag);
        return (R) this;
    }

    /** From @Domain(name = "UploadUrl"): a relative url goes to Url.uploadUrl. */
    public R setDomainToUploadUrlIfAbsent() {
        domain = domainField("uploadUrl");
        return (R) this;
    }

    /** From @Domain(name = "WebUrl"): a relative url goes to Url.webUrl. */
    public R setDomainToWebUrlIfAbsent() {
        domain = domainField("webUrl");
        return (R) this;
    }

    private static String domainField(String name) {
        try {
            return (String) Class.forName(DOMAIN_CLASS).getField(name).get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No domain field " + DOMAIN_CLASS + "." + name, e);
        }
    }

    // An absolute url stays; a relative one is joined to the domain with exactly one "/".
    static String joinUrl(String url, String domain) {
        if (url.startsWith("http") || domain == null) return url;
        boolean slashEnd = domain.endsWith("/");
        boolean slashStart = url.startsWith("/");
        if (slashEnd && slashStart) return domain + url.substring(1);
        if (slashEnd || slashStart) return domain + url;
        return domain + "/" + url;
    }

    public Request buildRequest() {
        String url = param.getSimpleUrl();
        param.setUrl(joinUrl(url, domain != null ? domain : domainField("baseUrl")));
        if (!assembled) {
            // The common parameters are added once, when the request is first sent (a repeated request keeps them).
            assembled = true;
            RxHttpPlugins.onParamAssembly(param);
        }
        try {
            return param.buildRequest();
        } finally {
            param.setUrl(url);
        }
    }

    @Override
    public Call newCall() {
        return RxHttpPlugins.getOkHttpClient().newCall(buildRequest());
    }

    /** A Call whose request body tells of upload progress. */
    public Call newCall(ProgressCallback uploadProgress) {
        Request request = buildRequest();
        if (uploadProgress != null && request.body() != null) {
            request = request.newBuilder()
                    .method(request.method(), new ProgressRequestBody(request.body(), uploadProgress)).build();
        }
        return RxHttpPlugins.getOkHttpClient().newCall(request);
    }

    public Response execute() throws IOException {
        return newCall().execute();
    }

    public <T> ObservableCall<T> toObservable(Parser<T> parser) {
        return new ObservableCall<>(this, parser);
    }

    /** From @Parser(name = "Response"): the envelope's data as type. */
    public <T> ObservableCall<T> toObservableResponse(Type type) {
        return toObservable(new ResponseParser<>(type));
    }

    /** From @Parser(name = "Response", wrappers = List.class): the envelope's data as List&lt;type&gt;. */
    public <T> ObservableCall<List<T>> toObservableResponseList(Class<T> type) {
        return toObservable(new ResponseParser<>(ParameterizedTypeImpl.get(List.class, type)));
    }

    /** Downloads into destPath; with append, a file already there is resumed (Range request). */
    public ObservableCall<String> toDownloadObservable(String destPath, boolean append) {
        if (append) setRangeHeader(destPath);
        param.setCacheMode(CacheMode.ONLY_NETWORK);
        return toObservable(new StreamParser<>(new FileOutputStreamFactory(destPath)));
    }

    public <T> ObservableCall<T> toDownloadObservable(OutputStreamFactory<T> osFactory) {
        param.setCacheMode(CacheMode.ONLY_NETWORK);
        return toObservable(new StreamParser<>(osFactory));
    }

    void setRangeHeader(String destPath) {
        long length = new File(destPath).length();
        if (length > 0) param.setHeader("Range", "bytes=" + length + "-");
    }
}

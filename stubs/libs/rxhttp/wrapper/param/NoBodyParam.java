// Stand-in for RxHttp's NoBodyParam: a GET (or other body-less) request; parameters go into the query.
package rxhttp.wrapper.param;

import okhttp3.HttpUrl;
import okhttp3.RequestBody;

public class NoBodyParam extends Param<NoBodyParam> {

    public NoBodyParam(String url, String method) {
        super(url, method);
    }

    @Override
    public HttpUrl getHttpUrl() {
        HttpUrl.Builder b = super.getHttpUrl().newBuilder();
        for (KeyValue kv : params) b.addQueryParameter(kv.key, kv.valueText());
        return b.build();
    }

    @Override
    public RequestBody getRequestBody() {
        return null;
    }
}

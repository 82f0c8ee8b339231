// Stand-in for RxHttp's Parser: turns an OkHttp response into the request's result.
package rxhttp.wrapper.parse;

import java.io.IOException;

import okhttp3.Response;

public interface Parser<T> {
    T onParse(Response response) throws IOException;
}

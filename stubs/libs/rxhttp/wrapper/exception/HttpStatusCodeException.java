// Stand-in for RxHttp's HttpStatusCodeException: the server answered with a non-2xx HTTP status.
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

public class HttpStatusCodeException extends IOException {
    private final int statusCode;
    private final String requestUrl;

    public HttpStatusCodeException(Response response) {
        super("HTTP " + response.code() + " " + response.message() + " " + response.request().url());
        this.statusCode = response.code();
        this.requestUrl = response.request().url().toString();
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getRequestUrl() {
        return requestUrl;
    }
}

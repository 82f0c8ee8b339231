// Stand-in for RxHttp's OutputStreamFactory: where a download is written, and what the download yields.
package rxhttp.wrapper.callback;

import java.io.IOException;
import java.io.OutputStream;

import okhttp3.Response;

public abstract class OutputStreamFactory<T> {

    /** The target (a path, a Uri, ...) for this response. */
    public abstract T getTarget(Response response) throws IOException;

    public abstract OutputStream openOutputStream(T target, boolean append) throws IOException;
}

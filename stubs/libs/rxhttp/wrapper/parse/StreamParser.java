// Stand-in for RxHttp's StreamParser: writes the body to the OutputStreamFactory's target, telling of progress; yields the target.
package rxhttp.wrapper.parse;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.wrapper.callback.OutputStreamFactory;
import rxhttp.wrapper.callback.ProgressCallback;
import rxhttp.wrapper.exception.HttpStatusCodeException;

public class StreamParser<T> implements Parser<T> {
    private final OutputStreamFactory<T> osFactory;
    private ProgressCallback callback;

    public StreamParser(OutputStreamFactory<T> osFactory) {
        this.osFactory = osFactory;
    }

    public void setProgressCallback(ProgressCallback callback) {
        this.callback = callback;
    }

    @Override
    public T onParse(Response response) throws IOException {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            if (body != null) body.close();
            throw new HttpStatusCodeException(response);
        }
        // A 206 answers a Range request: the bytes continue the part already on disk.
        boolean append = response.code() == 206;
        long offset = 0;
        if (append) {
            String range = response.request().header("Range");
            if (range != null && range.startsWith("bytes=")) {
                offset = Long.parseLong(range.substring(6, range.indexOf('-')));
            }
        }
        long length = body.contentLength();
        long total = length < 0 ? -1 : length + offset;
        T target = osFactory.getTarget(response);
        try (InputStream in = body.byteStream(); OutputStream out = osFactory.openOutputStream(target, append)) {
            byte[] buffer = new byte[8192];
            long done = offset;
            int lastProgress = -1;
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                if (callback != null && total > 0) {
                    int progress = (int) (done * 100 / total);
                    if (progress > lastProgress) {
                        lastProgress = progress;
                        callback.onProgress(progress, done, total);
                    }
                }
            }
            if (callback != null && total <= 0) callback.onProgress(100, done, done);
        }
        return target;
    }
}

// Stand-in for RxHttp's ProgressRequestBody: a request body that tells how much of it has been written (upload progress).
package rxhttp.wrapper.progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import rxhttp.wrapper.callback.ProgressCallback;

public class ProgressRequestBody extends RequestBody {
    private final RequestBody body;
    private final ProgressCallback callback;

    public ProgressRequestBody(RequestBody body, ProgressCallback callback) {
        this.body = body;
        this.callback = callback;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        final long total = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            long written;
            int lastProgress = -1;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                if (total > 0) {
                    int progress = (int) (written * 100 / total);
                    if (progress > lastProgress) {
                        lastProgress = progress;
                        callback.onProgress(progress, written, total);
                    }
                }
            }
        });
        body.writeTo(counting);
        counting.flush();
    }
}

// Stand-in for RxHttp's ProgressCallback: told of upload or download progress.
package rxhttp.wrapper.callback;

public interface ProgressCallback {
    void onProgress(int progress, long currentSize, long totalSize);
}

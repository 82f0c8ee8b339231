// Stand-in for RxHttp's CallFactory: something that makes an OkHttp Call (a request builder).
package rxhttp.wrapper;

import okhttp3.Call;

public interface CallFactory {
    Call newCall();
}

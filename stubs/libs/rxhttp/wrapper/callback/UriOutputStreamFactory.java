// Stand-in for RxHttp's UriOutputStreamFactory: downloads into a given content Uri.
package rxhttp.wrapper.callback;

import android.content.Context;
import android.net.Uri;

import okhttp3.Response;

public class UriOutputStreamFactory extends UriFactory {
    private final Uri uri;

    public UriOutputStreamFactory(Context context, Uri uri) {
        super(context);
        this.uri = uri;
    }

    @Override
    public Uri insert(Response response) {
        return uri;
    }

    @Override
    public Uri query() {
        return uri;
    }
}

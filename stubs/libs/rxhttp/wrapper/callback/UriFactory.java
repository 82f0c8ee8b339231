// Stand-in for RxHttp's UriFactory: downloads into a content Uri that the subclass creates (insert) or finds (query).
package rxhttp.wrapper.callback;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

import okhttp3.Response;

public abstract class UriFactory extends OutputStreamFactory<Uri> {
    private final Context context;

    public UriFactory(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    public abstract Uri insert(Response response) throws IOException;

    /** An existing Uri for the download, or null. */
    public Uri query() {
        return null;
    }

    @Override
    public Uri getTarget(Response response) throws IOException {
        return insert(response);
    }

    @Override
    public OutputStream openOutputStream(Uri target, boolean append) throws IOException {
        OutputStream out = context.getContentResolver().openOutputStream(target, append ? "wa" : "w");
        if (out == null) throw new FileNotFoundException(String.valueOf(target));
        return out;
    }
}

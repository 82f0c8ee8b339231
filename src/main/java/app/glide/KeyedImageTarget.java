package app.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import a7.f_2;

import com.bumptech.glide.request.target.g_2;

import rr.l0_2;

import uu.d_2;
import uu.e_2;

/**
 * Image view target that reports the end of a load to the progress listener
 * registered under its key and then unregisters it.
 */
public final class KeyedImageTarget extends g_2 {

    @e_2
    public String key;

    /**
     * A null key turns the target into a plain image view target with no progress reporting.
     */
    public KeyedImageTarget(@e_2 ImageView view, @e_2 String key) {
        super(view);
        this.key = key;
    }

    @Override
    public void onLoadFailed(@e_2 Drawable errorDrawable) {
        // A listener is looked up fresh at the end of the load, so one registered after the load
        // started still gets the final call.
        if (key != null) {
            ProgressManager pm = ProgressManager.INSTANCE;
            ProgressListener lis = pm.getListener(key);
            if (lis != null) {
                // Reports done with failure; byte counts are zero because they are not known here.
                lis.onProgress(false, 100, 0L, 0L);
                // Removed after notifying so a later load under the same key does not reuse a
                // stale listener.
                pm.removeListener(key);
            }
        }

        // The superclass call comes after listener cleanup and still runs when no listener is
        // found.
        super.onLoadFailed(errorDrawable);
    }

    @Override
    public void onResourceReady(@d_2 Drawable resource, @e_2 f_2<? super Drawable> transition) {
        l0_2.p(resource, "resource");
        // Success path mirrors the failure path but reports true.
        if (key != null) {
            ProgressManager pm = ProgressManager.INSTANCE;
            ProgressListener lis = pm.getListener(key);
            if (lis != null) {
                lis.onProgress(true, 100, 0L, 0L);
                pm.removeListener(key);
            }
        }

        super.onResourceReady(resource, transition);
    }

    @e_2
    public final String getKey() {
        return this.key;
    }

    public final void setKey(@e_2 String key) {
        this.key = key;
    }
}

/*
 * Extends Glide's drawable image view target so that each finished load, success or failure, makes
 * one last onProgress call with the outcome flag, 100 and two zeros before the view is updated.
 * The listener comes from the ProgressManager singleton under key, so key must match the one used
 * at registration; a null key or a missing listener skips the call.
 */
package app.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Image view target that reports the end of a load to the progress listener
 * registered under its key and then unregisters it.
 */
public final class KeyedImageTarget extends DrawableImageViewTarget {

    @Nullable
    public String key;

    public KeyedImageTarget(@Nullable ImageView view, @Nullable String key) {
        super(view);
        this.key = key;
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        if (key != null) {
            ProgressManager pm = ProgressManager.INSTANCE;
            ProgressListener lis = pm.getListener(key);
            if (lis != null) {
                // Removed right after, so a listener gets one final call per registration.
                lis.onProgress(false, 100, 0L, 0L);
                pm.removeListener(key);
            }
        }

        super.onLoadFailed(errorDrawable);
    }

    @Override
    public void onResourceReady(@NotNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        if (key != null) {
            ProgressManager pm = ProgressManager.INSTANCE;
            ProgressListener lis = pm.getListener(key);
            if (lis != null) {
                lis.onProgress(true, 100, 0L, 0L);
                pm.removeListener(key);
            }
        }

        // Runs after the report, so the listener hears of the result first.
        super.onResourceReady(resource, transition);
    }

    @Nullable
    public final String getKey() {
        return this.key;
    }

    public final void setKey(@Nullable String key) {
        this.key = key;
    }
}

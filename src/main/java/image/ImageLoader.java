/*
 * Builds Glide requests for an ImageView and starts them with into(). Every load except
 * loadImageRes goes through the private request builder, which sets the placeholder, error image
 * and listener; the rounded and circular forms add a transformation before into(). The mask-taking
 * forms reset the arguments whose bits are set to their defaults and then call the full form, so
 * each behaves exactly like that form. The only state is the INSTANCE singleton; all methods are
 * static, so callers can use either.
 */
package image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Glide loader with the ImageView first: plain, placeholder, rounded-corner and circular (header)
 * loads of a URL, path or resource. The *$default methods take the default-argument mask: a set bit
 * means that argument takes its default.
 */
public final class ImageLoader {

    /**
     * Single shared instance behind a private constructor, for callers that go through an instance
     * rather than the static methods.
     */
    @NotNull
    public static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    /**
     * Shared builder: a placeholder of 0 means none, so with placeholder 0 and error null or 0 the
     * request is a bare load(url) with no placeholder or error image; a non-null listener receives
     * Glide's success and failure callbacks for this request.
     */
    private static RequestBuilder<Drawable> request(ImageView imageView, Context context, Object url, int placeholder,
                                                    Integer error, RequestListener<Drawable> listener) {
        RequestBuilder<Drawable> builder = Glide.with(context).load(url);
        // 0 is the "no resource" value here, since a valid resource id is never 0.
        if (placeholder != 0) {
            builder = builder.placeholder(placeholder);
        }
        // Without an explicit error image the placeholder stays on a failed load.
        if (error != null && error != 0) {
            // An explicit error id wins: placeholder R1 with error R2 shows R2 on failure, while
            // error null or 0 with placeholder R1 shows R1.
            builder = builder.error(error.intValue());
        } else if (placeholder != 0) {
            builder = builder.error(placeholder);
        }
        if (listener != null) {
            builder = builder.listener(listener);
        }
        return builder;
    }

    // ---- plain loads ----

    public static void loadImage(@NotNull ImageView imageView, @NotNull Context context, @Nullable Object url, int placeholder,
                                 @Nullable Integer error, @Nullable RequestListener<Drawable> listener) {
        // into() starts the load into this view and replaces any request Glide had running for it.
        request(imageView, context, url, placeholder, error, listener).into(imageView);
    }

    public static void loadImage(@NotNull ImageView imageView, @NotNull Context context, @Nullable Object url, int placeholder) {
        // No error image, so a failed load keeps showing the placeholder when it is non-zero.
        loadImage(imageView, context, url, placeholder, null, null);
    }

    public static void loadImage(@NotNull ImageView imageView, @NotNull Context context, @Nullable Object url) {
        // No placeholder, error image or listener.
        loadImage(imageView, context, url, 0, null, null);
    }

    // Default-argument helper: bit 2 placeholder, bit 3 error, bit 4 listener.
    public static void loadImage(ImageView imageView, Context context, Object url, int placeholder, Integer error,
                                 RequestListener<Drawable> listener, int mask, Object marker) {
        // The mask bits are tested one by one; for example, mask 12 sets placeholder to 0 and
        // error to null but keeps the listener, and mask 0 passes every argument through
        // unchanged.
        if ((mask & 4) != 0) {
            placeholder = 0;
        }
        if ((mask & 8) != 0) {
            error = null;
        }
        if ((mask & 16) != 0) {
            listener = null;
        }
        loadImage(imageView, context, url, placeholder, error, listener);
    }

    // Default-argument helper of the three-argument form: bit 2 placeholder.
    public static void loadImage(ImageView imageView, Context context, Object url, int placeholder, int mask, Object marker) {
        // Only the 4 bit is read; any other bit is ignored, and error and listener are always
        // absent here.
        if ((mask & 4) != 0) {
            placeholder = 0;
        }
        loadImage(imageView, context, url, placeholder, null, null);
    }

    /**
     * Passes everything unchanged to the mask form, so the same bit values apply.
     */
    public static void loadImage$default(ImageView imageView, Context context, Object url, int placeholder, Integer error,
                                         RequestListener<Drawable> listener, int mask, Object marker) {
        loadImage(imageView, context, url, placeholder, error, listener, mask, marker);
    }

    /**
     * Passes everything to the three-argument mask form, so only the 4 bit has an effect.
     */
    public static void loadImage$default(ImageView imageView, Context context, Object url, int placeholder, int mask, Object marker) {
        loadImage(imageView, context, url, placeholder, mask, marker);
    }

    public static void load(@NotNull ImageView imageView, @NotNull Context context, @Nullable Object url) {
        loadImage(imageView, context, url, 0, null, null);
    }

    public static void load(@NotNull ImageView imageView, @NotNull Context context, @Nullable Object url, int placeholder) {
        loadImage(imageView, context, url, placeholder, null, null);
    }

    public static void load$default(ImageView imageView, Context context, Object url, int placeholder, Integer error,
                                    RequestListener<Drawable> listener, int mask, Object marker) {
        loadImage(imageView, context, url, placeholder, error, listener, mask, marker);
    }

    /**
     * Like load$default, loadImageWithOptions and loadImageWithFallback, this behaves exactly like
     * the eight-argument mask form of loadImage and adds nothing.
     */
    public static void loadWithDefaults(ImageView imageView, Context context, Object url, int placeholder, Integer error,
                                        RequestListener<Drawable> listener, int mask, Object marker) {
        loadImage(imageView, context, url, placeholder, error, listener, mask, marker);
    }

    public static void loadImageWithOptions(ImageView imageView, Context context, Object url, int placeholder, Integer error,
                                            RequestListener<Drawable> listener, int mask, Object marker) {
        loadImage(imageView, context, url, placeholder, error, listener, mask, marker);
    }

    public static void loadImageWithFallback(ImageView imageView, Context context, Object url, int placeholder, Integer error,
                                             RequestListener<Drawable> listener, int mask, Object marker) {
        loadImage(imageView, context, url, placeholder, error, listener, mask, marker);
    }

    public static void loadWithPlaceholder(@NotNull ImageView imageView, @NotNull Context context, @Nullable Object url, int placeholder) {
        loadImage(imageView, context, url, placeholder, null, null);
    }

    /**
     * Skips request(), so no placeholder, error image or listener is applied to the resource load.
     */
    public static void loadImageRes(@NotNull ImageView imageView, @NotNull Context context, @DrawableRes int resId) {
        Glide.with(context).load(resId).into(imageView);
    }

    // ---- rounded corners ----

    /**
     * Centre-cropped with rounded corners of the given radius in pixels.
     */
    public static void loadRoundImage(@NotNull ImageView imageView, @NotNull Context context, @Nullable Object url, float radius,
                                      int error, int placeholder, @Nullable RequestListener<Drawable> listener) {
        // An int error is boxed for request(), so 0 means none. CenterCrop runs before
        // RoundedCorners so the corners are cut on the cropped image; in the other order the crop
        // could cut the rounded corners away. A radius below 1, for example 0.5f truncated to 0,
        // becomes 1.
        request(imageView, context, url, placeholder, error, listener)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, (int) radius)))
                .into(imageView);
    }

    // Default-argument helper: bit 3 error, bit 4 placeholder, bit 5 listener.
    public static void loadRoundImage(ImageView imageView, Context context, Object url, float radius, int error, int placeholder,
                                      RequestListener<Drawable> listener, int mask, Object marker) {
        // Here error is an int whose default is 0, not null; for example, mask 48 resets
        // placeholder and listener but keeps error.
        if ((mask & 8) != 0) {
            error = 0;
        }
        if ((mask & 16) != 0) {
            placeholder = 0;
        }
        if ((mask & 32) != 0) {
            listener = null;
        }
        loadRoundImage(imageView, context, url, radius, error, placeholder, listener);
    }

    public static void loadRoundImage(@NotNull ImageView imageView, @NotNull Context context, @Nullable Object url, float radius) {
        // Radius only, with no placeholder, error image or listener; loadRoundedImage and
        // loadRounded do the same.
        loadRoundImage(imageView, context, url, radius, 0, 0, null);
    }

    public static void loadRoundedImage(@NotNull ImageView imageView, @NotNull Context context, @Nullable Object url, float radius) {
        loadRoundImage(imageView, context, url, radius, 0, 0, null);
    }

    // Default-argument form, as loadRoundImage's: bit 3 error, bit 4 placeholder, bit 5 listener.
    public static void loadRoundedImage(ImageView imageView, Context context, Object url, float radius, int error, int placeholder,
                                        RequestListener<Drawable> listener, int mask, Object marker) {
        // Delegates unchanged to loadRoundImage's mask form, so the same bit values apply.
        loadRoundImage(imageView, context, url, radius, error, placeholder, listener, mask, marker);
    }

    public static void loadRounded(@NotNull ImageView imageView, @NotNull Context context, @Nullable Object url, float radius) {
        loadRoundImage(imageView, context, url, radius, 0, 0, null);
    }

    // ---- circular header ----

    public static void loadHeaderImage(@NotNull ImageView imageView, @NotNull Context context, @Nullable Object url, int placeholder) {
        // Passing null for error makes a non-zero placeholder double as the error image;
        // CircleCrop cuts the result to a circle.
        request(imageView, context, url, placeholder, null, null).transform(new CircleCrop()).into(imageView);
    }

    // Default-argument helper: bit 2 placeholder.
    public static void loadHeaderImage(ImageView imageView, Context context, Object url, int placeholder, int mask, Object marker) {
        // Mask 4 sets placeholder to 0, so the circular load then has neither a placeholder nor an
        // error image.
        if ((mask & 4) != 0) {
            placeholder = 0;
        }
        loadHeaderImage(imageView, context, url, placeholder);
    }
}

package app.image2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.zt.commonlib.base.BaseApplication;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import jp.wasabeef.glide.transformations.BlurTransformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

@Deprecated
public class ImageLoader {

    public static final String SLASH = "/";
    public static final String RESOURCE_PREFIX = "android.resource://";

    /**
     * Glide.with on this application context ties requests to the application's lifetime rather
     * than to any screen, so they are not paused or cleared when an activity stops.
     */
    public static Context getContext() {
        return BaseApplication.getInstance();
    }

    /*设置默认图片和错误图片、占位图片*/
    public static int getDefaultRes() {
        // All three resource getters return 0, and every error and placeholder option in this
        // class reads from them, so changing a value here changes every method that uses it.
        return 0;
    }

    public static int getErrorRes() {
        return 0;
    }

    public static int getPlaceholderRes() {
        return 0;
    }

    /*正常加载图片*/
    public static void loadUrl(String url, ImageView imageView) {
        // Routes the string through toLoadableUrl so a bare path becomes a file URI; dontAnimate
        // drops the transition between placeholder and image.
        Glide.with(getContext())
                .load(toLoadableUrl(url))
                .apply(new RequestOptions()
                        .dontAnimate()
                        .error(getDefaultRes())
                        .priority(Priority.HIGH))
                .into(imageView);
    }

    public static void load(Context context, String url, ImageView view) {
        // Unlike most methods, this uses the caller's context and the raw url. transition is
        // called twice, and the 500 ms cross-fade is the one set last. BlurTransformation gets
        // radius 50 and sampling 8.
        Glide.with(context)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions().error(getErrorRes())
                        .placeholder(getPlaceholderRes()))
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .transform(new BlurTransformation(50, 8))
                .into(view);

    }

    /*设置默认图片和错误图片、占位图片以及组件大小*/
    public static void loadDrawable(Drawable res, ImageView imageView, int width, int height, int round) {
        // round is taken as pixels because the three-argument RoundedCorners constructor applies
        // no density; nonzero width and height make RoundedCorners center-crop to exactly that
        // size before rounding.
        Glide.with(getContext())
                .load(res)
                .apply(new RequestOptions()
                        .dontAnimate()
                        .transform(new RoundedCorners(round, width, height))
                        .error(getDefaultRes())
                        .priority(Priority.HIGH))
                .into(imageView);
    }

    /*按宽度等比例缩放加载图片*/
    public static void loadScaledToWidth(String url, ImageView imageView, int width) {
        // Height 0 makes RoundedCorners only scale to the width while keeping the aspect ratio, so
        // a 400x300 image with width 200 becomes 200x150; radius 0 leaves the corners square.
        Glide.with(getContext())
                .load(toLoadableUrl(url))
                .apply(new RequestOptions()
                        .dontAnimate()
                        .transform(new RoundedCorners(0, width, 0))
                        .error(getDefaultRes())
                        .priority(Priority.HIGH))
                .into(imageView);
    }

    /*设置图片加载失败时或者加载中显示的图片以及组件的大小*/
    public static void loadWithRadius(String url, ImageView imageView, int width, int height, int round) {
        // Same pipeline as loadDrawable but from a string; a zero width or height scales along the
        // other axis only, and both zero skip resizing.
        Glide.with(getContext())
                .load(toLoadableUrl(url))
                .apply(new RequestOptions()
                        .dontAnimate()
                        .transform(new RoundedCorners(round, width, height))
                        .error(getDefaultRes())
                        .priority(Priority.HIGH))
                .into(imageView);
    }

    /*带监听加载图片*/
    public static void loadWithListener(String url, ImageView imageView, RequestListener<Drawable> listener) {
        // The listener is attached after the options and receives the success or failure of this
        // one request.
        Glide.with(getContext())
                .load(toLoadableUrl(url))
                .apply(new RequestOptions()
                        .dontAnimate()
                        .error(getDefaultRes())
                        .priority(Priority.HIGH))
                .listener(listener)
                .into(imageView);
    }

    public static String toLoadableUrl(String url) {
        if (url.startsWith("http")) return url;
        return url.startsWith("file://") ? url : "file://" + url;
    }

    public static void loadResized(String url, ImageView imageView, int size) {

        // An empty or null url shows the placeholder resource directly and never reaches Glide.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(getPlaceholderRes());
            return;
        }
        // Only URLs starting with the fixed image-host prefix get the fill-resize query; for size
        // 200 that is ?x-oss-process=image/resize,m_fill,w_200,h_200 appended to the url. Other
        // URLs load unchanged, and centerInside then fits the result inside the view.
        Glide.with(getContext())
                .load(url.startsWith("http://images.example") ? String.format("%1$s?x-oss-process=image/resize,m_fill,w_%2$s,h_%3$s", url, size, size) : url)
                .apply(new RequestOptions()
                        .error(getDefaultRes())
                        .priority(Priority.HIGH)
                ).centerInside()
                .into(imageView);
    }


    public static void loadWithFade(String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(getPlaceholderRes());
            return;
        }
        // The url is loaded as given, without toLoadableUrl, and Glide's circleCropTransform cuts
        // the result to a circle.
        Glide.with(getContext())
                .load(url)
                .apply(new RequestOptions()
                        .error(getDefaultRes())
                        .priority(Priority.HIGH))
                .apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void loadResizedFade(String url, ImageView imageView, int size) {

        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(getPlaceholderRes());
            return;
        }
        // Uses the same prefix-dependent resize query as loadResized, but follows it with a circle
        // crop instead of centerInside.
        Glide.with(getContext())
                .load(url.startsWith("http://images.example") ? String.format("%1$s?x-oss-process=image/resize,m_fill,w_%2$s,h_%3$s", url, size, size) : url)
                .apply(new RequestOptions()
                        .error(getDefaultRes())
                        .priority(Priority.HIGH))
                .apply(RequestOptions.circleCropTransform()).into(imageView);
    }


    public static void loadLocalFile(String url, ImageView imageView) {

        Glide.with(getContext())
                .load("file://" + url)
                .apply(new RequestOptions()
                        .error(getDefaultRes())
                        .priority(Priority.HIGH))
                .apply(RequestOptions.circleCropTransform()).into(imageView);
    }


    public static void loadWithTransform(String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(getPlaceholderRes());
            return;
        }
        // The second apply merges a RoundedRectCrop with its default radius of 4 pixels into the
        // first options, so the image is cut to its centered square with rounded corners.
        Glide.with(getContext())
                .load(url)
                .apply(new RequestOptions()
                        .error(getDefaultRes())
                        .priority(Priority.HIGH))
                .apply(new RequestOptions()
                        .transform(new RoundedRectCrop(getContext())))
                .into(imageView);
    }

    /*设置图片加载失败时或者加载中显示的图片以及组件的大小*/
    public static void loadResizedHeight(String url, ImageView imageView, int height) {

        // The height-only resize query is appended to any url without checking its prefix or
        // scheme; height 300 appends ?x-oss-process=image/resize,h_300.
        Glide.with(getContext())
                .load(String.format("%1$s?x-oss-process=image/resize,h_%2$s", url, height))
                .apply(new RequestOptions()
                        .error(getDefaultRes())
                        .priority(Priority.HIGH))
                .into(imageView);
    }

    /*设置图片加载无缓存*/
    public static void loadNoCache(String url, ImageView imageView) {
        // skipMemoryCache and DiskCacheStrategy.NONE make every call fetch and decode the image
        // again instead of reusing a cached copy.
        Glide.with(getContext())
                .load(toLoadableUrl(url))
                .apply(new RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(getDefaultRes())
                        .priority(Priority.HIGH)
                )
                .into(imageView);
    }

    /**
     * 添加圆角
     */
    public static void loadRoundedRadius(String url, ImageView imageView, int radius) {
        // radius is in dp: the one-argument RoundedCorners multiplies it by the system density, so
        // 8 at density 2.0 gives 16 px corners. No resize happens because width and height stay 0.
        Glide.with(getContext())
                .load(url)
                .apply(new RequestOptions()
                        .dontAnimate()
                        .transform(new RoundedCorners(radius))
                        .error(getDefaultRes())
                        .priority(Priority.HIGH))
                .into(imageView);
    }

    //四个圆角
    public static void loadRoundedDefault(String url, ImageView imageView) {
        // The no-argument RoundedCorners uses 8 dp corners and no resize.
        Glide.with(getContext())
                .load(toLoadableUrl(url))
                .apply(new RequestOptions()
                        .dontAnimate()
                        .transform(new RoundedCorners())
                        .error(getDefaultRes())
                        .priority(Priority.HIGH))
                .into(imageView);
    }

    public static void loadFile(String url, ImageView imageView) {
        Glide.with(getContext())
                .load("file://" + url)
                .apply(new RequestOptions()
                        .error(getDefaultRes())
                        .priority(Priority.HIGH)
                )
                .into(imageView);
    }

    public static void loadRoundedRect(String url, ImageView imageView, int radius) {
        // Loads a local file and cuts it to its centered square through RoundedRectCrop, with
        // radius used directly as pixels.
        Glide.with(getContext())
                .load("file://" + url)
                .apply(new RequestOptions()
                        .transform(new RoundedRectCrop(getContext(), radius))
                        .error(getDefaultRes())
                        .priority(Priority.HIGH))
                .into(imageView);
    }

    public static void loadSquareThumb(String url, ImageView imageView, int size) {
        // The fill-resize query with equal w and h is appended whatever the url is; size 120 adds
        // w_120,h_120.
        Glide.with(getContext())
                .load(String.format("%1$s?x-oss-process=image/resize,m_fill,w_%2$s,h_%3$s", url, size, size))
                .apply(new RequestOptions()
                        .error(getDefaultRes())
                        .priority(Priority.HIGH)
                )
                .into(imageView);
    }

    public static void loadSquareThumbRounded(String url, ImageView imageView, int size, int corner) {
        // The server-side square resize is followed by RoundedRectCrop, which also takes the
        // centered square and rounds it with corner as pixels.
        Glide.with(getContext())
                .load(String.format("%1$s?x-oss-process=image/resize,m_fill,w_%2$s,h_%3$s", url, size, size))
                .apply(new RequestOptions()
                        .transform(new RoundedRectCrop(getContext(), corner))
                        .error(getDefaultRes())
                        .priority(Priority.HIGH))
                .into(imageView);
    }
}

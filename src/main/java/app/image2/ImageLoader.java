package app.image2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.zt.commonlib.base.BaseApplication;

import j6.j_2;
import lq.b_2;
import t6.k_2;

import z6.h_2;
import z6.i_2;

@Deprecated
public class ImageLoader {

    public static final String SLASH = "/";
    public static final String RESOURCE_PREFIX = "android.resource://";

    public static Context getContext() {
        return BaseApplication.getInstance();
    }

    /*设置默认图片和错误图片、占位图片*/
    public static int getDefaultRes() {
        // All three default resources are 0, so the error, placeholder and fallback slots hold no
        // real image.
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
        Glide.E(getContext())
                .l(toLoadableUrl(url))
                .m(new i_2()
                        .z()
                        .E(getDefaultRes())
                        .G0(Priority.HIGH))
                .into(imageView);
    }

    /**
     * The transition is set twice; the later one, with 500, is applied after the first.
     */
    public static void load(Context context, String url, ImageView view) {
        Glide.E(context)
                .l(url)
                .U1(k_2.p())
                .m(new i_2().E(getErrorRes())
                        .E0(getPlaceholderRes()))
                .U1(k_2.t(500))
                .T0(new b_2(50, 8))
                .into(view);

    }

    /*设置默认图片和错误图片、占位图片以及组件大小*/
    public static void loadDrawable(Drawable res, ImageView imageView, int width, int height, int round) {
        Glide.E(getContext())
                .f(res)
                .m(new i_2()
                        .z()
                        .T0(new RoundedCorners(round, width, height))
                        .E(getDefaultRes())
                        .G0(Priority.HIGH))
                .into(imageView);
    }

    /*按宽度等比例缩放加载图片*/
    public static void loadScaledToWidth(String url, ImageView imageView, int width) {
        Glide.E(getContext())
                .l(toLoadableUrl(url))
                .m(new i_2()
                        .z()
                        .T0(new RoundedCorners(0, width, 0))
                        .E(getDefaultRes())
                        .G0(Priority.HIGH))
                .into(imageView);
    }

    /*设置图片加载失败时或者加载中显示的图片以及组件的大小*/
    public static void loadWithRadius(String url, ImageView imageView, int width, int height, int round) {
        Glide.E(getContext())
                .l(toLoadableUrl(url))
                .m(new i_2()
                        .z()
                        .T0(new RoundedCorners(round, width, height))
                        .E(getDefaultRes())
                        .G0(Priority.HIGH))
                .into(imageView);
    }

    /*带监听加载图片*/
    public static void loadWithListener(String url, ImageView imageView, h_2<Drawable> listener) {
        Glide.E(getContext())
                .l(toLoadableUrl(url))
                .m(new i_2()
                        .z()
                        .E(getDefaultRes())
                        .G0(Priority.HIGH))
                .z1(listener)
                .into(imageView);
    }

    /**
     * Anything not starting with "http" is taken as a local path; a null url throws here.
     */
    public static String toLoadableUrl(String url) {
        if (url.startsWith("http")) return url;
        return url.startsWith("file://") ? url : "file://" + url;
    }

    /**
     * The OSS resize suffix is added only for the one host prefix, asking the server for a size x
     * size fill crop; other urls load at full size.
     */
    public static void loadResized(String url, ImageView imageView, int size) {

        if (TextUtils.isEmpty(url)) {
            // An empty url sets resource 0 and returns without starting a request.
            imageView.setImageResource(getPlaceholderRes());
            return;
        }
        Glide.E(getContext())
                .l(url.startsWith("http://images.example") ? String.format("%1$s?x-oss-process=image/resize,m_fill,w_%2$s,h_%3$s", url, size, size) : url)
                .m(new i_2()
                        .E(getDefaultRes())
                        .G0(Priority.HIGH)
                ).o()
                .m(i_2.c1(new b_2(size, 1)))
                .into(imageView);
    }


    public static void loadWithFade(String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(getPlaceholderRes());
            return;
        }
        Glide.E(getContext())
                .l(url)
                .m(new i_2()
                        .E(getDefaultRes())
                        .G0(Priority.HIGH))
                .m(i_2.f1()).into(imageView);
    }

    public static void loadResizedFade(String url, ImageView imageView, int size) {

        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(getPlaceholderRes());
            return;
        }
        Glide.E(getContext())
                .l(url.startsWith("http://images.example") ? String.format("%1$s?x-oss-process=image/resize,m_fill,w_%2$s,h_%3$s", url, size, size) : url)
                .m(new i_2()
                        .E(getDefaultRes())
                        .G0(Priority.HIGH))
                .m(i_2.f1()).into(imageView);
    }


    public static void loadLocalFile(String url, ImageView imageView) {

        Glide.E(getContext())
                .l("file://" + url)
                .m(new i_2()
                        .E(getDefaultRes())
                        .G0(Priority.HIGH))
                .m(i_2.f1()).into(imageView);
    }


    public static void loadWithTransform(String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(getPlaceholderRes());
            return;
        }
        Glide.E(getContext())
                .l(url)
                .m(new i_2()
                        .E(getDefaultRes())
                        .G0(Priority.HIGH))
                .m(new i_2()
                        .T0(new ImageTransformation(getContext())))
                .into(imageView);
    }

    /*设置图片加载失败时或者加载中显示的图片以及组件的大小*/
    public static void loadResizedHeight(String url, ImageView imageView, int height) {

        // No empty check and no host check: the suffix is appended to any url, and a null url
        // formats as "null?...".
        Glide.E(getContext())
                .l(String.format("%1$s?x-oss-process=image/resize,h_%2$s", url, height))
                .m(new i_2()
                        .E(getDefaultRes())
                        .G0(Priority.HIGH))
                .into(imageView);
    }

    /*设置图片加载无缓存*/
    public static void loadNoCache(String url, ImageView imageView) {
        // Skips the memory cache and sets a disk cache strategy, so each call reloads the image.
        Glide.E(getContext())
                .l(toLoadableUrl(url))
                .m(new i_2()
                        .Q0(true)
                        .y(j_2.b)
                        .E(getDefaultRes())
                        .G0(Priority.HIGH)
                )
                .into(imageView);
    }

    /**
     * 添加圆角
     */
    public static void loadRoundedRadius(String url, ImageView imageView, int radius) {
        // Here radius is in dp; loadWithRadius passes pixels through the three-argument
        // constructor.
        Glide.E(getContext())
                .l(url)
                .m(new i_2()
                        .z()
                        .T0(new RoundedCorners(radius))
                        .E(getDefaultRes())
                        .G0(Priority.HIGH))
                .into(imageView);
    }

    //四个圆角
    public static void loadRoundedDefault(String url, ImageView imageView) {
        Glide.E(getContext())
                .l(toLoadableUrl(url))
                .m(new i_2()
                        .z()
                        .T0(new RoundedCorners())
                        .E(getDefaultRes())
                        .G0(Priority.HIGH))
                .into(imageView);
    }

    public static void loadFile(String url, ImageView imageView) {
        Glide.E(getContext())
                .l("file://" + url)
                .m(new i_2()
                        .E(getDefaultRes())
                        .G0(Priority.HIGH)
                )
                .into(imageView);
    }

    public static void loadRoundedRect(String url, ImageView imageView, int radius) {
        Glide.E(getContext())
                .l("file://" + url)
                .m(new i_2()
                        .T0(new RoundedRectCrop(getContext(), radius))
                        .E(getDefaultRes())
                        .G0(Priority.HIGH))
                .into(imageView);
    }

    /**
     * The server-side fill crop makes the image square before it arrives.
     */
    public static void loadSquareThumb(String url, ImageView imageView, int size) {
        Glide.E(getContext())
                .l(String.format("%1$s?x-oss-process=image/resize,m_fill,w_%2$s,h_%3$s", url, size, size))
                .m(new i_2()
                        .E(getDefaultRes())
                        .G0(Priority.HIGH)
                )
                .into(imageView);
    }

    public static void loadSquareThumbRounded(String url, ImageView imageView, int size, int corner) {
        Glide.E(getContext())
                .l(String.format("%1$s?x-oss-process=image/resize,m_fill,w_%2$s,h_%3$s", url, size, size))
                .m(new i_2()
                        .T0(new RoundedRectCrop(getContext(), corner))
                        .E(getDefaultRes())
                        .G0(Priority.HIGH))
                .into(imageView);
    }
}

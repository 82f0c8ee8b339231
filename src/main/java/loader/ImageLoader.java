/*
 * Fetches an image by URL through Glide as a bitmap, saves it to the device album as JPEG, and
 * reports the outcome with a short toast; nothing is returned to the caller.
 */
package loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alneza.huitun.R;

/**
 * 下载图片并保存到相册
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static void downloadImage(Context context, String url) {
        // With the application context, Glide ties the request to the application rather than to
        // the calling screen, so leaving that screen does not cancel the save.
        Context app = context.getApplicationContext();
        Glide.with(app).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // A null result from save2Album gets the same failure text as a failed download.
                if (ImageUtils.save2Album(resource, Bitmap.CompressFormat.JPEG) != null) {
                    ToastUtils.showShort(app.getString(R.string.text_toast_save_success));
                } else {
                    ToastUtils.showShort(app.getString(R.string.text_toast_download_fail));
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                ToastUtils.showShort(app.getString(R.string.text_toast_download_fail));
            }

            // Nothing is released here; the bitmap is used only inside onResourceReady.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}

/*
 * Receives a Glide-loaded cover drawable for one ImageView, picks the view's scale type from the
 * image's shape and writes that choice back into the bound ArtisticDetailBean.
 * DigitalChoicenessAdapter creates one per bind and reads the saved value on later binds, so a
 * recycled row can set its scale type before the new load finishes.
 */
package artwork.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.common.SafeRunner;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.alneza.huitun.bean.ArtisticDetailBean;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class CoverImageTarget extends CustomViewTarget<View, Drawable> {

    public final ImageView imageView;
    public final ArtisticDetailBean bean;

    public CoverImageTarget(ImageView imageView, ArtisticDetailBean bean) {
        super(imageView);
        this.imageView = imageView;
        this.bean = bean;
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        //nothing
    }

    /**
     * Glide calls this when the request is cleared; dropping the drawable stops the view from
     * holding a resource Glide may reuse.
     */
    @Override
    public void onResourceCleared(Drawable placeholder) {
        imageView.setImageDrawable(null);
    }

    @Override
    public void onResourceLoading(Drawable placeholder) {
        super.onResourceLoading(placeholder);
    }

    @Override
    public void onResourceReady(Drawable drawable, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
        Intrinsics.checkNotNullParameter(drawable, "resource");

        SafeRunner.runSafely(() -> {
            // Square images count as portrait: a 500 by 500 drawable gets CENTER_CROP and stores
            // 1.
            if (drawable.getIntrinsicHeight() >= drawable.getIntrinsicWidth()) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                bean.setLocationHeight(1);//竖图
            }else{
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                bean.setLocationHeight(2);//横图
            }
            imageView.setImageDrawable(drawable);
            return Unit.INSTANCE;
        });
    }
}

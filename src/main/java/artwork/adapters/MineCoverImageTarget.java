/*
 * Sets a Glide-loaded cover into one ImageView with a scale type chosen from the drawable's shape,
 * and saves that choice on the bound ArtisticDetailBean. MineCreationAdapter builds one per bind
 * and reads the saved value the next time the item is bound, before its load completes.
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

public final class MineCoverImageTarget extends CustomViewTarget<View, Drawable> {

    public final ImageView imageView;
    public final ArtisticDetailBean bean;

    public MineCoverImageTarget(ImageView imageView, ArtisticDetailBean bean) {
        super(imageView);
        this.imageView = imageView;
        this.bean = bean;
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        //nothing
    }

    /**
     * On clear the view drops the drawable, since Glide may reuse a resource after clearing it.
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
            // Height at least equal to width means portrait or square, giving CENTER_CROP and 1; a
            // 300 wide by 200 high image gets FIT_CENTER and 2.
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

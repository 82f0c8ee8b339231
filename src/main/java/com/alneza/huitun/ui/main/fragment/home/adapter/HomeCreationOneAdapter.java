/*
 * Binds creation records into a two-column grid of fixed-height cards, showing each cover image,
 * creation time and a status label. The card height is computed once per adapter and applied on
 * every bind. The cover goes through Glide into a custom target that picks crop or fit from the
 * loaded image's shape and stores that choice on the item, so a later bind can set the scale type
 * before the new load finishes. The numeric work status then picks the name text and which status
 * icon shows.
 */
package com.alneza.huitun.ui.main.fragment.home.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alneza.huitun.R;
import com.alneza.huitun.bean.ArtisticDetailBean;

import app.common.SafeRunner;
import app.common.ViewExtKt;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.glide.GlideHelper;

import kotlin.Unit;

import com.chad.library.adapter.base.module.LoadMoreModule;

/**
 * Items are added later through the adapter's list methods. LoadMoreModule enables the library's
 * load-more support.
 */
public final class HomeCreationOneAdapter extends BaseQuickAdapter<ArtisticDetailBean, BaseViewHolder> implements LoadMoreModule {
    // Two-column grid: card height derived from the column width
    private int imageHight = (int) ((int) ((ScreenUtils.getScreenWidth() - ViewExtKt.dpToPxFloat(12.0f) - (ViewExtKt.dpToPxFloat(20.0f) * 2)) / 2.0f) / 0.74f);

    /**
     * Passing null for the data gives no initial items.
     */
    public HomeCreationOneAdapter() {
        super(R.layout.item_main_creation, null);
    }

    /**
     * Views are recycled, so every view whose state depends on the item is set again here rather
     * than relying on XML defaults.
     */
    @Override
    public void convert(BaseViewHolder holder, ArtisticDetailBean item) {
        ((CardView) holder.getView(R.id.layout_main)).getLayoutParams().height = this.imageHight;
        ImageView imageView = (ImageView) holder.getView(R.id.iv_creation_detail);
        // Show the more button, time, name, shadow and status layers on every bind, so a holder
        // hidden for an earlier item shows them again.
        holder.setGone(R.id.btn_more, false);
        holder.setGone(R.id.tv_creation_time, false);
        holder.setGone(R.id.tv_creation_name, false);
        holder.setGone(R.id.layout_shadow, false);
        holder.setGone(R.id.layout_creation_status, false);
        holder.setText(R.id.tv_creation_time, item.getCreateTime());
        CharSequence workCoverImage = item.getWorkCoverImage();
        // A null or empty cover URL hides the image view (8 is View.GONE); otherwise it is made
        // visible (0 is View.VISIBLE) and loaded.
        if (workCoverImage == null || workCoverImage.length() == 0) {
            imageView.setVisibility(8);
        } else {
            imageView.setVisibility(0);
            // locationHeight holds the result of an earlier load: 1 gives CENTER_CROP and 2 gives
            // FIT_CENTER. Null or any other value keeps the holder's current scale type until
            // onResourceReady sets it.
            Integer locationHeight = item.getLocationHeight();
            if (locationHeight == null || locationHeight.intValue() != 1) {
                Integer locationHeight2 = item.getLocationHeight();
                if (locationHeight2 != null && locationHeight2.intValue() == 2) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
            } else {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            // The target is bound to this ImageView, so a rebind of the same view replaces the
            // pending request.
            GlideHelper.getManagerForContext(getContext()).load(item.getWorkCoverImage()).into(new CustomViewTarget<View, Drawable>(imageView) {
                // A failed load sets no drawable and no error image.
                @Override
                public void onLoadFailed(Drawable drawable) {
                }

                // Clearing the drawable stops a recycled view from showing a bitmap Glide has
                // released.
                @Override
                public void onResourceCleared(Drawable drawable) {
                    imageView.setImageDrawable(null);
                }

                @Override
                public void onResourceLoading(Drawable drawable) {
                    super.onResourceLoading(drawable);
                }

                @Override
                public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                    // The drawable is applied through applyResource, and that call is wrapped in
                    // SafeRunner.runSafely.
                    SafeRunner.runSafely(() -> applyResource(resource, imageView, item));
                }

                // Portrait images are cropped, landscape ones fitted; the choice is remembered on the item
                private Unit applyResource(Drawable resource, ImageView view, ArtisticDetailBean bean) {
                    // Equal sides count as portrait. For example, 800x1200 and 1000x1000 both get
                    // CENTER_CROP and value 1, while 1200x800 gets FIT_CENTER and value 2.
                    if (resource.getIntrinsicHeight() >= resource.getIntrinsicWidth()) {
                        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        bean.setLocationHeight(1);
                    } else {
                        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        bean.setLocationHeight(2);
                    }
                    view.setImageDrawable(resource);
                    return Unit.INSTANCE;
                }
            });
        }
        // The status chooses the label. For 200 and 300 the whole status layer is hidden. Codes in
        // none of the listed groups leave the name text and icons as they were.
        Integer workResultStatus = item.getWorkResultStatus();

        // 200/300: finished, 100/101/110/120/121: in progress, 197/199: failed
        if (workResultStatus == null || workResultStatus.intValue() != 200) {
            if (workResultStatus == null || workResultStatus.intValue() != 300) {
                if ((workResultStatus != null && workResultStatus.intValue() == 100) || ((workResultStatus != null && workResultStatus.intValue() == 101) || ((workResultStatus != null && workResultStatus.intValue() == 110) || ((workResultStatus != null && workResultStatus.intValue() == 120) || (workResultStatus != null && workResultStatus.intValue() == 121))))) {
                    holder.setText(R.id.tv_creation_name, getContext().getString(R.string.text_create_loading) + "...");
                    holder.setGone(R.id.layout_creation_status, false);
                    // In progress: the failure icon is hidden and the progress icon is shown.
                    holder.setGone(R.id.iv_creation_fail, true);
                    holder.setGone(R.id.iv_creation_ing, false);
                } else if ((workResultStatus != null && workResultStatus.intValue() == 197) || (workResultStatus != null && workResultStatus.intValue() == 199)) {
                    // On failure the cover is also cleared with resource 0, and the failure icon
                    // replaces the progress icon.
                    holder.setText(R.id.tv_creation_name, getContext().getString(R.string.text_toast_creative_fail));
                    ((ImageView) holder.getView(R.id.iv_creation_detail)).setImageResource(0);
                    holder.setGone(R.id.layout_creation_status, false);
                    holder.setGone(R.id.iv_creation_fail, false);
                    holder.setGone(R.id.iv_creation_ing, true);
                }
            } else {
                // Status 300 is shown the same way as 200: success text, and the status layer
                // hidden.
                holder.setText(R.id.tv_creation_name, getContext().getString(R.string.text_toast_creative_success));
                holder.setGone(R.id.layout_creation_status, true);
            }
        } else {
            holder.setText(R.id.tv_creation_name, getContext().getString(R.string.text_toast_creative_success));
            holder.setGone(R.id.layout_creation_status, true);
        }
    }
}

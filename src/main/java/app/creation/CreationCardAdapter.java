/*
 * Fills a two-column grid of creation cards from ArtisticDetailBean items in the
 * item_main_creation layout, with paged loading through LoadMoreModule. Each card gets a height
 * computed once in the constructor. The row at layout position 0 becomes a fixed entry tile; other
 * rows show the creation time, the cover and a status line chosen by the work result status.
 * Covers load through Glide into a CoverTarget, which records the cover's orientation on the item
 * so that later binds of that item can set the scale type before the image arrives.
 */
package app.creation;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alneza.huitun.R;
import com.alneza.huitun.bean.ArtisticDetailBean;

import java.util.Objects;

import app.common.SafeRunner;
import app.common.ViewExtKt;
import app.glide.GlideHelper;

import com.chad.library.adapter.base.module.LoadMoreModule;

import kotlin.Unit;

import com.bumptech.glide.request.transition.Transition;

import org.jetbrains.annotations.NotNull;

public final class CreationCardAdapter
        extends com.chad.library.adapter.base.BaseQuickAdapter<ArtisticDetailBean, BaseViewHolder>
        implements LoadMoreModule {

    /**
     * Card height in pixels, shared by every row and set only in the constructor.
     */
    public int itemHeight;

    public CreationCardAdapter() {
        super(R.layout.item_main_creation, null);

        // The screen width less a 12 dp gap and 20 dp per side is split in two. If dpToPxFloat
        // gave 36 for 12 and 60 for 20, a 1080-pixel screen yields (1080 - 36 - 120) / 2 = 462.
        int itemWidth = (int) ((ScreenUtils.getScreenWidth() - ViewExtKt.dpToPxFloat(12)
                - ViewExtKt.dpToPxFloat(20) * 2) / 2f);
        // Width over height is 0.74, so 462 / 0.74 = 624.3, truncated to a height of 624.
        itemHeight = (int) (itemWidth / 0.74f);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull ArtisticDetailBean item) {
        CardView cardView = helper.getView(R.id.layout_main);
        cardView.getLayoutParams().height = itemHeight;

        ImageView imageView = helper.getView(R.id.iv_creation_detail);

        if (helper.getLayoutPosition() == 0) {
            helper.setGone(R.id.btn_more, true);
            helper.setGone(R.id.tv_creation_time, true);
            helper.setGone(R.id.tv_creation_name, true);
            helper.setGone(R.id.layout_shadow, true);
            helper.setGone(R.id.layout_creation_status, true);
            // Cancels any cover request still pending on this recycled view, so it can't overwrite
            // the entry icon.
            GlideHelper.getManagerForContext(getContext()).clear(imageView);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.mipmap.icon_digital_video_creation);
        } else {
            helper.setGone(R.id.btn_more, false);
            helper.setGone(R.id.tv_creation_time, false);
            helper.setGone(R.id.tv_creation_name, false);
            helper.setGone(R.id.layout_shadow, false);
            helper.setGone(R.id.layout_creation_status, false);

            helper.setText(R.id.tv_creation_time, item.getCreateTime());
            if (item.getWorkCoverImage() == null || item.getWorkCoverImage().length() == 0) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                // A locationHeight of 1 selects CENTER_CROP and 2 selects FIT_CENTER. Null or
                // another value leaves the scale type alone until the cover is measured.
                if (item.getLocationHeight() == null || item.getLocationHeight() != 1) {
                    if (item.getLocationHeight() != null && item.getLocationHeight() == 2)
                        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                } else {
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                Target<Drawable> target = GlideHelper.getManagerForContext(getContext())
                        .load(item.getWorkCoverImage())
                        .into(new CoverTarget(imageView, item));
                // Throws if into returned null; the returned target is not stored.
                Objects.requireNonNull(target);
            }

            // The name text and status icons are cleared first, so a row with no or an unknown
            // status doesn't keep what a recycled row left there.
            helper.setText(R.id.tv_creation_name, "");
            helper.setGone(R.id.iv_creation_fail, true);
            helper.setGone(R.id.iv_creation_ing, true);
            // A null status returns with layout_creation_status still visible from the reset above
            // and both of its icons hidden.
            if (item.getWorkResultStatus() == null) {
                return;
            }
            // 200 or 300 shows the success string and hides the status layout. 100, 101, 110, 120
            // or 121 shows the loading string with the progress icon. 197 or 199 shows the fail
            // string with the fail icon and removes the cover drawable.
            if (item.getWorkResultStatus() == 200 || item.getWorkResultStatus() == 300) {
                helper.setText(R.id.tv_creation_name, getContext().getString(R.string.text_toast_creative_success));
                helper.setGone(R.id.layout_creation_status, true);
            } else if (item.getWorkResultStatus() == 100 || item.getWorkResultStatus() == 101
                    || item.getWorkResultStatus() == 110 || item.getWorkResultStatus() == 120
                    || item.getWorkResultStatus() == 121) {
                helper.setText(R.id.tv_creation_name, getContext().getString(R.string.text_create_loading) + "...");
                helper.setGone(R.id.layout_creation_status, false);
                helper.setGone(R.id.iv_creation_fail, true);
                helper.setGone(R.id.iv_creation_ing, false);
            } else if (item.getWorkResultStatus() == 197 || item.getWorkResultStatus() == 199) {
                helper.setText(R.id.tv_creation_name, getContext().getString(R.string.text_toast_creative_fail));
                imageView.setImageResource(0);
                helper.setGone(R.id.layout_creation_status, false);
                helper.setGone(R.id.iv_creation_fail, false);
                helper.setGone(R.id.iv_creation_ing, true);
            }
        }
    }

    /**
     * Glide target tied to the cover view and to the bound item, so the measured orientation is
     * saved on that item.
     */
    public static final class CoverTarget extends CustomViewTarget<View, Drawable> {

        public final ArtisticDetailBean item;
        public final ImageView imageView;

        public CoverTarget(ImageView imageView, ArtisticDetailBean item) {
            super(imageView);
            this.imageView = imageView;
            this.item = item;
        }

        @Override
        public void onResourceLoading(Drawable placeholder) {
            super.onResourceLoading(placeholder);
        }

        @Override
        public void onResourceCleared(Drawable drawable) {
            // Drops the drawable once Glide clears the request, so the view holds no resource
            // Glide may recycle.
            imageView.setImageDrawable(null);
        }

        @Override
        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
            // Remember whether the cover is portrait (1) or landscape (2), then show it
            SafeRunner.runSafely(() -> {
                // Height equal to width counts as portrait: 800x800 gives 1 and CENTER_CROP, and
                // 1920x1080 gives 2 and FIT_CENTER.
                if (drawable.getIntrinsicHeight() >= drawable.getIntrinsicWidth()) {
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    item.setLocationHeight(1);
                } else {
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    item.setLocationHeight(2);
                }
                imageView.setImageDrawable(drawable);
                return Unit.INSTANCE;
            });
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
        }
    }

}

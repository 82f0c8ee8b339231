/*
 * Fills a two-column grid of digital human cards from ArtisticDetailBean items in the
 * item_digital_human_list layout, with paged loading via LoadMoreModule. The row at layout
 * position 0 becomes a fixed new-item tile. Other rows show the title, a formatted creation time,
 * the cover, and a status badge plus a fail/tip panel chosen by the work result status.
 * ImageLoader displays the cover. A separate Glide load into CoverTarget runs only while the
 * item's orientation is unknown; it measures the image and records the orientation on the item, so
 * later binds set the scale type directly.
 */
package app.digital;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alneza.huitun.R;
import com.alneza.huitun.bean.ArtisticDetailBean;

import java.util.Objects;

import app.common.SafeRunner;
import app.common.ViewExtKt;
import app.glide.GlideHelper;
import app.media.DateFormatter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.module.LoadMoreModule;

import image.ImageLoader;

import kotlin.Unit;

import com.bumptech.glide.request.transition.Transition;

import org.jetbrains.annotations.NotNull;

public final class DigitalHumanAdapter
        extends BaseQuickAdapter<ArtisticDetailBean, BaseViewHolder>
        implements LoadMoreModule {

    /**
     * Column width in pixels, computed once from the screen width; itemHeight is derived from it.
     */
    public int itemWidth;
    public int itemHeight;

    public DigitalHumanAdapter() {
        super(R.layout.item_digital_human_list, null);

        // Leaves a 10 dp gap and 20 dp per side. If dpToPxFloat gave 30 for 10 and 60 for 20, a
        // 1080-pixel screen yields (1080 - 30 - 120) / 2 = 465.
        itemWidth = (int) ((ScreenUtils.getScreenWidth() - ViewExtKt.dpToPxFloat(10)
                - ViewExtKt.dpToPxFloat(20) * 2) / 2f);
        // The width-to-height ratio is 0.745, so 465 / 0.745 = 624.2, truncated to 624.
        itemHeight = (int) (itemWidth / 0.745f);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull ArtisticDetailBean item) {
        CardView cardView = helper.getView(R.id.layout_digital_cardview);
        cardView.getLayoutParams().height = itemHeight;

        ImageView imageView = helper.getView(R.id.imageView);
        if (helper.getLayoutPosition() == 0) {
            helper.setGone(R.id.iv_digital_more, true);
            helper.setGone(R.id.tv_digital_status, true);
            helper.setGone(R.id.tv_digital_time, true);
            helper.setGone(R.id.tv_digital_name, true);
            helper.setGone(R.id.layout_shadow, true);
            helper.setGone(R.id.layout_digital_fail, true);
            ((ImageView) helper.getView(R.id.imageView)).setImageResource(R.mipmap.icon_digital_human_new);
        } else {
            helper.setGone(R.id.iv_digital_more, false);
            helper.setGone(R.id.tv_digital_time, false);
            helper.setGone(R.id.tv_digital_name, false);
            helper.setGone(R.id.layout_shadow, false);
            // The creation time is rendered with the pattern yyyy-MM-dd HH:mm. setText returns the
            // holder, which allows the chained call.
            helper.setText(R.id.tv_digital_name, item.getWorkTitle())
                    .setText(R.id.tv_digital_time,
                            DateFormatter.format(item.getCreateTime(), "yyyy-MM-dd HH:mm"));

            if (item.getWorkCoverImage() == null || item.getWorkCoverImage().length() == 0) {
                // An empty or missing cover URL clears the image, so a recycled row shows no
                // earlier cover.
                imageView.setImageResource(0);
            } else {
                // A known orientation sets the scale type at once: 1 gives CENTER_CROP and 2 gives
                // FIT_CENTER. Only null or another value starts the Glide measuring load.
                if (item.getLocationHeight() == null || item.getLocationHeight() != 1) {
                    if (item.getLocationHeight() == null || item.getLocationHeight() != 2) {
                        Target<Drawable> target =
                                GlideHelper.getManagerForContext(getContext())
                                        .load(item.getWorkCoverImage())
                                        .into(new CoverTarget(imageView, item));
                        Objects.requireNonNull(target);
                    } else {
                        ((ImageView) helper.getView(R.id.imageView)).setScaleType(ImageView.ScaleType.FIT_CENTER);
                    }
                } else {
                    ((ImageView) helper.getView(R.id.imageView)).setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                // Runs for every non-empty cover whichever branch ran above, so ImageLoader shows
                // the image and CoverTarget only supplies the scale type.
                ImageLoader.loadImage((ImageView) helper.getView(R.id.imageView), getContext(), item.getWorkCoverImage());
            }

            // With no status the status and fail views are hidden, so a recycled row shows none.
            if (item.getWorkResultStatus() == null) {
                helper.setGone(R.id.tv_digital_status, true);
                helper.setGone(R.id.layout_digital_fail, true);
                return;
            }
            // Codes are matched one by one, and a value not listed here changes none of the status
            // or fail views.
            if (item.getWorkResultStatus() == 200 || item.getWorkResultStatus() == 300) {
                // 已完成
                helper.setGone(R.id.tv_digital_status, true);
                helper.setGone(R.id.layout_digital_fail, true);
            } else if (item.getWorkResultStatus() == 100 || item.getWorkResultStatus() == 101) {
                // 创作中
                helper.setGone(R.id.tv_digital_status, false);
                // Each branch that shows the badge sets its background, text colour and text
                // together, because a recycled row may carry another branch's styling.
                helper.setBackgroundColor(R.id.tv_digital_status, ColorUtils.getColor(R.color.colorPrimary));
                helper.setTextColor(R.id.tv_digital_status, ColorUtils.getColor(R.color.color_white));
                helper.setText(R.id.tv_digital_status, getContext().getString(R.string.text_training_progress));
                helper.setGone(R.id.layout_digital_fail, false);
                // The fail panel shows only the training tip here, with its fail icon hidden.
                helper.setGone(R.id.iv_digital_fail, true);

                helper.setText(R.id.tv_digital_fail, getContext().getString(R.string.text_training_tip));
            } else if (item.getWorkResultStatus() == 199) {
                // 视频不合规
                helper.setGone(R.id.tv_digital_status, false);
                helper.setBackgroundColor(R.id.tv_digital_status, ColorUtils.getColor(R.color.color_d93636));
                helper.setTextColor(R.id.tv_digital_status, ColorUtils.getColor(R.color.color_white));
                helper.setText(R.id.tv_digital_status, getContext().getString(R.string.text_view_rejected));
                helper.setGone(R.id.layout_digital_fail, false);
                // Here the fail icon is shown beside the video-norm text.
                helper.setGone(R.id.iv_digital_fail, false);
                helper.setText(R.id.tv_digital_fail, getContext().getString(R.string.text_video_norm));
            } else if (item.getWorkResultStatus() == 80) {
                // 待支付
                helper.setGone(R.id.tv_digital_status, false);
                helper.setBackgroundColor(R.id.tv_digital_status, ColorUtils.getColor(R.color.color_fcb93d));
                helper.setTextColor(R.id.tv_digital_status, ColorUtils.getColor(R.color.color_572b2b));
                helper.setText(R.id.tv_digital_status, getContext().getString(R.string.text_video_create_pay));
                // Only the badge carries the pay text; the fail panel is hidden.
                helper.setGone(R.id.layout_digital_fail, true);
            } else if (item.getWorkResultStatus() == 196) {
                // 待支付逾期
                helper.setGone(R.id.tv_digital_status, true);
                helper.setBackgroundColor(R.id.tv_digital_status, ColorUtils.getColor(R.color.color_fcb93d));
                helper.setTextColor(R.id.tv_digital_status, ColorUtils.getColor(R.color.color_572b2b));
                helper.setText(R.id.tv_digital_status, getContext().getString(R.string.text_video_create_pay));
                // The badge stays hidden, and the fail panel with its icon shows the
                // became-invalid text instead.
                helper.setGone(R.id.layout_digital_fail, false);
                helper.setGone(R.id.iv_digital_fail, false);
                helper.setText(R.id.tv_digital_fail, getContext().getString(R.string.text_became_invalid));
            }
        }
    }

    /**
     * Glide target used only to measure the cover and record its orientation on the item. It never
     * puts the drawable into the view.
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
        public void onResourceCleared(Drawable drawable) {
        }

        @Override
        public void onResourceReady(Drawable drawable,
                                    Transition<? super Drawable> transition) {
            // Remember whether the cover is portrait (1) or landscape (2)
            SafeRunner.runSafely(() -> {
                // Square images count as portrait: 800x800 gives 1 and CENTER_CROP, and 1920x1080
                // gives 2 and FIT_CENTER.
                if (drawable.getIntrinsicHeight() >= drawable.getIntrinsicWidth()) {
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    item.setLocationHeight(1);
                } else {
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    item.setLocationHeight(2);
                }
                return Unit.INSTANCE;
            });
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
        }
    }
}

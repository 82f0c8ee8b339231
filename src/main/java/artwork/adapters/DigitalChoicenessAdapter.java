/*
 * Binds ArtisticDetailBean items to item_digital_choiceness rows: a fixed-height card, the vote
 * and popularity counts, the title and a cover image. The cover goes through Glide into a
 * CoverImageTarget, which records each image's orientation on the bean. When a row is bound again,
 * that recorded value sets the scale type before the image arrives.
 */
package artwork.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import app.common.ViewExtKt;
import app.glide.GlideHelper;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alneza.huitun.R;
import com.alneza.huitun.bean.ArtisticDetailBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.module.LoadMoreModule;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DigitalChoicenessAdapter extends BaseQuickAdapter<ArtisticDetailBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Computed once per adapter: screen width minus 12dp and twice 20dp, halved and truncated,
     * then divided by 0.74 for the card height. If the dp values convert to 36 and 60 px, a 1080
     * px screen gives (1080 - 36 - 120) / 2 = 462, and 462 / 0.74 truncates to 624.
     */
    public int itemHeight = (int)((int) ((ScreenUtils.getScreenWidth() - ViewExtKt.dpToPxFloat(12f) - ViewExtKt.dpToPxFloat(20f) * 2) / 2.0f) / 0.74f);

    public DigitalChoicenessAdapter() {
        super(R.layout.item_digital_choiceness, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull ArtisticDetailBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        CardView cardView = holder.getView(R.id.layout_main);
        cardView.getLayoutParams().height = itemHeight;

        holder.setText(R.id.tv_poll_quantity, String.valueOf(item.getPollQuantity()))
                .setText(R.id.tv_popularity, String.valueOf(item.getPopularity()));

        holder.setText(R.id.tv_creation_name, item.getWorkTitle());

        ImageView iv_creation_detail = holder.getView(R.id.iv_creation_detail);
        // A null or empty cover hides the image and starts no load.
        if (item.getWorkCoverImage() == null || item.getWorkCoverImage().length() == 0) {
            iv_creation_detail.setVisibility(View.GONE);
        }else{
            iv_creation_detail.setVisibility(View.VISIBLE);
            // A null location height means no load has finished for this item yet, so the recycled
            // view keeps whatever scale type it last had.
            if (item.getLocationHeight() != null && item.getLocationHeight() == 1) {//竖图
                iv_creation_detail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }else if (item.getLocationHeight() != null && item.getLocationHeight() == 2) {//横图
                iv_creation_detail.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            GlideHelper.getManagerForContext(getContext()).load(item.getWorkCoverImage())
                    .into(new CoverImageTarget(iv_creation_detail, item));
        }
    }

}

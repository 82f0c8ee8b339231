/*
 * Binds the user's own ArtisticDetailBean items to item_digital_choiceness_mine rows, showing the
 * creation time, the cover, and a label and icon that depend on the work's result status. Covers
 * load and record their orientation as in the other list, but through MineCoverImageTarget. Each
 * bind first makes the shared views visible and clears the name and icons. The status branch then
 * decides what to show, so nothing from a recycled row's earlier item is left behind.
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

public final class MineCreationAdapter extends BaseQuickAdapter<ArtisticDetailBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Same card height as the other list: the width left after 12dp and two 20dp gaps, halved and
     * truncated, then divided by 0.74.
     */
    public int itemHeight = (int)((int) ((ScreenUtils.getScreenWidth() - ViewExtKt.dpToPxFloat(12f) - ViewExtKt.dpToPxFloat(20f) * 2) / 2.0f) / 0.74f);

    public MineCreationAdapter() {
        super(R.layout.item_digital_choiceness_mine, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull ArtisticDetailBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        CardView cardView = holder.getView(R.id.layout_main);
        cardView.getLayoutParams().height = itemHeight;

        ImageView iv_creation_detail = holder.getView(R.id.iv_creation_detail);

        // setGone(id, false) shows a view; these calls undo any hiding done by an earlier bind of
        // this holder.
        holder.setGone(R.id.btn_more, false);
        holder.setGone(R.id.tv_creation_time, false);
        holder.setGone(R.id.tv_creation_name, false);
        holder.setGone(R.id.layout_shadow, false);

        // Visible by default; only statuses 200 and 300 hide it again below.
        holder.setGone(R.id.layout_creation_status, false);

        holder.setText(R.id.tv_creation_time, item.getCreateTime());

        if (item.getWorkCoverImage() == null || item.getWorkCoverImage().length() == 0) {
            iv_creation_detail.setVisibility(View.GONE);
        }else{
            iv_creation_detail.setVisibility(View.VISIBLE);
            // Until the target has recorded an orientation, the recycled view keeps its previous
            // scale type.
            if (item.getLocationHeight() != null && item.getLocationHeight() == 1) {//竖图
                iv_creation_detail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }else if (item.getLocationHeight() != null && item.getLocationHeight() == 2) {//横图
                iv_creation_detail.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            GlideHelper.getManagerForContext(getContext()).load(item.getWorkCoverImage())
                    .into(new MineCoverImageTarget(iv_creation_detail, item));
        }

        Integer workResultStatus = item.getWorkResultStatus();
        // A status of 200 or 300 shows the finished title and hides the status layer. Any other
        // status value, including null, shows no name and no status icon.
        holder.setText(R.id.tv_creation_name, "");
        holder.setGone(R.id.iv_creation_fail, true);
        holder.setGone(R.id.iv_creation_ing, true);
        // The null check runs before any unboxing, so a null status never throws here.
        if (workResultStatus == null || (workResultStatus != 200 && workResultStatus != 300)) {
            // Statuses 100, 101, 110, 120 and 121 show the loading text with an ellipsis and the
            // in-progress icon.
            if (workResultStatus != null && (workResultStatus == 100 || workResultStatus == 101 || workResultStatus == 110 || workResultStatus == 120 || workResultStatus == 121)) {
                holder.setText(R.id.tv_creation_name, getContext().getString(R.string.text_create_loading) + "...");
                holder.setGone(R.id.layout_creation_status, false);
                holder.setGone(R.id.iv_creation_fail, true);
                holder.setGone(R.id.iv_creation_ing, false);
            }else if (workResultStatus != null && (workResultStatus == 197 || workResultStatus == 199)) {
                holder.setText(R.id.tv_creation_name, getContext().getString(R.string.text_create_fail));
                ImageView imageView = holder.getView(R.id.iv_creation_detail);
                imageView.setImageResource(0);
                holder.setGone(R.id.layout_creation_status, false);
                holder.setGone(R.id.iv_creation_fail, false);
                holder.setGone(R.id.iv_creation_ing, true);
            }
        }else{
            holder.setText(R.id.tv_creation_name, item.getWorkTitle());
            holder.setGone(R.id.layout_creation_status, true);
        }
    }

}

/*
 * Binds each work item to a card: it loads an image with Glide, fills in the title and creation
 * time, and uses the work result status to choose between a coloured status label, a player
 * container, or neither. Implementing LoadMoreModule lets the BaseQuickAdapter load-more feature
 * be attached to this list. The constructor passes no initial data, so items must be supplied
 * afterwards.
 */
package priterix.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alneza.huitun.R;
import com.alneza.huitun.bean.ArtisticDetailBean;

import app.config.ProjectConfig;
import app.glide.GlideHelper;

import org.jetbrains.annotations.NotNull;

import com.chad.library.adapter.base.module.LoadMoreModule;

public final class ArtisticDetailAdapter extends BaseQuickAdapter<ArtisticDetailBean, BaseViewHolder> implements LoadMoreModule {
    public ArtisticDetailAdapter() {
        super(R.layout.item_digital_card_mine_info, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull ArtisticDetailBean item) {
        // Fall back to the input image when no cover image is set
        CharSequence workCoverImage = item.getWorkCoverImage();
        // A null or zero-length cover both count as missing, so a cover of "" still loads the
        // input image.
        if (workCoverImage != null && workCoverImage.length() != 0) {
            GlideHelper.getManagerForContext(this.getContext()).load(item.getWorkCoverImage()).into((ImageView) holder.getView(R.id.iv_card_image));
        } else {
            GlideHelper.getManagerForContext(this.getContext()).load(item.getWorkInputImage()).into((ImageView) holder.getView(R.id.iv_card_image));
        }

        holder.setText(R.id.tv_card_name, item.getWorkTitle());
        holder.setText(R.id.tv_card_time, item.getCreateTime());
        Integer workResultStatus = item.getWorkResultStatus();
        // The status sets are checked in this order and the first match wins, so a status found in
        // several sets takes the earliest branch.
        if (ProjectConfig.getCodes100().contains(workResultStatus)) {
            // Each branch sets the visibility of both views because holders are recycled; a view
            // skipped here would keep the state left by an earlier item.
            holder.setGone(R.id.player_container, true);
            holder.setGone(R.id.tv_status, false);
            holder.setText(R.id.tv_status, this.getContext().getString(R.string.text_ai_chat_send_creating));
            holder.setBackgroundResource(R.id.tv_status, R.drawable.shape_bg_00a563_tbr4);
        } else if (ProjectConfig.getCodes197().contains(workResultStatus)) {
            holder.setGone(R.id.player_container, true);
            holder.setGone(R.id.tv_status, false);
            holder.setText(R.id.tv_status, this.getContext().getString(R.string.text_toast_create_fail));
            holder.setBackgroundResource(R.id.tv_status, R.drawable.shape_bg_ec6c00_blr4);
        } else if (ProjectConfig.getCodes80().contains(workResultStatus)) {
            holder.setGone(R.id.player_container, true);
            holder.setGone(R.id.tv_status, false);
            holder.setText(R.id.tv_status, this.getContext().getString(R.string.text_toast_create_fail));
            holder.setBackgroundResource(R.id.tv_status, R.drawable.shape_bg_ffdb8a_blr4);
        } else if (ProjectConfig.getCodes200().contains(workResultStatus)) {
            // Only this branch shows the player container, and it hides the status label.
            holder.setGone(R.id.player_container, false);
            holder.setGone(R.id.tv_status, true);
        } else {
            // A status in none of the sets hides both views.
            holder.setGone(R.id.player_container, true);
            holder.setGone(R.id.tv_status, true);
        }
    }
}

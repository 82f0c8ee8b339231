/*
 * Binds each clone work to a grid cell. convert either draws the fixed start tile at position 0 or
 * fills in a work's title, cover and status views. Every status branch sets the visibility of both
 * the status label and the fail row, because a recycled holder keeps whatever the previous item
 * left shown. LoadMoreModule attaches the library's load-more paging to this adapter.
 */
package adapter;

import android.widget.ImageView;

import com.alneza.huitun.R;
import com.alneza.huitun.bean.ArtisticDetailBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * Two-column grid of my voice clones; position 0 is the tile that starts a new clone. Each clone
 * shows its name, cover and status: awaiting payment (80) and training (100/101) carry a status
 * label, a rejected one (199) shows the fail row, whose tap shows the reason.
 */
public final class SoundCloneListAdapter extends BaseQuickAdapter<ArtisticDetailBean, BaseViewHolder>
        implements LoadMoreModule {

    public SoundCloneListAdapter() {
        // A null list starts the adapter empty; works are supplied later.
        super(R.layout.item_sound_clone_list, null);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, @NotNull ArtisticDetailBean item) {
        ImageView header = holder.getView(R.id.iv_sound_clone_header);
        // Whatever bean sits at index 0 is drawn as the start tile, not as a work.
        if (holder.getLayoutPosition() == 0) {
            holder.setText(R.id.tv_sound_clone_name, getContext().getString(R.string.text_start_clone_sound));
            holder.setGone(R.id.tv_sound_clone_status, true);
            holder.setGone(R.id.layout_sound_clone_fail, true);
            header.setImageResource(R.mipmap.icon_home_item_sound_clone);
            return;
        }
        holder.setText(R.id.tv_sound_clone_name, item.getWorkTitle());
        String cover = item.getWorkInputImage();
        // A null or empty cover URL shows the built-in voice icon instead of a Glide load.
        if (cover == null || cover.isEmpty()) {
            header.setImageResource(R.mipmap.icon_sound_clone_voice);
        } else {
            Glide.with(getContext()).load(cover).into(header);
        }
        Integer status = item.getWorkResultStatus();
        // A null status counts as 0 and lands in the last branch, which hides both status views.
        int code = status == null ? 0 : status;
        if (code == 80) {
            holder.setGone(R.id.tv_sound_clone_status, false);
            holder.setText(R.id.tv_sound_clone_status, getContext().getString(R.string.text_video_create_pay));
            holder.setGone(R.id.layout_sound_clone_fail, true);
        } else if (code == 100 || code == 101) {
            holder.setGone(R.id.tv_sound_clone_status, false);
            holder.setText(R.id.tv_sound_clone_status, getContext().getString(R.string.text_training_progress));
            holder.setGone(R.id.layout_sound_clone_fail, true);
        } else if (code == 199) {
            holder.setGone(R.id.tv_sound_clone_status, false);
            holder.setText(R.id.tv_sound_clone_status, getContext().getString(R.string.text_view_rejected));
            // The fail row is made visible only in this branch.
            holder.setGone(R.id.layout_sound_clone_fail, false);
        } else {
            holder.setGone(R.id.tv_sound_clone_status, true);
            holder.setGone(R.id.layout_sound_clone_fail, true);
        }
    }
}

/*
 * Shows a grid of works as rounded square images and turns the first cell into an upload entry
 * instead of a work. Selection is keyed by drawWorkId rather than by style ID: setSelectedWorkId
 * stores the ID and redraws all rows, convert marks the matching cell, and findSelectedBean looks
 * the bean up again in the adapter data.
 */
package creation.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.common.ViewExtKt;
import image.ImageLoader;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alneza.huitun.R;
import com.alneza.huitun.bean.DrawStyleBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.module.LoadMoreModule;

public final class CreationBackgroundCustomAdapter extends BaseQuickAdapter<DrawStyleBean, BaseViewHolder> implements LoadMoreModule {
    
    /**
     * 选中的作品ID */
    public long selectedWorkId = 0L;
    
    /**
     * 三列等宽的条目边长 */
    public int itemSize = (int) ((ScreenUtils.getScreenWidth() - ViewExtKt.dpToPxFloat(8.0F) * 2 - ViewExtKt.dpToPxFloat(20.0F) * 2) / 3.0F);
    
    public CreationBackgroundCustomAdapter() {
        super(R.layout.item_creation_background, null);
    }
    
    public final com.alneza.huitun.bean.DrawStyleBean findSelectedBean() {
        // Returns a new empty bean when nothing matches, never null, and the last match wins. The
        // scan includes index 0, so the bean behind the upload cell can still be returned if its
        // work ID matches.
        DrawStyleBean bean = new DrawStyleBean();
        for (DrawStyleBean candidate : getData()) {
            if (candidate.getDrawWorkId() == selectedWorkId) {
                bean = candidate;
            }
        }
        return bean;
    }
    
    /**
     * 设置选中的id
     */
    public final void setSelectedWorkId(long selectedWorkId) {
        this.selectedWorkId = selectedWorkId;
        // A full redraw is needed so that the cell marked before loses its overlay.
        notifyDataSetChanged();
    }
    
    @java.lang.Override
    public void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder holder,
    com.alneza.huitun.bean.DrawStyleBean item) {
        ViewGroup.LayoutParams layoutParams = ((FrameLayout) holder.getView(R.id.layout_background)).getLayoutParams();
        // Cells are square and use the same three-column width as the style grid.
        layoutParams.width = layoutParams.height = itemSize;
        // 第一项为上传入口
        if (holder.getLayoutPosition() == 0) {
            ImageLoader.loadImage((ImageView) holder.getView(R.id.iv_creation_background), getContext(),
                    R.mipmap.icon_live_background_image_upload);
            holder.setGone(R.id.view_creation_background_select, true);
            holder.setGone(R.id.iv_creation_background_select, true);
        } else {
            ImageLoader.loadRoundImage((ImageView) holder.getView(R.id.iv_creation_background), getContext(), item.getWorkImage(),
                    ViewExtKt.dpToPxFloat(6.0F), 0, R.mipmap.icon_background_square_placeholder, null, 40, null);
            if (item.getDrawWorkId() == selectedWorkId) {
                holder.setGone(R.id.view_creation_background_select, false);
                holder.setGone(R.id.iv_creation_background_select, false);
            } else {
                holder.setGone(R.id.view_creation_background_select, true);
                holder.setGone(R.id.iv_creation_background_select, true);
            }
        }
    }
}

/*
 * Shows a grid of drawing styles as square, rounded images and marks the style whose ID equals
 * selectedId. Callers change the selection with setSelectedId, which redraws every row, and read
 * it back with findSelectedBean, which searches the adapter data; LoadMoreModule adds load-more
 * support.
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

public final class CreationBackgroundAdapter extends BaseQuickAdapter<DrawStyleBean, BaseViewHolder> implements LoadMoreModule {
    
    /**
     * 选中的样式ID */
    public long selectedId = 0L;
    
    /**
     * 三列等宽的条目边长 */
    public int itemSize = (int) ((ScreenUtils.getScreenWidth() - ViewExtKt.dpToPxFloat(8.0F) * 2 - ViewExtKt.dpToPxFloat(20.0F) * 2) / 3.0F);
    
    public CreationBackgroundAdapter() {
        super(R.layout.item_creation_background, null);
    }
    
    public final com.alneza.huitun.bean.DrawStyleBean findSelectedBean() {
        // Starts from an empty bean, so the method never returns null: if no style matches, the
        // caller gets this blank bean, and if several match, the loop keeps the last one.
        DrawStyleBean bean = new DrawStyleBean();
        for (DrawStyleBean candidate : getData()) {
            if (candidate.getDrawStyleId() == selectedId) {
                bean = candidate;
            }
        }
        return bean;
    }
    
    /**
     * 设置选中的id
     */
    public final void setSelectedId(long selectedId) {
        this.selectedId = selectedId;
        // Rebinds every row so that both the old and the new selection markers are redrawn.
        notifyDataSetChanged();
    }
    
    @java.lang.Override
    public void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder holder,
    com.alneza.huitun.bean.DrawStyleBean item) {
        ViewGroup.LayoutParams layoutParams = ((FrameLayout) holder.getView(R.id.layout_background)).getLayoutParams();
        // Makes each cell square at itemSize; for example, on a 1080 px screen where the two
        // margin terms convert to 24 px and 60 px, (1080 − 48 − 120) / 3 = 304 px.
        layoutParams.width = layoutParams.height = itemSize;
        ImageLoader.loadRoundImage((ImageView) holder.getView(R.id.iv_creation_background), getContext(), item.getStyleImage(),
                ViewExtKt.dpToPxFloat(6.0F), 0, R.mipmap.icon_background_square_placeholder, null, 40, null);
        if (item.getDrawStyleId() == selectedId) {
            holder.setGone(R.id.view_creation_background_select, false);
            holder.setGone(R.id.iv_creation_background_select, false);
        } else {
            holder.setGone(R.id.view_creation_background_select, true);
            holder.setGone(R.id.iv_creation_background_select, true);
        }
    }
}

/*
 * Shows drawing styles as labelled square cells and loads each picture through Glide into a custom
 * target that also drives a separate loading indicator. The selected style is the one whose
 * drawStyleId equals selectedId: setSelectedId stores it and redraws all rows, convert shows the
 * overlay and check icon on the match, and findSelectedBean returns the matching bean from the
 * adapter data.
 */
package creation.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.common.ViewExtKt;
import app.glide.GlideHelper;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alneza.huitun.R;
import com.alneza.huitun.bean.DrawStyleBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.module.LoadMoreModule;

public final class CreationDigitalAdapter extends BaseQuickAdapter<DrawStyleBean, BaseViewHolder> implements LoadMoreModule {
    
    /**
     * 选中的样式ID */
    public long selectedId = 0L;
    
    /**
     * 三列等宽的条目边长 */
    public int itemSize = (int) ((ScreenUtils.getScreenWidth() - ViewExtKt.dpToPxFloat(8.0F) * 2 - ViewExtKt.dpToPxFloat(20.0F) * 2) / 3.0F);
    
    public CreationDigitalAdapter() {
        super(R.layout.item_creation_digital, null);
    }
    
    public final com.alneza.huitun.bean.DrawStyleBean findSelectedBean() {
        // Gives an empty bean instead of null when no style matches; if IDs are duplicated, the
        // last match is returned.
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
        // Every row is rebound, because the markers of the old selection must be hidden too.
        notifyDataSetChanged();
    }
    
    @java.lang.Override
    public void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder holder,
    com.alneza.huitun.bean.DrawStyleBean item) {
        ViewGroup.LayoutParams layoutParams = ((FrameLayout) holder.getView(R.id.layout_digital)).getLayoutParams();
        layoutParams.width = layoutParams.height = itemSize;
        holder.setText(R.id.tv_creation_digital_name, item.getStyleName());
        ImageView loadingView = (ImageView) holder.getView(R.id.iv_creation_digital_loading);
        ImageView imageView = (ImageView) holder.getView(R.id.iv_creation_digital);
        // 加载期间显示加载图，完成或失败后隐藏
        GlideHelper.getManagerForContext(getContext()).load(item.getStyleImage()).into(new CustomViewTarget<View, Drawable>(imageView) {
            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // On failure only the indicator is hidden; this callback leaves the current
                // drawable of imageView as it is.
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onResourceCleared(Drawable placeholder) {
                // Clearing drops the drawable, so the cell does not keep showing a picture whose
                // request was cleared.
                imageView.setImageDrawable(null);
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onResourceLoading(Drawable placeholder) {
                super.onResourceLoading(placeholder);
                loadingView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                loadingView.setVisibility(View.GONE);
                // The loaded drawable is set here by hand, because a CustomViewTarget does not put
                // it on the view itself.
                imageView.setImageDrawable(resource);
            }
        });
        if (item.getDrawStyleId() == selectedId) {
            holder.setGone(R.id.view_creation_digital_select, false);
            holder.setGone(R.id.iv_creation_digital_select, false);
        } else {
            holder.setGone(R.id.view_creation_digital_select, true);
            holder.setGone(R.id.iv_creation_digital_select, true);
        }
    }
}

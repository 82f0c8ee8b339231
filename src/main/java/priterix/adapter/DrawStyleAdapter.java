/*
 * Binds each draw style to a card layout, loading the style image with Glide and setting the style
 * name as the card title; LoadMoreModule allows paged loading to be attached.
 */
package priterix.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alneza.huitun.R;
import com.alneza.huitun.bean.DrawStyleBean;

import app.glide.GlideHelper;

import org.jetbrains.annotations.NotNull;

import com.chad.library.adapter.base.module.LoadMoreModule;

public final class DrawStyleAdapter extends BaseQuickAdapter<DrawStyleBean, BaseViewHolder> implements LoadMoreModule {
    public DrawStyleAdapter() {
        super(R.layout.item_digital_card_info, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull DrawStyleBean item) {
        // Unlike the work adapter, there is no fallback image here, so an empty style image URL is
        // handed to Glide as it is.
        GlideHelper.getManagerForContext(this.getContext()).load(item.getStyleImage()).into((ImageView) holder.getView(R.id.iv_card_image));
        holder.setText(R.id.tv_card_name, item.getStyleName());
    }
}

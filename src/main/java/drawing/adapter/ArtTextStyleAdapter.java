package drawing.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alneza.huitun.R;
import com.alneza.huitun.bean.DrawStyleBean;

import rr.l0_2;

/**
 * Plain style list; every item gets the same background and no selection state.
 */
public final class ArtTextStyleAdapter extends f7.f_2<DrawStyleBean, BaseViewHolder> {
    public ArtTextStyleAdapter() {
        super(R.layout.item_art_text_common, null, 2, null);
    }

    @Override
    public void convert(@uu.d_2 BaseViewHolder holder, @uu.d_2 DrawStyleBean item) {
        l0_2.p(holder, "holder");
        l0_2.p(item, "item");
        holder.setText(R.id.tv_name, item.getStyleName());
        // Set on every bind so a recycled view never keeps another background.
        holder.setBackgroundResource(R.id.layout_main, R.drawable.shape_bg_3d3d3d_r40);
    }
}

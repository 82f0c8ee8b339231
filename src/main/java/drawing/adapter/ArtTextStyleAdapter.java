/*
 * Binds DrawStyleBean items into item_art_text_common rows, showing each style's name on one fixed
 * rounded dark background, with no selected state.
 */
package drawing.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alneza.huitun.R;
import com.alneza.huitun.bean.DrawStyleBean;

import kotlin.jvm.internal.Intrinsics;

public final class ArtTextStyleAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<DrawStyleBean, BaseViewHolder> {
    public ArtTextStyleAdapter() {
        super(R.layout.item_art_text_common, null);
    }

    @Override
    public void convert(@org.jetbrains.annotations.NotNull BaseViewHolder holder, @org.jetbrains.annotations.NotNull DrawStyleBean item) {
        // Both checks throw before any binding if the holder or item is null.
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tv_name, item.getStyleName());
        // The background is the same for every row, so this adapter never reflects a checked item.
        holder.setBackgroundResource(R.id.layout_main, R.drawable.shape_bg_3d3d3d_r40);
    }
}

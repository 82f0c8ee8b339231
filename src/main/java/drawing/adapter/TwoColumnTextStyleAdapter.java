/*
 * Shows DrawStyleBean items as fixed-size cells, each half the screen width after 52dp of margins
 * and 40dp tall. Each label is the description with its picture-scale prefix stripped, followed by
 * the style name. The cell whose layout position equals selectedPosition gets a primary border and
 * the others get a grey border. Calling setSelectedPosition rebinds every row so the highlight
 * moves.
 */
package drawing.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.common.ViewExtKt;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alneza.huitun.R;
import com.alneza.huitun.bean.DrawStyleBean;

import kotlin.jvm.internal.Intrinsics;

public final class TwoColumnTextStyleAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<DrawStyleBean, BaseViewHolder> {

    /**
     * Layout position of the highlighted cell; it starts at 0, so the first cell is highlighted
     * until it is changed.
     */
    public int selectedPosition;
    public int itemHeight;
    public int itemWidth;

    public TwoColumnTextStyleAdapter() {
        super(R.layout.item_ai_draw_create_text_common, null);
        // Computed once: at density 3 on a 1080 px screen, 52dp is 156 px, so each cell is (1080 -
        // 156) / 2 = 462 px wide.
        this.itemWidth = (ScreenUtils.getScreenWidth() - ViewExtKt.dp(52.0f)) / 2;
        this.itemHeight = ViewExtKt.dp(40.0f);
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // A full refresh is used because both the previously selected row and the new one must
        // rebind their backgrounds.
        notifyDataSetChanged();
    }

    @Override
    public void convert(@org.jetbrains.annotations.NotNull BaseViewHolder holder, @org.jetbrains.annotations.NotNull DrawStyleBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Removes the localized picture-scale string and the space after it, then appends a space
        // and the name; a description of that string plus " 16:9" and name N gives "16:9 N".
        holder.setText(R.id.tv_name, kotlin.text.StringsKt.replace(item.getStyleDesc(), getContext().getString(R.string.text_picture_scale) + " ", "", false) + " " + item.getStyleName());
        holder.setGone(R.id.iv_delete, true);
        View view = holder.getView(R.id.layout_main);
        LinearLayout linearLayout = (LinearLayout) view;
        ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
        // The sizes are written into the row root's existing layout params, so every cell gets the
        // same size whatever its content.
        layoutParams.width = this.itemWidth;
        ViewGroup.LayoutParams layoutParams2 = linearLayout.getLayoutParams();
        layoutParams2.height = this.itemHeight;
        // Compared against the layout position, so the highlight follows the cell's current place
        // in the list.
        if (this.selectedPosition == holder.getLayoutPosition()) {
            holder.setBackgroundResource(R.id.layout_main, R.drawable.shape_bg_primary_border_r30);
        } else {
            holder.setBackgroundResource(R.id.layout_main, R.drawable.shape_bg_434343_border_r30);
        }
    }
}

/*
 * Renders draw-style modes as a list in which one position is marked selected, and flags
 * VIP-exclusive styles. The selected position lives in the adapter, and setSelectedPosition
 * redraws every row. convert compares that position with each item's index, found through
 * getItemPosition. The VIP icon is chosen through an Option: a Some when the style is
 * VIP-exclusive, which shows the icon, and the DefaultLocaleSource singleton otherwise, which
 * hides it.
 */
package drawing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alneza.huitun.R;
import com.alneza.huitun.bean.DrawStyleBean;

import org.jetbrains.annotations.NotNull;

import app.common.DefaultLocaleSource;
import app.common.Option;
import app.common.Some;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * @description AI生图模式适配
 */
public final class AiModeAdapter extends BaseQuickAdapter<DrawStyleBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is marked as soon as data arrives.
     */
    public int selectedPosition = 0;

    public AiModeAdapter() {
        super(R.layout.item_ai_draw_create_text_mode, null);
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // A full redraw is needed so that the previously selected row also loses its marker, not
        // only the newly selected one.
        notifyDataSetChanged();
    }



    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull DrawStyleBean item) {
        // 根据选中位置设置选中状态的视图显示与隐藏
        if (selectedPosition == getItemPosition(item)) {
            holder.setGone(R.id.view_select, false);
        } else {
            holder.setGone(R.id.view_select, true);
        }

        holder.setText(R.id.tv_name, item.getStyleName())
                .setText(R.id.tv_subtitle, item.getStyleDesc())
                .setBackgroundResource(R.id.layout_bg, item.getBackgroundMipmap());

        // VIP 标识
        Option vipOption;
        // Only the value 1 counts as VIP-exclusive; 0 or any other value leads to the hidden-icon
        // branch.
        if (item.isVipExclusive() == 1) {
            BaseViewHolder vipHolder = holder.setGone(R.id.iv_vip, false);
            vipOption = new Some<>(vipHolder);
        } else {
            vipOption = DefaultLocaleSource.INSTANCE;
        }
        if (vipOption instanceof Some) {
            ((Some) vipOption).getValue();
        } else {
            if (!Intrinsics.areEqual(vipOption, DefaultLocaleSource.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            holder.setGone(R.id.iv_vip, true);
        }
    }
}

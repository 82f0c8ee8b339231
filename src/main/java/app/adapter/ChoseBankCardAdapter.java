/*
 * Binds each bank entry to a row that shows a text label, a selection mark and a logo. The label
 * depends on showBankType, and the mark appears only on the row whose layout position equals
 * selectedPosition. Both setters rebind every row, so a change shows at once.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alneza.huitun.R;
import com.alneza.huitun.bean.BankInfo;
import com.alneza.huitun.config.UserConfigKt;

import com.chad.library.adapter.base.BaseQuickAdapter;

import config.ViewSizeUtil;
import config.DensityUtil;

import image.ImageLoader;

/**
 * 选择银行卡adapter
 */
public final class ChoseBankCardAdapter extends BaseQuickAdapter<BankInfo, BaseViewHolder> {

    /**
     * Layout position of the checked row. The value -1 matches no row, so nothing is marked.
     * Writing the field directly does not refresh the list; use the setter for that.
     */
    public int selectedPosition = -1;

    public boolean showBankType = false;


    public ChoseBankCardAdapter() {
        super(R.layout.item_chose_bank_card, null);
    }

    @Override
    public void convert(BaseViewHolder holder, BankInfo item) {
        // With showBankType on, the label is the bank name, plus the deposit-card string when the
        // bank type is 1. Otherwise the formatter builds the label from type, name and account
        // number.
        if (showBankType) {
            holder.setText(
                    R.id.tv_account, item.getBankName()
                            + (item.getBankType() == 1 ? " " + getContext().getString(R.string.text_back_deposit_card) : "")
            );
        } else {
            holder.setText(R.id.tv_account, UserConfigKt.formatBankCardLabel(item.getBankType(), item.getBankName(), item.getAccountNo()));
        }

        holder.setVisible(R.id.iv_select, selectedPosition == holder.getLayoutPosition());

        // The logo view is forced to a 100dp by 100dp square whatever size the layout gives it.
        ImageLoader.loadImage((ImageView) holder.getView(R.id.iv_logo), getContext(), item.getBankLogo(), R.mipmap.icon_cashier);
        // 设置logo视图大小
        ViewSizeUtil.setSize(holder.getView(R.id.iv_logo), DensityUtil.dp(100), DensityUtil.dp(100));
    }

    /**
     * 改变数据刷新UI
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void setShowBankType(boolean showBankType) {
        this.showBankType = showBankType;
        notifyDataSetChanged();
    }

    /**
     * 改变选中刷新UI
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}

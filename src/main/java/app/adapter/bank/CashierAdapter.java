/*
 * Binds each CashierBean to an item_cashier_manager row showing its use, its creation time and a
 * signed amount. LoadMoreModule lets the list load more items.
 */
package app.adapter.bank;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alneza.huitun.R;
import com.alneza.huitun.bean.CashierBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.common.NumberFormatter;

import com.chad.library.adapter.base.module.LoadMoreModule;

import org.jetbrains.annotations.NotNull;

public final class CashierAdapter extends BaseQuickAdapter<CashierBean, BaseViewHolder> implements LoadMoreModule {
    public CashierAdapter(){
        super(R.layout.item_cashier_manager);
    }
    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull CashierBean item) {
        // setText returns the holder, so the calls chain. A use type of 1 puts "+" before the
        // amount rounded by NumberFormatter, and any other type puts "-".
        holder.setText(R.id.tv_use_way,  item.getUseWay())
                .setText(R.id.tv_create_time,  item.getCreateTime())
                .setText(R.id.tv_tran_money,  (item.getUseType()==1?"+":"-")+NumberFormatter.roundToTwoDecimals(item.getTranMoney()));
    }
}

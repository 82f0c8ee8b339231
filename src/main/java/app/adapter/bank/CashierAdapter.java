package app.adapter.bank;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alneza.huitun.R;
import com.alneza.huitun.bean.CashierBean;

import f7.f_2;

import app.common.NumberFormatter;

import p7.e_2;

import uu.d_2;

public final class CashierAdapter extends f_2<CashierBean, BaseViewHolder> implements e_2 {
    public CashierAdapter(){
        super(R.layout.item_cashier_manager);
    }
    @Override
    public void convert(@d_2 BaseViewHolder holder, @d_2 CashierBean item) {
        // Use type 1 gets a plus sign, and every other value a minus sign. The amount is rounded
        // to two decimals.
        holder.setText(R.id.tv_use_way,  item.getUseWay())
                .setText(R.id.tv_create_time,  item.getCreateTime())
                .setText(R.id.tv_tran_money,  (item.getUseType()==1?"+":"-")+NumberFormatter.roundToTwoDecimals(item.getTranMoney()));
    }
}

package app.adapter.bank;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.l1_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alneza.huitun.R;
import com.alneza.huitun.bean.BankInfo;
import com.alneza.huitun.config.UserConfigKt;

import f7.f_2;

import app.config.AppHelper;
import config.LayoutUtil;

import p7.e_2;

import uu.d_2;

import image.ImageLoader;

/**
 * Binds BankInfo items to the card layout. Bank type 1 shows the last four digits; any other type
 * shows a masked platform account.
 */
public final class BankCardAdapter extends f_2<BankInfo, BaseViewHolder> implements e_2 {
    public BankCardAdapter(){
        super(R.layout.item_bank_card_list);
    }
    @Override
    public void convert(@d_2 BaseViewHolder holder, @d_2 BankInfo item) {

        // The logo is square, using the same scaled size on both sides.
        LayoutUtil.setSize(holder.getView(R.id.iv_logo), AppHelper.scaleToScreenHeight(100),AppHelper.scaleToScreenHeight(100));
        ImageLoader.load((ImageView) holder.getView(R.id.iv_logo),getContext(),item.getBankLogo(),R.drawable.shape_bg_circle_black_d9);
        ((RelativeLayout) holder.getView(R.id.layout_root)).getLayoutParams().height = AppHelper.percentOfScreenHeight(0.3988604F);
        holder.setImageDrawable(R.id.iv_bank_background, getBankCardDrawable(item.getBankName()));
        holder.setText(R.id.tv_bankname,  item.getBankName());
        // Only type 1 counts as a debit card; every other value, including unknown ones, takes the
        // platform branch.
        if (item.getBankType()==1){
            //储蓄卡
            holder.setText(R.id.tv_bank_card_type,  "储蓄卡");
            holder.setText(R.id.tv_bank_no,  UserConfigKt.lastFourDigits(item.getAccountNo()));
            holder.setText(R.id.tv_email,  "");
            // Both branches set all three texts and visibilities, because a recycled holder keeps
            // the previous row's state.
            holder.setGone(R.id.tv_card_number_sign,false);
            holder.setGone(R.id.tv_bank_no,false);
            holder.setGone(R.id.tv_email,true);
        }else {
            //平台
            holder.setText(R.id.tv_bank_card_type,  "平台");
            holder.setText(R.id.tv_bank_no,  "");
            holder.setText(R.id.tv_email,  UserConfigKt.maskAccountNo(item.getAccountNo()));
            holder.setGone(R.id.tv_card_number_sign,true);
            holder.setGone(R.id.tv_bank_no,true);
            holder.setGone(R.id.tv_email,false);
        }
    }

    @d_2
    public final Drawable getBankCardDrawable(@d_2  String bankName) {
        Drawable sumbgraph;
        // Matching is exact on the name string. Unlisted names get the default shape, and a null
        // name throws NullPointerException from the switch.
        switch (bankName) {
            case "中国银行":
                sumbgraph = l1_2.f(R.mipmap.icon_bg_bank_card_zgyh);
                break;

            case "中国工商银行":
                sumbgraph = l1_2.f(R.mipmap.icon_bg_bank_card_gsyh);
                break;

            case "中国建设银行":
                sumbgraph = l1_2.f(R.mipmap.icon_bg_bank_card_jsyh);
                break;

            case "中国农业银行":
                sumbgraph = l1_2.f(R.mipmap.icon_bg_bank_card_nyyh);
                break;

            case "支付宝":
                sumbgraph = l1_2.f(R.mipmap.icon_bg_bank_card_zfb);
                break;

            default:
                sumbgraph = l1_2.f(R.drawable.shape_bg_ec6c00_r8);
                break;
        }
        return sumbgraph;}

}

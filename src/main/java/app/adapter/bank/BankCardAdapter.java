/*
 * Binds each BankInfo to an item_bank_card_list row. Each row gets a square logo loaded through
 * ImageLoader, a root height taken from the screen height, a background chosen by bank name, and
 * one of two text layouts picked by the bank type. getBankCardDrawable supplies the background and
 * is public. LoadMoreModule lets the list load more items.
 */
package app.adapter.bank;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alneza.huitun.R;
import com.alneza.huitun.bean.BankInfo;
import com.alneza.huitun.config.UserConfigKt;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.config.AppHelper;
import config.ViewSizeUtil;

import com.chad.library.adapter.base.module.LoadMoreModule;

import org.jetbrains.annotations.NotNull;

import image.ImageLoader;

public final class BankCardAdapter extends BaseQuickAdapter<BankInfo, BaseViewHolder> implements LoadMoreModule {
    public BankCardAdapter(){
        super(R.layout.item_bank_card_list);
    }
    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull BankInfo item) {

        // Width and height use the same scaled value, so the logo stays square. The size is set
        // again on every bind because rows are recycled.
        ViewSizeUtil.setSize(holder.getView(R.id.iv_logo), AppHelper.scaleToScreenHeight(100),AppHelper.scaleToScreenHeight(100));
        ImageLoader.load((ImageView) holder.getView(R.id.iv_logo),getContext(),item.getBankLogo(),R.drawable.shape_bg_circle_black_d9);
        ((RelativeLayout) holder.getView(R.id.layout_root)).getLayoutParams().height = AppHelper.percentOfScreenHeight(0.3988604F);
        holder.setImageDrawable(R.id.iv_bank_background, getBankCardDrawable(item.getBankName()));
        holder.setText(R.id.tv_bankname,  item.getBankName());
        // Type 1 takes the card branch, and any other value, including 0, takes the platform
        // branch. Each branch sets every text and visibility the other branch changes, because a
        // recycled holder may still show the previous item's values.
        if (item.getBankType()==1){
            //储蓄卡
            holder.setText(R.id.tv_bank_card_type,  "储蓄卡");
            holder.setText(R.id.tv_bank_no,  UserConfigKt.lastFourDigits(item.getAccountNo()));
            holder.setText(R.id.tv_email,  "");
            // setGone(id, false) makes the view visible and setGone(id, true) hides it with GONE.
            holder.setGone(R.id.tv_card_number_sign,false);
            holder.setGone(R.id.tv_bank_no,false);
            holder.setGone(R.id.tv_email,true);
        }else {
            //平台
            holder.setText(R.id.tv_bank_card_type,  "平台");
            holder.setText(R.id.tv_bank_no,  "");
            // Here the account number goes through UserConfigKt.maskAccountNo, while the card
            // branch passes it through lastFourDigits.
            holder.setText(R.id.tv_email,  UserConfigKt.maskAccountNo(item.getAccountNo()));
            holder.setGone(R.id.tv_card_number_sign,true);
            holder.setGone(R.id.tv_bank_no,true);
            holder.setGone(R.id.tv_email,false);
        }
    }

    @NotNull
    public final Drawable getBankCardDrawable(@NotNull  String bankName) {
        Drawable sumbgraph;
        switch (bankName) {
            case "中国银行":
                sumbgraph = ResourceUtils.getDrawable(R.mipmap.icon_bg_bank_card_zgyh);
                break;

            case "中国工商银行":
                sumbgraph = ResourceUtils.getDrawable(R.mipmap.icon_bg_bank_card_gsyh);
                break;

            case "中国建设银行":
                sumbgraph = ResourceUtils.getDrawable(R.mipmap.icon_bg_bank_card_jsyh);
                break;

            case "中国农业银行":
                sumbgraph = ResourceUtils.getDrawable(R.mipmap.icon_bg_bank_card_nyyh);
                break;

            case "支付宝":
                sumbgraph = ResourceUtils.getDrawable(R.mipmap.icon_bg_bank_card_zfb);
                break;

            default:
                sumbgraph = ResourceUtils.getDrawable(R.drawable.shape_bg_ec6c00_r8);
                break;
        }
        return sumbgraph;}

}

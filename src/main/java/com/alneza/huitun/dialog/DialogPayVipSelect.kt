/*
 * Bottom sheet that shows a VIP plan's period and price, lets the user pick one of three payment
 * methods and hands that choice back through a callback. Each row's click handler checks its own
 * radio button, clears the other two and records the matching code in payType. The pay button will
 * not go on while payType is still 0. Meanwhile a coroutine fetches the account balance and shows
 * it beside the cashier option only if the popup is still open.
 */
package com.alneza.huitun.dialog

import android.content.Context
import android.view.View
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.common.MessageUtil
import app.common.NumberFormatter
import app.config.VipConfigKt.getVipPeriodUnit
import com.lxj.xpopup.core.BottomPopupView
import com.alneza.huitun.R
import com.alneza.huitun.bean.BalanceInfo
import com.alneza.huitun.bean.VipInfoBean
import com.alneza.huitun.network.api.UserApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import pm.RequestUtil
import com.blankj.utilcode.util.LogUtils

/**
 * When choseCallback is null, pressing pay with a method selected just dismisses the popup without
 * reporting the choice.
 */
class DialogPayVipSelect(context: Context,val vipInfoBean:VipInfoBean,val choseCallback:((payType:Int,vipInfoBean:VipInfoBean) ->Unit)?=null):BottomPopupView(context) {
    /**
     * Each view lookup is lazy, so findViewById runs on first use inside onCreate, not at
     * construction.
     */
    private val rlWxPay by lazy {
        findViewById<RelativeLayout>(R.id.rl_wx_pay)
    }
    private val rlAliPay by lazy {
        findViewById<RelativeLayout>(R.id.rl_zfb_pay)
    }
    private val rlCashierPay by lazy {
        findViewById<RelativeLayout>(R.id.rl_cashier_pay)
    }

    private val rbWxPay by lazy {
        findViewById<RadioButton>(R.id.rb_wx_pay)
    }
    private val rbAliPay by lazy {
        findViewById<RadioButton>(R.id.rb_zfb_pay)
    }
    private val rbCashierPay by lazy {
        findViewById<RadioButton>(R.id.rb_cashier_pay)
    }
    private val btn_cancel by lazy {
        findViewById<TextView>(R.id.btn_cancel)
    }

    private val btn_pay by lazy {
        findViewById<TextView>(R.id.btn_pay)
    }

    private val tv_cashier_balance by lazy {
        findViewById<TextView>(R.id.tv_cashier_balance)
    }

    private val tv_vip_money by lazy {
        findViewById<TextView>(R.id.tv_vip_money)
    }

    private val tv_vip_time by lazy {
        findViewById<TextView>(R.id.tv_vip_time)
    }

    private val tv_vip_type by lazy {
        findViewById<TextView>(R.id.tv_vip_type)
    }

    /**
     * Holds 0 until a row is tapped; no payment code in the companion object is 0, so 0 always
     * means nothing selected.
     */
    private var payType:Int = 0

    override fun onCreate() {
        super.onCreate()
        tv_vip_type.text = getVipPeriodUnit(vipInfoBean.dayCount) + context.getString(R.string.text_title_vip_order)
        tv_vip_money.text = context.getString(R.string.text_special_money_china) + NumberFormatter.formatPriceTrim(vipInfoBean.price)
        // The leading slash makes the price read as amount per period, for example the price
        // followed by "/" and the period unit.
        tv_vip_time.text = "/" + getVipPeriodUnit(vipInfoBean.dayCount)
        rlWxPay.setOnClickListener {
            rbWxPay.isChecked = true
            rbAliPay.isChecked = false
            rbCashierPay.isChecked = false
            payType = payTypeWx
        }
        rlAliPay.setOnClickListener {
            rbWxPay.isChecked = false
            rbAliPay.isChecked = true
            rbCashierPay.isChecked = false
            payType = payTypeAli
        }
        rlCashierPay.setOnClickListener {
            rbWxPay.isChecked = false
            rbAliPay.isChecked = false
            rbCashierPay.isChecked = true
            payType = payTypeCashier
        }
        btn_cancel.setOnClickListener {
            dismiss()
        }

        btn_pay.setOnClickListener {
            // Tapping pay with no row selected shows a toast and leaves the popup open.
            if (payType == 0){
                MessageUtil.showMessage(context.getString(R.string.text_toast_select_pay_type))
            }else{
                // The callback runs before dismiss, so it gets the chosen code and the same
                // vipInfoBean the popup was built with.
                choseCallback?.invoke(payType,vipInfoBean)
                dismiss()
            }
        }

        // Load the account balance shown next to the cashier option
        lifecycleScope.launch {
            coroutineScope {
                try {
                    val balanceInfo: BalanceInfo = RequestUtil.request {
                        UserApi.myAccountInfo()
                    }
                    // The request can finish after the popup has closed; the views are touched
                    // only while it is still showing.
                    if (isShow && !isDismiss) {
                        RequestUtil.execute {
                            tv_cashier_balance.visibility = View.VISIBLE
                            tv_cashier_balance.text =
                                "(" + resources.getString(
                                    R.string.text_cashier_balance_amount,
                                    balanceInfo.balanceAmount
                                ) + ")"
                        }
                    }
                }catch (throwable:Throwable){
                    // On any failure the error is only logged, and the balance label is not made
                    // visible.
                    LogUtils.e(throwable.message)
                }
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_vip_pay_select
    }

    /**
     * These are the codes passed to choseCallback as payType.
     */
    companion object{
        val payTypeWx:Int = 2
        val payTypeAli:Int = 1
        val payTypeCashier :Int = 3
    }
}

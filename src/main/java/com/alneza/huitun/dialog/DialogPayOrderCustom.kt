/*
 * Presents a bottom popup where the user picks WeChat, Alipay or balance payment for an order,
 * showing the amount due and the current account balance. onCreate fills in the amount and calls
 * initListener, which wires the clicks and starts a background fetch of the balance. Each row
 * click checks its own radio button, clears the other two and records the type in selectedPayType.
 * The pay button refuses while that field is still 0; otherwise it passes the type and the order
 * to choseCallback and dismisses.
 */
package com.alneza.huitun.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.BottomPopupView
import com.alneza.huitun.R
import com.alneza.huitun.bean.OrderCreateInfo
import com.alneza.huitun.network.api.UserApi
import app.common.MessageUtil
import app.common.NumberFormatter
import coroutine.withIo
import coroutine.withMain

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * @Description 选择支付方式弹窗
 */
class DialogPayOrderCustom(
    context: Context,
    private val orderCreateInfo: OrderCreateInfo,
    val choseCallback: ((payType: Int, orderInfo: OrderCreateInfo) -> Unit)? = null,
) : BottomPopupView(context) {

    /**
     * These codes reach choseCallback as payType; 0 is outside the set, so onPayClick reads it as
     * no choice made.
     */
    companion object {
        /**支付宝支付*/
        val ALI_PAY_TYPE = 1

        /**微信支付*/
        val WX_PAY_TYPE = 2

        /**余额支付*/
        val CASHIER_PAY_TYPE = 3
    }

    /**
     * Lazy lookups resolve on first access, which happens from onCreate after the layout from
     * getImplLayoutId is in place.
     */
    private val rbWxPay: RadioButton by lazy { findViewById<RadioButton>(R.id.rb_wx_pay) }
    private val rlWxPay: RelativeLayout by lazy { findViewById<RelativeLayout>(R.id.rl_wx_pay) }

    private val rbAliPay: RadioButton by lazy { findViewById<RadioButton>(R.id.rb_ali_pay) }
    private val rlAliPay: RelativeLayout by lazy { findViewById<RelativeLayout>(R.id.rl_ali_pay) }

    private val rbCashierPay: RadioButton by lazy { findViewById<RadioButton>(R.id.rb_cashier_pay) }
    private val rlCashierPay: RelativeLayout by lazy { findViewById<RelativeLayout>(R.id.rl_cashier_pay) }

    private val tvCancel: TextView by lazy { findViewById<TextView>(R.id.tv_cancel) }

    private val tvPayMoney: TextView by lazy { findViewById<TextView>(R.id.tv_pay_money) }

    private val btnPay: Button by lazy { findViewById<Button>(R.id.btn_pay) }

    private val tv_cashier_balance: TextView by lazy { findViewById<TextView>(R.id.tv_cashier_balance) }

    /**当前选中的支付方式*/
    private var selectedPayType: Int = 0

    /**
     * Called once from onCreate, after the amount text is set.
     */
    private fun initListener() {
        ClickUtils.applyPressedViewScale(tvCancel)
        ClickUtils.applyPressedViewScale(btnPay)
        ClickUtils.applyPressedViewAlpha(rlWxPay)
        ClickUtils.applyPressedViewAlpha(rlAliPay)

        tvCancel.setOnClickListener { onCancelClick(it) }
        rlWxPay.setOnClickListener { onWxPayClick(it) }
        rlAliPay.setOnClickListener { onAliPayClick(it) }
        rlCashierPay.setOnClickListener { onCashierPayClick(it) }
        btnPay.setOnClickListener { onPayClick(it) }
        //获取余额信息
        lifecycleScope.launch {
            coroutineScope {
                try {
                    // The balance request runs on the IO dispatcher; any thrown error is shown as
                    // a message and leaves the balance text unchanged.
                    val myAccountInfo = withIo { UserApi.myAccountInfo() }
                    // The popup may be closed while the request is in flight, so the text is
                    // written only while it is still shown and not dismissed.
                    if (isShow && !isDismiss) {
                        withMain {
                            tv_cashier_balance.text =
                                "(" + resources.getString(R.string.text_cashier_balance_amount, myAccountInfo.balanceAmount) + ")"
                        }
                    }
                } catch (error: Throwable) {
                    MessageUtil.showMessage(error.message)
                }
            }
        }
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    /**
     * The three radio buttons are kept exclusive by hand: tapping Alipay after WeChat leaves only
     * rbAliPay checked and selectedPayType at 1.
     */
    private fun onWxPayClick(v: View) {
        rbWxPay.isChecked = true
        rbAliPay.isChecked = false
        rbCashierPay.isChecked = false
        selectedPayType = WX_PAY_TYPE
    }

    private fun onAliPayClick(v: View) {
        rbWxPay.isChecked = false
        rbAliPay.isChecked = true
        rbCashierPay.isChecked = false
        selectedPayType = ALI_PAY_TYPE
    }

    private fun onCashierPayClick(v: View) {
        rbWxPay.isChecked = false
        rbAliPay.isChecked = false
        rbCashierPay.isChecked = true
        selectedPayType = CASHIER_PAY_TYPE
    }

    private fun onPayClick(v: View) {
        if (selectedPayType == 0) {
            MessageUtil.showMessage(context.getString(R.string.text_toast_select_pay_type))
        } else {
            // With no callback given, pressing pay only closes the popup.
            choseCallback?.invoke(selectedPayType, orderCreateInfo)
            dismiss()
        }
    }

    override fun onCreate() {
        super.onCreate()
        tvPayMoney.text = NumberFormatter.formatYuan(orderCreateInfo.payMoney.toDouble())
        initListener()
    }

    /**
     * The layout must contain every view id looked up above.
     */
    override fun getImplLayoutId(): Int = R.layout.dialog_custom_order_pay
}

/*
 * Backs a member purchase screen by loading the member offer and running the purchase chain:
 * create a member order, turn its order number into a transaction order, then pay that by Alipay
 * or wallet. Results reach the UI only through the LiveData fields, and every request shows
 * loading and sends its error message to the error dialog event.
 */
package com.alneza.huitun.ui.vip.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alneza.huitun.bean.PayAliBean
import com.alneza.huitun.bean.VipInfoBean
import com.alneza.huitun.network.api.CommonApi
import com.alneza.huitun.network.api.OrderApi
import com.zt.commonlib.base.BaseViewModel

class VipDetailViewModel : BaseViewModel() {

    //阿里支付的数据
    val payAliLiveData = MutableLiveData<PayAliBean>()

    // vip数据
    val vipInfoLiveData = MutableLiveData<VipInfoBean>()

    val payResultLiveData = MutableLiveData<String>()

    /**
     * 获取会员价格列表，取第一条作为vip数据
     */
    fun getMemberByOutsider() {
        launchRequest(
            block = {
                val list = CommonApi.getMemberPriceList(2)
                if (!list.isNullOrEmpty()) {
                    // Only the first entry is kept; a null or empty list leaves the value
                    // unchanged, so observers get neither an update nor an error.
                    vipInfoLiveData.value = list[0]
                }
            },
            error = { uiEvents.errorDialogEvent.value = it.errorMsg },
            complete = {},
            showLoading = true
        )
    }


    fun payForAli(vipInfo: VipInfoBean) {
        // Each call needs the id returned by the one before, so the order of calls cannot change,
        // and payAliLiveData is set only after all three return.
        launchRequest(
            block = {
              val orderBean =   OrderApi.createMemberOrder(vipInfo.memberOfOpenedProductId)
                val tranOrder = OrderApi.payMemberOrderForTran(orderBean.orderNumber)
                val payInfo = OrderApi.alipayFastPayTran(tranOrder.tranOrderId)
                payAliLiveData.value = payInfo
            },
            error = { uiEvents.errorDialogEvent.value = it.errorMsg },
            complete = {},
            showLoading = true
        )
    }

    fun payForWalle(vipInfo: VipInfoBean) {
        // Same chain as payForAli except the last step, whose string result goes to
        // payResultLiveData.
        launchRequest(
            block = {
              val orderBean =   OrderApi.createMemberOrder(vipInfo.memberOfOpenedProductId)
                val tranOrder = OrderApi.payMemberOrderForTran(orderBean.orderNumber)
                val payInfo = OrderApi.walletPayTran(tranOrder.tranOrderId)
                payResultLiveData.value = payInfo
            },
            error = { uiEvents.errorDialogEvent.value = it.errorMsg },
            complete = {},
            showLoading = true
        )
    }
}

/*
 * Loads a paged list of audio draw works and runs the order-and-payment steps for one work,
 * publishing each result through LiveData. Every request goes through launchRequest with a block,
 * an error handler and a completion handler. Any error code other than -1 on the list, and every
 * error in the order and pay calls, is shown as a toast through uiEvents.
 * createAvatarAudioModelDrawWorkOrder attaches an OrderCreateInfo to the bean, and that is the
 * type the two pay methods take.
 */
package com.alneza.huitun.ui.aldator.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alneza.huitun.bean.ArtisticDetailBean
import com.alneza.huitun.bean.OrderCreateInfo
import com.alneza.huitun.bean.PayAliBean
import com.alneza.huitun.network.api.DrawStyleApi
import com.alneza.huitun.network.api.OrderApi
import com.zt.commonlib.base.BaseViewModel

class AldaTorListViewModel: BaseViewModel() {
    /**
     * Posted with the same bean object passed to createAvatarAudioModelDrawWorkOrder, now carrying
     * its orderCreateInfo.
     */
    val artisticDetail = MutableLiveData<ArtisticDetailBean>()
    val payAliResult = MutableLiveData<PayAliBean>()
    val payWalletResult = MutableLiveData<String>()

    val audioDrawWorkList = MutableLiveData<List<ArtisticDetailBean>>()

    /**
     * On page 1 the result has an extra blank entry at index 0, so 10 fetched works yield 11
     * items, while on page 2 the same 10 yield 10.
     */
    fun getAudioDrawWorkList(page: Int) {
        launchRequest(block = {
            val listData = DrawStyleApi.getAudioDrawList(page)
            val listTemp = mutableListOf<ArtisticDetailBean>()
            // the first page starts with an empty placeholder entry
            if (page == 1) {
                listTemp.add(ArtisticDetailBean())
            }
            listTemp.addAll(listData)
            audioDrawWorkList.postValue(listTemp)
        }, error = {
            // code -1 is treated as an empty result rather than an error
            if (it.errorCode == -1) {
                // Builds the same shape as a success with no data, so page 1 posts only the
                // placeholder and later pages post an empty list.
                val listTemp = mutableListOf<ArtisticDetailBean>()
                if (page == 1) {
                    listTemp.add(ArtisticDetailBean())
                }
                listTemp.addAll(listOf())
                audioDrawWorkList.postValue(listTemp)
            } else {
                // Other errors leave audioDrawWorkList unchanged.
                uiEvents.toastEvent.postValue(it.errorMsg)
            }
        }, complete = {
            uiEvents.dismissRefreshEvent.postValue("")
        }, false)
    }

    /**
     * Mutates the caller's bean rather than a copy, and its drawWorkId is converted to Long for
     * the request.
     */
    fun createAvatarAudioModelDrawWorkOrder(detailBean: ArtisticDetailBean) {
        launchRequest(block = {
            detailBean.orderCreateInfo = OrderApi.createAvatarAudioModelDrawWorkOrder(detailBean.drawWorkId.toLong())
            artisticDetail.postValue(detailBean)
        }, error = {
            uiEvents.toastEvent.postValue(it.errorMsg)
        }, complete = {}, true)
    }

    fun payForAli(orderCreateInfo: OrderCreateInfo) {
        // The two calls run in sequence because the Alipay request needs the tranOrderId returned
        // by payMallOrderInfo.
        launchRequest(block = {
            val payMallOrderInfo = OrderApi.payMallOrderInfo(orderCreateInfo.tradeNo)
            val payAliBean = OrderApi.alipayFastPayTran(payMallOrderInfo.tranOrderId)
            payAliResult.postValue(payAliBean)
        }, error = {
            uiEvents.toastEvent.postValue(it.errorMsg)
        }, complete = {}, true)
    }

    /**
     * Follows the same two steps as payForAli but pays from the wallet and posts the returned
     * string.
     */
    fun payForWalle(orderCreateInfo: OrderCreateInfo) {
        launchRequest(block = {
            val payMallOrderInfo = OrderApi.payMallOrderInfo(orderCreateInfo.tradeNo)
            val orderStates = OrderApi.walletPayTran(payMallOrderInfo.tranOrderId)
            payWalletResult.postValue(orderStates)
        }, error = {
            uiEvents.toastEvent.postValue(it.errorMsg)
        }, complete = {}, true)
    }
}

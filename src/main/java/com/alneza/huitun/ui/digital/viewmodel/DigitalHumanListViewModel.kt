/*
 * Backs a screen of the user's avatar-video works: it loads pages of works with their style
 * config, creates an order for a work, pays that order by Alipay or wallet, and deletes works.
 * Each action runs through launchRequest with a block, an error handler and a completion hook.
 * Each reports back by posting to its own LiveData, while most failures post the error message to
 * the shared toast event. Payment takes the OrderCreateInfo that order creation stores on the
 * bean, so creating the order comes first.
 */
package com.alneza.huitun.ui.digital.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alneza.huitun.bean.ArtisticDetailBean
import com.alneza.huitun.bean.OrderCreateInfo
import com.alneza.huitun.bean.PayAliBean
import com.alneza.huitun.network.api.DrawStyleApi
import com.alneza.huitun.network.api.OrderApi
import com.zt.commonlib.base.BaseViewModel
import livedata.SingleLiveEvent

class DigitalHumanListViewModel: BaseViewModel() {

    val createdWork = MutableLiveData<ArtisticDetailBean>()

    /**
     * Requests an order for the work's drawWorkId, stores it on the same bean passed in and posts
     * that bean, so observers get the work together with the order needed for paying.
     */
    fun createAvatarVideoModelDrawWorkOrder(detailBean: ArtisticDetailBean) {
        launchRequest(
            block = {
                val orderInfo = OrderApi.createAvatarVideoModelDrawWorkOrder(detailBean.drawWorkId.toLong())
                detailBean.orderCreateInfo = orderInfo
                createdWork.postValue(detailBean)
            },
            error = { uiEvents.toastEvent.postValue(it.errorMsg) },
            complete = {},
            showLoading = true
        )
    }


    val listResult = MutableLiveData<List<ArtisticDetailBean>>()

    fun getMyDigitalHumanList(page: Int, pageSize: Int) {
        // The completion hook dismisses the refresh indicator for this request.
        launchRequest(
            block = {
                // 每个 item 还需再请求一次 myAvatarVideoModelDrawStyle 获取样式配置
                val myAlbumList = DrawStyleApi.getMyAvatarVideoModelDrawWorkList(page, pageSize)
                val targetList = ArrayList<ArtisticDetailBean>()
                for (item in myAlbumList) {
                    // One style request is made per work, one after another, and the page is
                    // posted only after all of them return.
                    val drawStyleConfigItem = DrawStyleApi.myAvatarVideoModelDrawStyle(item.drawWorkId.toLong())
                    if (drawStyleConfigItem != null) {
                        // The style config is kept on the item as a JSON string.
                        item.styleConfigData = JSON.toJSONString(drawStyleConfigItem)
                    }
                    // The cover is replaced only when the style gives a non-empty image; a null
                    // config or an empty image keeps the work's own cover.
                    if(!drawStyleConfigItem?.avatarDrawStyleImage.isNullOrEmpty()) {
                        item.workCoverImage = drawStyleConfigItem?.avatarDrawStyleImage
                    }
                }
                if (page == 1) {
                    // Page 1 gets a blank bean at index 0 ahead of the works, so 3 works on page 1
                    // post 4 items, while 3 works on page 2 post 3.
                    val createNewItem = ArtisticDetailBean()
                    targetList.add(createNewItem)
                }
                targetList.addAll(myAlbumList)
                listResult.postValue(targetList)
            },
            error = {
                if (it.errorCode == -1) {
                    // With error code -1 a list is still posted instead of a toast: page 1 yields
                    // only the blank first item, and other pages yield an empty list.
                    val targetList = ArrayList<ArtisticDetailBean>()
                    if (page == 1) {
                        val createNewItem = ArtisticDetailBean()
                        targetList.add(createNewItem)
                    }
                    val list = ArrayList<ArtisticDetailBean>()
                    targetList.addAll(list)
                    listResult.postValue(targetList)
                } else {
                    uiEvents.toastEvent.postValue(it.errorMsg)
                }
            },
            complete = {
                uiEvents.dismissRefreshEvent.postValue("")
            },
            showLoading = false
        )
    }

    val payAliResult = MutableLiveData<PayAliBean>()

    /**
     * Two calls in order: payMallOrderInfo turns the order's tradeNo into a payment transaction,
     * then that transaction's tranOrderId goes to the Alipay fast-pay call, whose result is
     * posted.
     */
    fun payForAli(orderCreateInfo: OrderCreateInfo) {
        launchRequest(
            block = {
                val tradeNo = orderCreateInfo.tradeNo
                val payTran = OrderApi.payMallOrderInfo(tradeNo)
                val aliResult = OrderApi.alipayFastPayTran(payTran.tranOrderId)
                payAliResult.postValue(aliResult)
            },
            error = { uiEvents.toastEvent.postValue(it.errorMsg) },
            complete = {},
            showLoading = true
        )
    }

    val payWalletResult = MutableLiveData<String>()

    /**
     * Follows the same two-step flow as payForAli, but settles the transaction from the wallet and
     * posts the returned string.
     */
    fun payForWalle(orderCreateInfo: OrderCreateInfo) {
        launchRequest(
            block = {
                val tradeNo = orderCreateInfo.tradeNo
                val payTran = OrderApi.payMallOrderInfo(tradeNo)
                val payResult = OrderApi.walletPayTran(payTran.tranOrderId)
                payWalletResult.postValue(payResult)
            },
            error = { uiEvents.toastEvent.postValue(it.errorMsg) },
            complete = {},
            showLoading = true
        )
    }

    private companion object {
        fun createRemovedWorksLiveData() = SingleLiveEvent<ArtisticDetailBean>()
    }

    /**
     * The event object is built on the first read of removedWorks and reused after that.
     */
    private val removedWorksLazy = lazy { createRemovedWorksLiveData() }
    val removedWorks: SingleLiveEvent<ArtisticDetailBean> get() = removedWorksLazy.value

    /**
     * Deletes the work by drawWorkId, then posts the same bean so observers know which item went.
     */
    fun removeDrawWork(detailBean: ArtisticDetailBean) {
        launchRequest(
            block = {
                DrawStyleApi.removeDrawWork(detailBean.drawWorkId.toLong())
                removedWorks.postValue(detailBean)
            },
            error = { uiEvents.toastEvent.postValue(it.errorMsg) },
            complete = {},
            showLoading = true
        )
    }

}

/*
 * Loads pages of the user's own draw works from DrawStyleApi into styleCardMineList and removes
 * single works, reporting each removal through removeResult. Both calls run through launchRequest,
 * and failures surface as toast events.
 */
package com.alneza.huitun.ui.priterix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alneza.huitun.bean.ArtisticDetailBean
import com.alneza.huitun.network.api.DrawStyleApi
import com.zt.commonlib.base.BaseViewModel
import livedata.SingleLiveEvent

class PriteRixMineViewModel : BaseViewModel() {

    //合集卡片list
    val styleCardMineList = MutableLiveData<List<ArtisticDetailBean>>()

    /**
     * A one-shot event, so a removal is reported once, not replayed to new observers.
     */
    val removeResult: SingleLiveEvent<ArtisticDetailBean> by lazy { SingleLiveEvent() }

    fun getStyleCardMineList(pageNum: Int) {
        launchRequest(
            {
                styleCardMineList.postValue(
                    DrawStyleApi.myAvatarCardVideoDrawWorkList(pageNum)
                )

            },
            { error ->
                if (error.errorCode == -1) {
                    // An error code of -1 posts an empty list rather than a toast, so observers
                    // still receive a list.
                    styleCardMineList.postValue(ArrayList())
                } else {
                    uiEvents.toastEvent.postValue(error.errorMsg)
                }
            },
            {
                uiEvents.dismissRefreshEvent.postValue("")
            },
            false)
    }

    fun removeDrawWork(detailBean: ArtisticDetailBean) {
        launchRequest(
            {
                DrawStyleApi.removeDrawWork(detailBean.drawWorkId.toLong())
                // Posted only after the remove call returns without error, carrying the same bean
                // the caller passed in.
                removeResult.postValue(detailBean)
            },
            { error ->
                uiEvents.toastEvent.postValue(error.errorMsg)
            },
            {

            },
            true)
    }
}

/*
 * Loads public video works and the user's own public videos from DrawStyleApi into LiveData,
 * removes a work, and records a visit to another user. Each method passes launchRequest a request
 * block, an error block and a third block. In the list loads, the third block posts to
 * dismissRefreshEvent, and an error code of -1 posts an empty list instead of a toast.
 */
package com.alneza.huitun.ui.digitalsell.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alneza.huitun.bean.ArtisticDetailBean
import com.alneza.huitun.bean.DrawStyleBean
import com.alneza.huitun.network.api.DrawStyleApi
import com.zt.commonlib.base.BaseViewModel
import livedata.SingleLiveEvent

class DigitalChoicenessViewModel : BaseViewModel() {
    val publicVideoList = MutableLiveData<List<ArtisticDetailBean>>()
    val minePublicVideoList = MutableLiveData<List<ArtisticDetailBean>>()
    /**
     * Set only after the remove request line in removeDrawWork has returned, carrying the same
     * bean that was passed in.
     */
    val removeWorkEvent: SingleLiveEvent<ArtisticDetailBean> by lazy { SingleLiveEvent<ArtisticDetailBean>() }

    fun loadMinePublicVideos(type: Int) {
        launchRequest({
            val data = DrawStyleApi.myAvatarVideoModelPublicDrawWorkList(type)
            minePublicVideoList.value = data
        }, {
            // An error code of -1 posts an empty list so observers clear their view. Any other
            // error only toasts and leaves the previous list in place.
            if (it.errorCode == -1) {
                minePublicVideoList.value = arrayListOf()
            } else
                uiEvents.toastEvent.value = it.errorMsg
        }, {
            uiEvents.dismissRefreshEvent.value = ""
        }, false)
    }

    fun loadPublicVideos(page: Int, tab: Int) {
        launchRequest({
            // Tab 0 passes no filters and tab 1 passes 2 as the third argument. Tab 2 and any
            // other value, such as 5, pass 2 as the second argument.
            val data = when (tab) {
                0 -> {
                    DrawStyleApi.getVideoModelPulichDrawWorkList(page, null, null).toMutableList()
                }
                1 -> {
                    DrawStyleApi.getVideoModelPulichDrawWorkList(page, null, 2).toMutableList()
                }
                2 -> {
                    DrawStyleApi.getVideoModelPulichDrawWorkList(page, 2, null).toMutableList()
                }
                else -> {
                    DrawStyleApi.getVideoModelPulichDrawWorkList(page, 2, null).toMutableList()
                }

            }

            // Store each work's style id and cover image as JSON style config
            for (artisticDetailBean in data) {
                val styleConfigData = DrawStyleBean.StyleConfigData()
                styleConfigData.avatarDrawStyleId = artisticDetailBean.avatarDrawStyleId
                styleConfigData.avatarDrawStyleImage = artisticDetailBean.workCoverImage
                // This runs before publicVideoList is posted, so observers receive works that
                // already carry their serialized style config.
                artisticDetailBean.styleConfigData = JSON.toJSONString(styleConfigData)
            }
            publicVideoList.value = data
        }, {
            if (it.errorCode == -1)
                publicVideoList.value = arrayListOf()
            else
                uiEvents.toastEvent.value = it.errorMsg
        }, {
            uiEvents.dismissRefreshEvent.value = ""
        }, false)
    }

    fun removeDrawWork(detailBean: ArtisticDetailBean) {
        launchRequest({
            DrawStyleApi.removeDrawWork(detailBean.drawWorkId.toLong())
            removeWorkEvent.value = detailBean
        }, {
            uiEvents.toastEvent.value = it.errorMsg
        }, {}, true)
    }

    /**
     * The error block is empty and nothing is posted, so failures and results are both ignored.
     */
    fun visitOther(userId: Long) {
        launchRequest({
            DrawStyleApi.visitOther(userId)
        }, {
        }, {}, false)
    }
}

/*
 * Loads the user's sound-live items page by page, attaches each item's draw style, and publishes
 * the list through mineLiveData. It also removes one item and announces it through removedWorks.
 * Both requests run through launchRequest, with error and complete callbacks.
 */
package com.alneza.huitun.ui.live.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.alneza.huitun.bean.DrawStyleBean
import com.alneza.huitun.bean.LiveResourceBean
import com.alneza.huitun.network.api.DrawStyleApi
import com.zt.commonlib.base.BaseViewModel
import livedata.SingleLiveEvent

/**
 * 数字分身Viewmodel
 */
class DigitalMineLiveViewModel : BaseViewModel() {

    /**
     * 我创作的LiveData
     */
    val mineLiveData = MutableLiveData<List<LiveResourceBean>>()

    /**
     * One-shot event carrying the removed bean, posted only after the remove request returns
     * without throwing.
     */
    val removedWorks by lazy { SingleLiveEvent<LiveResourceBean>() }

    /**
     * 数字分身直播列表
     */
    fun fetchMineLiveList(pageNo: Int) {
        launchRequest({
            val result = DrawStyleApi.findSoundLiveItemList(pageNo, 501, null)
            // One draw-style request per item runs after the list request, so a page of 10 items
            // makes 11 calls.
            result.forEach {
                // The item's config JSON is parsed only to read avatarDrawStyleId.
                val configData = JSON.parseObject(it.avatarConfigData, object : TypeReference<DrawStyleBean.StyleConfigData>() {})

                //获取画风
                it.avatarDrawStyleBean = DrawStyleApi.singleDrawStyle(configData.avatarDrawStyleId, 2011)
            }
            val livedList = arrayListOf<LiveResourceBean>()
            // Page 1 gets a blank LiveResourceBean first, so 3 results post 4 items on page 1 but
            // 3 on page 2.
            if (pageNo == 1) {
                livedList.add(LiveResourceBean())
            }
            livedList.addAll(result)
            mineLiveData.postValue(livedList)
        }, error = { e ->
            if (e.errorCode == -1) {
                // Error code -1 is treated as no data: page 1 posts only the placeholder, later
                // pages post an empty list, and no dialog is shown.
                val livedList = arrayListOf<LiveResourceBean>()
                if (pageNo == 1) {
                    livedList.add(LiveResourceBean())
                }
                val data = arrayListOf<LiveResourceBean>()
                livedList.addAll(data)
                mineLiveData.postValue(livedList)
            } else {
                // For other errors, page 1 is reset to the placeholder alone, later pages post
                // nothing, and the error message is shown.
                if (pageNo == 1) {
                    val livedList = arrayListOf<LiveResourceBean>()
                    livedList.add(LiveResourceBean())
                    val data = arrayListOf<LiveResourceBean>()
                    livedList.addAll(data)
                    mineLiveData.postValue(livedList)
                }
                uiEvents.errorDialogEvent.postValue(e.errorMsg)
            }
        }, complete = {
            uiEvents.dismissRefreshEvent.postValue("")

        }, showLoading = false)
    }

    /**
     * 移除直播作品
     */
    fun removeDrawWork(detailBean: LiveResourceBean) {
        launchRequest({
            DrawStyleApi.removeSoundLiveItem(detailBean.soundLiveItemId.toLong())

            removedWorks.postValue(detailBean)
        }, error = { e ->
            uiEvents.toastEvent.postValue(e.errorMsg)
        }, complete = {}, showLoading = true)
    }
}

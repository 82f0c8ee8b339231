/*
 * ViewModel that loads pages of drawing styles and creates live rooms, publishing every result
 * through LiveData. getDigitalList first picks a default selected style if none is set, then loads
 * a page of styles filtered by that selection into styleList. createLiveRoom sends a creation
 * request with mostly fixed values and stores the returned resource in liveResource. The getters
 * return the mutable holders themselves, so callers can also write to them.
 */
package com.alneza.huitun.ui.live.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alneza.huitun.bean.DrawStyleBean
import com.alneza.huitun.bean.LiveResourceBean
import com.alneza.huitun.network.api.DrawStyleApi
import com.zt.commonlib.base.BaseViewModel

import errors.ErrorWrapper

class DigitalLiveCreationViewModel : BaseViewModel() {

    /**
     * Stays null until a default is found; once it is set, later getDigitalList calls skip the
     * default lookup, and its id filters every page request.
     */
    private val selectedStyle: MutableLiveData<DrawStyleBean?> = MutableLiveData<DrawStyleBean?>()
    private val pendingStyle: MutableLiveData<DrawStyleBean> = MutableLiveData<DrawStyleBean>()

    fun getPendingStyle(): MutableLiveData<DrawStyleBean> {
        return pendingStyle
    }

    fun getSelectedStyle(): MutableLiveData<DrawStyleBean?> {
        return selectedStyle
    }

    private val styleList = MutableLiveData<List<DrawStyleBean>>()
    fun getStyleList(): MutableLiveData<List<DrawStyleBean>> {
        return styleList
    }

    fun getDigitalList(pageNum: Int) {
        launchRequest(
            {
                // If no style name matches, this stays null, so the lookup repeats on every call
                // and the page request passes a null id.
                if (selectedStyle.value == null) {
                    // Always asks for page 1 of the 2041 list, whatever pageNum is.
                    val allStyleList = DrawStyleApi.getDrawStyleList(1, null, 2041, null, null)
                    if (!allStyleList.isNullOrEmpty()) {
                        // 默认选中名称含“竖”的样式（有多个时取最后一个）
                        for (item in allStyleList) {
                            if (item.styleName.contains("竖")) {
                                selectedStyle.value = item
                            }
                        }
                    }
                }
                val styleList =
                    DrawStyleApi.getDrawStyleList(pageNum, null, 2011, selectedStyle.value?.drawStyleId, null)
                // Qualified with the class name because the local val styleList above shadows the
                // field.
                this@DigitalLiveCreationViewModel.styleList.value = styleList
            },
            { error ->
                if (error.errorCode == -1) {
                    // Error code -1 publishes an empty list instead of showing a toast.
                    styleList.value = mutableListOf()
                } else {
                    uiEvents.toastEvent.value = error.errorMsg
                }
            },
            {
                uiEvents.dismissLoadingEvent.value = ""
            },
            false
        )
    }

    fun createLiveRoom(roomName: String, live_id: Long) {
        launchRequest(
            {
                // Only the title and card id come from the arguments; every other field is fixed
                // or null.
                val drawStyleId: Long? = null
                val liveType = 501
                val aspectRatio = 1
                val liveTitle = roomName
                val content: String? = null
                val status: String? = null
                val liveAutoUrl: String? = null
                val screenRecording: String? = null
                val remarkImage: String? = null
                val classifyId: String? = null
                val cardId: Long = live_id

                val liveResourceBean =
                    DrawStyleApi.createSoundLiveItem(
                        drawStyleId,
                        liveType,
                        liveTitle,
                        aspectRatio,
                        content,
                        status,
                        liveAutoUrl,
                        screenRecording,
                        remarkImage,
                        classifyId,
                        cardId
                    )
                liveResource.value = liveResourceBean
            },
            { error: ErrorWrapper ->
                uiEvents.toastEvent.value = error.errorMsg
            },
            { },
            true)
    }

    /**
     * Declared after createLiveRoom but still created at construction, before any request can
     * write to it.
     */
    private val liveResource = MutableLiveData<LiveResourceBean?>()
    fun getLiveResource(): MutableLiveData<LiveResourceBean?> {
        return liveResource
    }
}

/*
 * Fetches draw styles through DrawStyleApi inside launchRequest and hands them to the UI through
 * LiveData or a callback. Errors are posted to the shared toast event, except that
 * getStyleCardByTypeId turns error code -1 into an empty list. The single-style and by-type loads
 * also post the dismiss-refresh event from their third block.
 */
package com.alneza.huitun.ui.priterix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alneza.huitun.bean.DrawStyleBean
import com.alneza.huitun.network.api.DrawStyleApi
import com.zt.commonlib.base.BaseViewModel

class PriteRixListViewModel : BaseViewModel() {

    /** 首页Tab-List */
    val homeTabList = MutableLiveData<List<DrawStyleBean>>()

    /** 列表 */
    val typeStyleList = MutableLiveData<List<DrawStyleBean>>()

    /** 加载首页Tab列表 */
    fun loadHomeTabList() {
        launchRequest({
            val result = DrawStyleApi.getDrawStyleList(1, null, 2071, null, null)
            homeTabList.value = result
        }, {
            uiEvents.toastEvent.value = it.errorMsg
        }, {
        }, false)
    }

    /** 获取某个样式 */
    fun getStyleCardBySingle(id: Long, block: (DrawStyleBean) -> Unit) {
        launchRequest({
            val result = DrawStyleApi.singleDrawStyle(drawStyleId = id, styleType = 2081)
            // The style goes straight to the caller's callback rather than into LiveData, so each
            // caller decides how to use it.
            block(result)
        }, {
            uiEvents.toastEvent.value = it.errorMsg
        }, {
            uiEvents.dismissRefreshEvent.value = ""
        }, true)
    }

    /** 按类型获取样式列表；错误码 -1 时置为空列表 */
    fun getStyleCardByTypeId(typeId: Int, id: Long) {
        launchRequest({
            // The id is converted to a string for the last argument.
            val result =
                DrawStyleApi.getDrawStyleList(
                    typeId,
                    null,
                    2081,
                    null,
                    id.toString()
                )

            typeStyleList.value = result
        }, {
            if (it.errorCode == -1) {
                // Code -1 replaces any earlier list with an empty one instead of leaving stale
                // items visible, and no toast is shown.
                typeStyleList.value = arrayListOf()
            } else {
                uiEvents.toastEvent.value = it.errorMsg
            }
        }, {
            uiEvents.dismissRefreshEvent.value = ""
        }, false)
    }
}

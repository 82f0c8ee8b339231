/*
 * Loads every page of draw styles for type 1010 into drawStyles and stamps each one with the
 * creation time of the current user's last saved chat for that style. Once paging stops with error
 * code -1, it publishes the collected list through drawStyleList.
 */
package com.alneza.huitun.ui.manuscript.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import app.common.PreferenceDelegatesKt.getDefaultStore
import com.alneza.huitun.bean.DrawStyleBean
import com.alneza.huitun.bean.lite.ChatAiContentBean
import com.alneza.huitun.network.api.DrawStyleApi
import com.zt.commonlib.base.BaseViewModel
import org.litepal.LitePal

class AiChatGptListViewModel : BaseViewModel() {
    val drawStyleList = MutableLiveData<List<DrawStyleBean>>()
    var drawStyles = ObservableArrayList<DrawStyleBean>()
    /**
     * Both query arguments are passed as text, so the long userId from the default store is
     * converted to a string. The last matching row is returned, or null when there is none.
     */
    fun findChatContent(id: Long): ChatAiContentBean? {
        val userId = getDefaultStore().decodeLong("userId").toString()
        val list = LitePal.where("userId = ? and chatDrawStyleId = ?", userId, id.toString())
            .find(ChatAiContentBean::class.java)
        if (list.isNotEmpty()) {
            return list.last()
        }
        return null
    }

    /**
     * 获取ai助手所有类型
     */
    fun getGptTypeAll() {
        // Cleared before the request starts, so a repeated refresh does not append pages onto the
        // previous result.
        drawStyles.clear()
        launchRequest({
            // 逐页加载，循环没有退出条件，由请求抛出异常结束
            var i = 1
            while (true) {
                val basisBean = DrawStyleApi.getDrawStyleList(i, null, 1010)
                basisBean.forEach { e ->
                    val chatContent = findChatContent(e.drawStyleId)
                    if (chatContent != null) {
                        e.locationTime = chatContent.createTime
                    }
                }
                drawStyles.addAll(basisBean)
                i++
            }
        }, {
            // Error code -1 counts as the normal end of paging and publishes the accumulated list;
            // any other code only shows a toast.
            if (it.errorCode == -1) {
                drawStyleList.value = drawStyles
            } else {
                uiEvents.toastEvent.value = it.errorMsg
            }
        }, {
            uiEvents.dismissRefreshEvent.value = ""
        }, false)
    }
}

package com.alneza.huitun.ui.feedback.viewmodel

import androidx.lifecycle.p0_2
import com.alneza.huitun.bean.FeedBackBean
import com.alneza.huitun.network.api.CommonApi
import com.zt.commonlib.base.BaseViewModel
import event.SingleLiveEvent

/**
 * @description 留言,反馈viewModel
 */
class FeedBackListViewModel : BaseViewModel() {

    val feedBackList = p0_2<List<FeedBackBean>>()
    val messageEvent by lazy { SingleLiveEvent<String>() }

    fun getSelfFeedBack(page: Int) {
        launchRequest(block = {
            val list = CommonApi.getSelfFeedBack(page)
            feedBackList.o(list)
        }, error = {
            // -1 时按空列表处理
            if (it.code == -1)
                feedBackList.o(arrayListOf())
            else
                uiEvents.showToast.o(it.data)
        }, complete = {
            uiEvents.dismissLoading.o("")
        }, showLoading = false)
    }



    fun addFeedBack(
        title: String,
        content: String,
        images: String,
    ) {
        launchRequest(block = {
            CommonApi.addFeedBack(title, content, images)
            messageEvent.o("")

        }, error = {
            uiEvents.showToast.o(it.data)
        }, complete = {

        }, showLoading = true)
    }






}

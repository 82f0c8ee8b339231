/*
 * Runs the network calls behind the feedback screens and hands the results to the UI through
 * LiveData. feedBackList carries each page of the user's entries, messageEvent signals a
 * successful submission, and failures go out through the base class's uiEvents. Both requests run
 * through launchRequest, and only submission asks for a loading indicator.
 */
package com.alneza.huitun.ui.feedback.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alneza.huitun.bean.FeedBackBean
import com.alneza.huitun.network.api.CommonApi
import com.zt.commonlib.base.BaseViewModel
import livedata.SingleLiveEvent

/**
 * @description 留言,反馈viewModel
 */
class FeedBackListViewModel : BaseViewModel() {

    /**
     * Holds only the latest page, not the whole list, so the screen must merge pages itself.
     */
    val feedBackList = MutableLiveData<List<FeedBackBean>>()
    val messageEvent by lazy { SingleLiveEvent<String>() }

    fun getSelfFeedBack(page: Int) {
        // No global loading indicator is requested here; progress shows through the list's own
        // refresh and load-more states.
        launchRequest(block = {
            val list = CommonApi.getSelfFeedBack(page)
            feedBackList.postValue(list)
        }, error = {
            // -1 时按空列表处理
            if (it.errorCode == -1)
                feedBackList.postValue(arrayListOf())
            else {
                // Any other error is shown as a toast and posts no list, so the screen's page
                // count stays as it was.
                uiEvents.toastEvent.postValue(it.errorMsg)
                // The screen then lets the list's foot load the page again.
                uiEvents.dismissLoadMoreEvent.postValue(it.errorMsg)
            }
        }, complete = {
            uiEvents.dismissLoadingEvent.postValue("")
        }, showLoading = false)
    }



    fun addFeedBack(
        title: String,
        content: String,
        images: String,
    ) {
        // Success posts an empty string on messageEvent, a single event so that observers see it
        // once. Failures only toast, and nothing runs on completion.
        launchRequest(block = {
            CommonApi.addFeedBack(title, content, images)
            messageEvent.postValue("")

        }, error = {
            uiEvents.toastEvent.postValue(it.errorMsg)
        }, complete = {

        }, showLoading = true)
    }






}

/*
 * Loads pages of the user's draft works into draftList and deletes a chosen batch of works by id,
 * signalling a finished delete through the one-shot batchRemoveResult event. Errors from either
 * request go to the shared toast event.
 */
package com.alneza.huitun.ui.drawing.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alneza.huitun.bean.ArtisticDetailBean
import com.alneza.huitun.network.api.DrawStyleApi
import com.alneza.huitun.network.api.UserApi
import com.zt.commonlib.base.BaseViewModel

import livedata.SingleLiveEvent

class AiSolneRaViewModel : BaseViewModel() {
    val draftList: MutableLiveData<List<ArtisticDetailBean>> = MutableLiveData()
    val batchRemoveResult: SingleLiveEvent<String> by lazy { SingleLiveEvent<String>() }

    fun batchRemoveDrawWork(artList: List<ArtisticDetailBean>) {
        launchRequest({
            // Ids are joined with commas, so works with ids 3 and 7 give "3,7", and an empty list
            // gives an empty string.
            val ids = artList.joinToString(",") { it.drawWorkId.toString() }
            DrawStyleApi.batchRemoveDrawWork(ids)
            // Posted after the remove call returns; the payload is empty.
            batchRemoveResult.postValue("")
        }, { error ->
            uiEvents.toastEvent.postValue(error.errorMsg)
        }, {
        }, true)
    }

    /** [getDraftList] under the name the draft pager uses. */
    fun loadDraftList(page: Int) = getDraftList(page)

    fun getDraftList(page:Int) {
        launchRequest({
            // The second argument stays 1 for every page.
            draftList.postValue(UserApi.myDraftDrawWorkList(page, 1))
        }, { error ->
            // Error code -1 yields an empty list instead of an error message
            if (error.errorCode == -1) {
                draftList.postValue(ArrayList())
            } else {
                uiEvents.toastEvent.postValue(error.errorMsg)
            }
        }, {
            uiEvents.dismissRefreshEvent.postValue("")
        }, false)
    }
}

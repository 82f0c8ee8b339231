/*
 * Holds a paged list of sound live items for one theme and lets the screen reorder or remove
 * entries. loadSoundLiveList reuses the cached list unless a reload is forced. Otherwise it clears
 * the list, resets paging and fetches page after page until an error stops the chain. It then
 * dismisses the refresh and load-more indicators and hands the list to the callback. Reorder and
 * removal run with a loading indicator, report success through one-shot events and show a toast on
 * failure.
 */
package com.alneza.huitun.ui.live.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.alneza.huitun.bean.LiveResourceBean
import com.alneza.huitun.network.api.DrawStyleApi
import com.zt.commonlib.base.BaseViewModel
import livedata.SingleLiveEvent

class DigitalLiveSoundViewModel : BaseViewModel() {

    private var page: Int = 1

    val liveList = ObservableArrayList<LiveResourceBean>()
    val pageNoLiveData = ObservableField<Int>(page)

    val removedEvent: SingleLiveEvent<LiveResourceBean> by lazy { createRemovedEvent() }
    private fun createRemovedEvent() = SingleLiveEvent<LiveResourceBean>()
    val messageEvent: SingleLiveEvent<String> by lazy { createMessageEvent() }
    private fun createMessageEvent() = SingleLiveEvent<String>()

    fun loadSoundLiveList(loadShop: Boolean, id: Long, resultList: (List<LiveResourceBean>) -> Unit) {
        // An empty cache always triggers a fetch, even when loadShop is false.
        if (liveList.isNotEmpty() && !loadShop) {
            resultList(liveList)
            return
        }
        liveList.clear()
        // Resetting page to 1 makes the next fetch insert the leading placeholder into the fresh
        // list.
        page = 1
        shopStoreResult(id) {
            finishLoad(resultList)
        }
    }

    private fun finishLoad(resultList: (List<LiveResourceBean>) -> Unit) {
        // Both indicators are dismissed whichever error ended the chain.
        uiEvents.dismissRefreshEvent.setValue("")
        uiEvents.dismissLoadMoreEvent.setValue("")
        resultList(liveList)
    }


    fun modifySoundLiveItemRankNo(
        liveRoomBean: LiveResourceBean,
        soundBean: LiveResourceBean,
        newNo: Int
    ) {
        launchRequest({
            // The moved item's id goes first, then the live room item's id, then the new rank.
            DrawStyleApi.modifySoundLiveItemRankNo(
                soundBean.soundLiveItemId.toLong(),
                liveRoomBean.soundLiveItemId.toLong(),
                newNo
            )
            // Success fires messageEvent with an empty string.
            messageEvent.setValue("")
        }, { error ->
            uiEvents.toastEvent.setValue(error.errorMsg)
        }, {}, showLoading = true)
    }

    fun removeDrawWork(detailBean: LiveResourceBean) {
        launchRequest({
            DrawStyleApi.removeSoundLiveItem(detailBean.soundLiveItemId.toLong())
            // The removed bean is handed back, but liveList itself is not changed here.
            removedEvent.setValue(detailBean)
        }, { error ->
            uiEvents.toastEvent.setValue(error.errorMsg)
        }, {}, showLoading = true)
    }

    // Loads page after page; an error with code -1 ends the chain, any other error shows its message and ends it too.
    private fun shopStoreResult(themeId: Long, finish: () -> Unit) {
        launchRequest({
            // Requests a page of up to 501 items for the current page number; page advances only
            // after a successful response.
            val liveResults = DrawStyleApi.findSoundLiveItemList(page, 501, themeId)
            val results = mutableListOf<LiveResourceBean>()
            if (page == 1) {
                // Only page 1 gets a blank placeholder at index 0, so a first page of 3 items adds
                // 4 entries.
                results.add(LiveResourceBean())
            }
            results.addAll(liveResults)
            liveList.addAll(results)
            page++
            shopStoreResult(themeId, finish)
        }, { error ->
            if (error.errorCode == -1) {
                val results = mutableListOf<LiveResourceBean>()
                // A -1 on page 1 still leaves the placeholder, giving a one-entry list.
                if (page == 1) {
                    results.add(LiveResourceBean())
                }
                results.addAll(ArrayList())
                liveList.addAll(results)
                finish()
            } else {
                // No placeholder is added here, so a failure on page 1 leaves the list empty.
                uiEvents.toastEvent.setValue(error.errorMsg)
                finish()
            }
        }, {}, showLoading = false)

    }


}

/*
 * Loads the user's drawing works and a draft summary for a works list, publishing them through two
 * LiveData fields. Every request runs through launchRequest without the loading indicator. The
 * draft entry is built by first asking for the draft count; only when that count is positive is
 * one draft fetched to stand for all of them. On the first page that draft entry is placed ahead
 * of the works, and it is also posted when the works request fails with error code -1.
 */
package com.alneza.huitun.ui.drawing.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alneza.huitun.bean.ArtisticDetailBean
import com.alneza.huitun.network.api.UserApi
import com.zt.commonlib.base.BaseViewModel

class AiDrawWorksListViewModel : BaseViewModel() {

    val worksList = MutableLiveData<List<ArtisticDetailBean>>()
    /**
     * Holds one draft bean whose draftNumber carries the draft count; a count of zero or below
     * yields an empty bean with draftNumber 0.
     */
    val draftItem = MutableLiveData<ArtisticDetailBean>()

    fun getDrawDraftList() {
        launchRequest(
            block = {
                val myDrawWorkCount = UserApi.myDraftDrawWorkCount(1)
                if (myDrawWorkCount.publicDarwWorkCount <= 0) {
                    val item = ArtisticDetailBean()
                    item.draftNumber = 0
                    draftItem.value = item
                } else {
                    // Reached only with a positive count, so the one-item request is read as
                    // holding the newest draft.
                    val myDrawWorkList = UserApi.myDraftDrawWorkList(1, 1)
                    val item = myDrawWorkList[0]
                    item.draftNumber = myDrawWorkCount.publicDarwWorkCount
                    draftItem.value = item
                }
            },
            error = { },
            complete = { },
            showLoading = false
        )
    }

    /**
     * Page 1 posts the draft entry followed by the works, while any later page posts only that
     * page's works.
     */
    fun getMyDrawWorkList(page: Int) {
        launchRequest(
            block = {
                val myDrawWorkList = UserApi.myDrawWorkList(page, 1)
                if (page != 1) {
                    worksList.value = myDrawWorkList
                } else {
                    // the first page starts with an entry for the drafts
                    val list = ArrayList<ArtisticDetailBean>()
                    // For example, a count of 3 makes the first list item the fetched draft with
                    // draftNumber 3, followed by the page's works.
                    val myDrawWorkCount = UserApi.myDraftDrawWorkCount(1)
                    if (myDrawWorkCount.publicDarwWorkCount <= 0) {
                        val item = ArtisticDetailBean()
                        item.draftNumber = 0
                        list.add(item)
                        list.addAll(myDrawWorkList)
                        worksList.value = list
                    } else {
                        val draftList = UserApi.myDraftDrawWorkList(1, 1)
                        val item = draftList[0]
                        item.draftNumber = myDrawWorkCount.publicDarwWorkCount
                        list.add(item)
                        list.addAll(myDrawWorkList)
                        worksList.value = list
                    }
                }
            },
            error = {
                if (it.errorCode == -1) {
                    // Error code -1 is treated as an empty page: later pages post an empty list,
                    // and page 1 posts only the draft entry.
                    if (page != 1) {
                        worksList.value = ArrayList<ArtisticDetailBean>()
                    } else {
                        val list = ArrayList<ArtisticDetailBean>()
                        val myDrawWorkCount = UserApi.myDraftDrawWorkCount(1)
                        if (myDrawWorkCount.publicDarwWorkCount <= 0) {
                            val item = ArtisticDetailBean()
                            item.draftNumber = 0
                            list.add(item)
                            worksList.value = list
                        } else {
                            val myDrawWorkList = UserApi.myDraftDrawWorkList(1, 1)
                            val item = myDrawWorkList[0]
                            item.draftNumber = myDrawWorkCount.publicDarwWorkCount
                            list.add(item)
                            worksList.value = list
                        }
                    }
                } else {
                    // Any other error is shown as a toast, and worksList is left unchanged.
                    uiEvents.toastEvent.value = it.errorMsg
                }
            },
            complete = {
                uiEvents.dismissLoadingEvent.value = ""
            },
            showLoading = false
        )
    }

}

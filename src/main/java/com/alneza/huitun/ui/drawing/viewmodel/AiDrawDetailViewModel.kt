/*
 * Holds a drawing work's detail and style info plus the user's work list in LiveData, each filled
 * by an API call run through launchRequest. Every method passes launchRequest a block that fetches
 * and posts results, an error handler that shows a toast, and a loading flag.
 * getSingleDrawWorkOrRefresh reads detail back as a cache, so its result depends on an earlier
 * load.
 */
package com.alneza.huitun.ui.drawing.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alneza.huitun.bean.ArtisticDetailAdditionalBean
import com.alneza.huitun.bean.ArtisticDetailBean
import com.alneza.huitun.network.api.DrawStyleApi
import com.alneza.huitun.network.api.UserApi
import com.zt.commonlib.base.BaseViewModel
import livedata.SingleLiveEvent

class AiDrawDetailViewModel : BaseViewModel() {

    val detail = MutableLiveData<ArtisticDetailBean>()
    val detailAdditional = MutableLiveData<ArtisticDetailAdditionalBean>()

    val drawWorkList = MutableLiveData<List<ArtisticDetailBean>>()

    // Receives the id of each work that was complemented successfully
    val idFlow by lazy { SingleLiveEvent<Long>() }

    fun complementDrawWork(id: Long) {
        launchRequest(
            block = {
                DrawStyleApi.complementDrawWork(id)
                idFlow.value = id
            },
            error = {
                uiEvents.toastEvent.value = it.errorMsg
            },
            complete = {

            },
            showLoading = true
        )
    }
    /**
     * An error with errorCode -1 posts an empty list instead of a toast, so observers still
     * receive a value; the refresh indicator is dismissed from complete.
     */
    fun getMyDrawWorkList(page: Int) {
        launchRequest(block = {
            val d = UserApi.myDrawWorkList(page,1)
            drawWorkList.value = d
        }, error = {
            if (it.errorCode == -1) {
                drawWorkList.value =  arrayListOf()
            } else {
                uiEvents.toastEvent.value = it.errorMsg
            }
        }, complete = {
            uiEvents.dismissRefreshEvent.value = ""
        }, showLoading = false)
    }

    /**
     * The two fetches run in sequence and detail is posted before the style info is requested, so
     * if the second call fails, detail holds the new work while detailAdditional and the callback
     * stay untouched. The refresh indicator is dismissed from both block and error.
     */
    fun getSingleDrawWork(
        id: Long,
        isLoading: Boolean,
        callBack: ((ArtisticDetailBean,ArtisticDetailAdditionalBean) -> Unit)? = null
    ) {
        launchRequest(
            block = {
                val d = DrawStyleApi.getSingleDrawWork(id)
                detail.value = d
                val da = DrawStyleApi.getSingleDrawWorkStyleInfo(id)
                detailAdditional.value = da
                 callBack?.invoke(d, da)
                uiEvents.dismissRefreshEvent.value = ""
            },
            error = {
                uiEvents.toastEvent.value = it.errorMsg
                uiEvents.dismissRefreshEvent.value = ""
            },
            complete = {

            },
            showLoading = isLoading
        )
    }

    /** The draft page's names for [getSingleDrawWork] and [getSingleDrawWorkOrRefresh]. */
    fun loadSingleDrawWork(
        id: Long,
        isLoading: Boolean,
        callBack: ((ArtisticDetailBean, ArtisticDetailAdditionalBean) -> Unit)? = null
    ) = getSingleDrawWork(id, isLoading, callBack)

    fun loadSingleDrawWorkOrRefresh(id: Long, callBack: (ArtisticDetailBean) -> Unit) =
        getSingleDrawWorkOrRefresh(id, callBack)

    /**
     * When detail already has a value, the callback gets it at once with no request, whatever id
     * is passed; only an empty detail triggers a fetch.
     */
    fun getSingleDrawWorkOrRefresh(id: Long, callBack: (ArtisticDetailBean) -> Unit) {
        val v = detail.value
        if (v != null) {
            callBack.invoke(v)
        } else {
            launchRequest(block = {
                val d = DrawStyleApi.getSingleDrawWork(id)
                detail.value = d
                callBack(d)
            }, error = {
                uiEvents.toastEvent.value = it.errorMsg
            }, complete = {


            }, showLoading = true)
        }
    }
}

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
            onError = {
                uiEvents.toastEvent.value = it.msg
            },
            onFinish = {

            },
            isLoading = true
        )
    }
    fun getMyDrawWorkList(page: Int) {
        launchRequest(block = {
            val d = UserApi.myDrawWorkList(page,1)
            drawWorkList.value = d
        }, onError = {
            if (it.errorCode == -1) {
                drawWorkList.value =  arrayListOf()
            } else {
                uiEvents.toastEvent.value = it.msg
            }
        }, onFinish = {
            uiEvents.dismissRefreshEvent.value = ""
        }, isLoading = false)
    }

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
            onError = {
                uiEvents.toastEvent.value = it.msg
                uiEvents.dismissRefreshEvent.value = ""
            },
            onFinish = {

            },
            isLoading = isLoading
        )
    }

    fun getSingleDrawWorkOrRefresh(id: Long, callBack: (ArtisticDetailBean) -> Unit) {
        // A detail that is already loaded wins even if its id differs from the id passed in,
        // because the id is never compared.
        val v = detail.value
        if (v != null) {
            callBack.invoke(v)
        } else {
            // Only reached when no detail is cached yet; the fetched work is stored in detail, so
            // later calls answer from the cache without a request.
            launchRequest(block = {
                val d = DrawStyleApi.getSingleDrawWork(id)
                detail.value = d
                callBack(d)
            }, onError = {
                uiEvents.toastEvent.value = it.msg
            }, onFinish = {


            }, isLoading = true)
        }
    }
}

package com.alneza.huitun.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alneza.huitun.bean.ArtisticDetailBean
import com.alneza.huitun.network.api.DrawStyleApi
import com.alneza.huitun.network.api.UserApi
import com.zt.commonlib.base.BaseViewModel
import livedata.SingleLiveEvent

class CreationViewModel : BaseViewModel() {
    val creationList = MutableLiveData<List<ArtisticDetailBean>>()

    val removedWorkEvent: SingleLiveEvent<ArtisticDetailBean> by lazy {
        SingleLiveEvent<ArtisticDetailBean>()
    }

    fun loadHomeCreationList(page: Int) {
        launchRequest(block = {
            val creationListResponse = UserApi.myAvatarVideoDrawWorkList(2020, pageNo = page)
            val items = ArrayList<ArtisticDetailBean>()
            if (page == 1) items.add(ArtisticDetailBean())
            items.addAll(creationListResponse)
            creationList.postValue(items)
        }, error = {
            if (it.errCode == -1) {
                //todo: 无数据模拟
                val items = ArrayList<ArtisticDetailBean>()
                if (page == 1) items.add(ArtisticDetailBean())
                items.addAll(
                    ArrayList()
                )
                creationList.postValue(items)
            } else {
                uiEvents.toastEvent.postValue(it.errMsg)
            }
        }, complete = {
            uiEvents.dismissRefreshEvent.postValue("")
        }, showLoading = false)
    }

    fun removeDrawWork(detailBean: ArtisticDetailBean) {
        launchRequest(block = {
            DrawStyleApi.removeDrawWork(detailBean.drawWorkId.toLong())
            removedWorkEvent.postValue(detailBean)
        }, error = {
            uiEvents.toastEvent.postValue(it.errMsg)
        }, complete = {
        }, showLoading = true)
    }
}

package com.alneza.huitun.ui.creation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alneza.huitun.bean.DrawStyleBean
import com.alneza.huitun.network.api.DrawStyleApi
import com.zt.commonlib.base.BaseViewModel

class CreationStartViewModel : BaseViewModel() {
    /**
     * Observers receive either the fetched list or an empty list, so the value can be empty but is
     * never set to null here.
     */
    val sizeList: MutableLiveData<List<DrawStyleBean>> = MutableLiveData()

    fun loadSizeList() {
        launchRequest({
            // Every call sends the same fixed arguments.
            val list = DrawStyleApi.getDrawStyleList(1, null, 2041, null, null)
            sizeList.value = list
        }, {
            // 错误码 -1 时返回空列表，不提示错误
            if (it.errorCode == -1) {
                sizeList.value = mutableListOf()
            } else {
                // Any other failure leaves sizeList unchanged and shows errorMsg as a toast.
                uiEvents.toastEvent.value = it.errorMsg
            }
        }, {
            // Posts an empty string to clear the loading indicator.
            uiEvents.dismissLoadingEvent.value = ""

        }, true)
    }
}

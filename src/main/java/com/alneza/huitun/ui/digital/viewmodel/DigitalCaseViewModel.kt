/*
 * Fetches two style lists in one background request without a loading indicator and publishes each
 * into its own LiveData, turning any thrown error into a toast through uiEvents. The second fetch
 * starts only after the first returns, so an exception from the first leaves secondTabList
 * unchanged.
 */
package com.alneza.huitun.ui.digital.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alneza.huitun.bean.DrawStyleBean
import com.alneza.huitun.network.api.DrawStyleApi
import com.zt.commonlib.base.BaseViewModel

/**
 * Name: DigitalCaseViewModel
 *
 * Description: 数字人-案例-视图模型
 */
class DigitalCaseViewModel : BaseViewModel() {

    val firstTabList = MutableLiveData<List<DrawStyleBean>>()
    val secondTabList = MutableLiveData<List<DrawStyleBean>>()

    fun getHomeTabList() {
        launchRequest(
            {
                val firstList = DrawStyleApi.getDrawStyleList(1, null, 2041, null, null)
                // Set before the second request begins, so observers of the first tab can update
                // while the second list is still loading.
                firstTabList.value = firstList

                val secondList = DrawStyleApi.getDrawStyleList(1, null, 2051, null, null)
                secondTabList.value = secondList
            },
            { throwable -> uiEvents.toastEvent.value = throwable.errorMsg },
            {},
            showLoading = false
        )
    }
}

/*
 * Asks the server whether a newer app build exists and passes the returned upgrade data to
 * observers through a LiveData. Failures are shown to the user rather than published.
 */
package com.alneza.huitun.ui.other.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alneza.huitun.R
import com.alneza.huitun.bean.UpgradeBean
import com.alneza.huitun.network.api.CommonApi
import com.zt.commonlib.base.BaseApplication
import com.zt.commonlib.base.BaseViewModel

class AboutUsViewModel : BaseViewModel() {

    /**
     * 更新
     */
    val upgradeLiveData = MutableLiveData<UpgradeBean>()

    /**
     * 检查更新
     */
    fun getAppUpgrade() {
        launchRequest({
            upgradeLiveData.value = CommonApi.getAppUpgrade()
        }, {
            // Error code -1 means no update is available, so it gets a toast; any other error code
            // opens an error dialog with the server message.
            if (it.errorCode == -1) {
                uiEvents.toastEvent.value = BaseApplication.getInstanceRef()
                    .getString(R.string.text_toast_no_update)
            } else {
                uiEvents.errorDialogEvent.value = it.errorMsg
            }
        }, {
        }, true)

    }
}

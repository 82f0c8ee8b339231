/*
 * Checks a title and the chosen video path, then sends them with an avatar id and preview value in
 * one request that shows loading. On success resultLiveData emits "success" and on failure the
 * error message is toasted. A failed check toasts a localized string and sends no request.
 */
package com.alneza.huitun.ui.digital.viewmodel

import androidx.databinding.ObservableField
import com.alneza.huitun.R
import com.alneza.huitun.network.api.DrawStyleApi
import com.zt.commonlib.base.BaseApplication
import com.zt.commonlib.base.BaseViewModel
import livedata.SingleLiveEvent

class DigitalUploadViewModel : BaseViewModel() {

    var videoFilePath = ObservableField("")
    var coverPath = ObservableField("")

    val resultLiveData by lazy { SingleLiveEvent<String>() }

    fun createAvatarVideoModel(avatarId: Long?, workTitle: String, previewPath: Int) {
        // The title is checked first, so when both the title and the path are empty only the title
        // message is shown.
        if (workTitle.isEmpty()) {
            uiEvents.toastEvent.value = BaseApplication.getInstanceRef().getString(R.string.text_toast_input_video_name)
            return
        }

        // A null path passes through here; only an empty one is rejected
        if (videoFilePath.get()?.isEmpty() == true) {
            uiEvents.toastEvent.value = BaseApplication.getInstanceRef().getString(R.string.text_toast_input_video_file)
            return
        }

        launchRequest(
            {
                DrawStyleApi.createAvatarVideoModelDrawWork(
                    avatarId,
                    workTitle,
                    videoFilePath.get()!!,
                    previewPath
                )
                // Reached only after createAvatarVideoModelDrawWork returns without throwing.
                resultLiveData.value = "success"
            },
            { wrapper ->
                uiEvents.toastEvent.value = wrapper.errorMsg
            },
            {},
            showLoading = true
        )
    }
}

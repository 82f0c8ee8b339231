/*
 * Creates a video-to-real drawing work from a prompt, then fetches that work's detail and
 * publishes it through detailLiveData.
 */
package com.alneza.huitun.ui.videoextract.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alneza.huitun.bean.ArtisticDetailBean
import com.alneza.huitun.network.api.DrawStyleApi
import com.zt.commonlib.base.BaseViewModel

/**
 * deInfo : 视频提取 管理者 viewModel
 */
class VideoExtractManagerViewModel : BaseViewModel() {

    /**
     * Set only after both requests finish.
     */
    val detailLiveData = MutableLiveData<ArtisticDetailBean>()

    fun createVideoToRealUrlDrawWork(inputPrompt: String) {
        // The detail request runs second because it needs the drawWorkId returned by the create
        // call, converted to Long.
        launchRequest(block = {
            val createWork = DrawStyleApi.createVideoToRealUrlDrawWork(inputPrompt)
            val detailBean = DrawStyleApi.getCreateDrawWorkVideoToReal(createWork.drawWorkId.toLong())
            detailLiveData.value = detailBean
        }, error = {

        }, showLoading = true)
    }
}

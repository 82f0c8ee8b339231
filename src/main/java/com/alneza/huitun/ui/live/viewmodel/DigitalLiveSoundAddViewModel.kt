/*
 * Adds audio entries to a live resource's sound list and reports completion through a single-shot
 * event. Both flows run inside launchRequest. On success they post an empty string to the result
 * event, and on failure they post the error message to the error dialog event. The text flow first
 * asks the server to generate speech, then polls every three seconds until an audio URL appears.
 */
package com.alneza.huitun.ui.live.viewmodel

import com.alneza.huitun.bean.LiveResourceBean
import com.alneza.huitun.network.api.DrawStyleApi
import com.zt.commonlib.base.BaseViewModel
import kotlinx.coroutines.delay
import livedata.SingleLiveEvent

class DigitalLiveSoundAddViewModel : BaseViewModel() {

    @get:JvmName("lazyResultLiveData")
    private val resultLiveData by lazy { createResultLiveData() }
    private fun createResultLiveData() = SingleLiveEvent<String>()

    /**
     * Observers only care that an event arrives, because the posted value is always an empty
     * string.
     */
    fun getResultLiveData() = resultLiveData

    fun createSoundLiveItem(liveResourceBean: LiveResourceBean, path: List<String>) {
        launchRequest({
            // Every selected audio path is added as its own sound item
            path.forEach {
                // The last path segment becomes the item name. For example, "/a/b/voice.mp3" gives
                // "voice.mp3".
                val list = it.split("/")
                DrawStyleApi.createSoundLiveItem(liveResourceBean.soundLiveItemId, 501, list.last(), 2, it)
            }
            // Posted once, after every path. If any call fails, the remaining paths are skipped
            // and no result is posted.
            resultLiveData.postValue("")
        }, {
            uiEvents.errorDialogEvent.postValue(it.errorMsg)
        }, {},true)
    }

    /**
     * 创建文字对应的音频并添加
     */
    fun createSoundLiveItemText(liveResourceBean: LiveResourceBean, avatarId: Long, voiceText: String, speed: Float, voiceType: Int) {
        launchRequest({
            // 创建文字音频的接口是异步的，所以先请求创建接口，等待后再获取结果
            val audioDrawWork = DrawStyleApi.createAvatarAudioDrawWork(avatarId, speed, voiceType, voiceText, 0)
            delay(3000)
            // Fetched after the wait and again at the same interval until the audio URL is present.
            var workDetail = DrawStyleApi.getOriginalDrawWorkDetail(audioDrawWork.drawWorkId.toLong())
            // There is no attempt limit, so polling ends only when a URL arrives or a request
            // fails.
            while (workDetail.workAudioUrl.isNullOrEmpty()) {
                delay(3000)
                workDetail = DrawStyleApi.getOriginalDrawWorkDetail(audioDrawWork.drawWorkId.toLong())
            }
            delay(3000)
            val soundUrl = workDetail.workAudioUrl
            val list = soundUrl.split("/")
            DrawStyleApi.createSoundLiveItem(liveResourceBean.soundLiveItemId, 501, list.last(), 2, soundUrl)
            resultLiveData.postValue("")
        }, {
            uiEvents.errorDialogEvent.postValue(it.errorMsg)
        }, {}, true)
    }
}

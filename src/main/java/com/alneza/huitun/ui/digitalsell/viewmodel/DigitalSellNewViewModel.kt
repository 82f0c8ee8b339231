/*
 * Holds the settings for a voice synthesis screen (text, speech rate, volume and a chosen voice
 * style) and turns them into server-side audio or video works through DrawStyleApi. The audio path
 * creates a work, fetches its details by the returned id and publishes them through workDetail.
 * Once that succeeds, the loading flag lets later calls reuse the stored result. The video path
 * only validates the inputs, creates the work and signals success through resultLiveData. Failures
 * in either path surface as toast events.
 */
package com.alneza.huitun.ui.digitalsell.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alneza.huitun.R
import com.alneza.huitun.bean.ArtisticDetailBean
import com.alneza.huitun.bean.DrawStyleBean
import com.alneza.huitun.network.api.DrawStyleApi
import com.zt.commonlib.base.BaseApplication
import com.zt.commonlib.base.BaseViewModel
import kotlinx.coroutines.delay
import livedata.SingleLiveEvent

class DigitalSellNewViewModel : BaseViewModel() {

    // 输入文本
    var inputText: ObservableField<String> = ObservableField(BaseApplication.getInstance().getString(R.string.text_toast_digital_hello))

    // 语速，默认 1
    var speed: ObservableField<Float> = ObservableField(1.0f)

    // 音量，默认 75
    var volume: ObservableField<Int> = ObservableField(75)

    // 是否正在生成中
    var loading: ObservableField<Boolean> = ObservableField(true)

    // 作品详情
    val workDetail: MutableLiveData<ArtisticDetailBean> = MutableLiveData()

    // 声音风格
    val drawStyle: MutableLiveData<DrawStyleBean> = MutableLiveData()

    /**
     * Created on first access. The video path posts an empty string here purely as a success
     * signal, so observers should not read its value.
     */
    val resultLiveData: SingleLiveEvent<String> by lazy { newLiveData() }

    private fun newLiveData(): SingleLiveEvent<String> {
        return SingleLiveEvent()
    }

    /**
     * 创建声音合成作品
     */
    fun createAvatarAudioDrawWork() {
        // loading starts true and only becomes false after a successful fetch. Once audio exists,
        // the same bean is reposted to notify observers again without a new request.
        if (loading.get() == false && !workDetail.value?.workAudioUrl.isNullOrEmpty()) {     // 已生成过声音，直接回调
            workDetail.postValue(workDetail.value!!)
            return
        }

        // A drawStyleId of 0 is treated the same as having no style selected.
        if (drawStyle.value == null || drawStyle.value?.drawStyleId == 0L) {
            uiEvents.toastEvent.postValue(BaseApplication.getInstance().getString(R.string.text_toast_select_voice_style))
            return
        }

        if (inputText.get().isNullOrEmpty()) {
            uiEvents.toastEvent.postValue(BaseApplication.getInstance().getString(R.string.text_toast_input_text))
            return
        }

        // The 3-second pauses separate creating the work from fetching it by id, and follow the
        // fetch before the result is posted. loading is cleared after posting, so the next call
        // takes the early return at 45. On error only a toast is posted and loading stays true, so
        // a retry sends fresh requests.
        launchRequest(
            block = {
                // 创建作品
                val drawWorkResult = DrawStyleApi.createAvatarAudioDrawWork(
                    voiceDrawStyleId = drawStyle.value!!.drawStyleId,
                    voiceSpeechRate = speed.get()!!.toFloat(),
                    voiceVolume = volume.get()!!.toInt(),
                    voiceText = inputText.get() ?: "",
                    sceneType = 0
                )
                delay(3000L)

                // 根据作品ID，获取声音作品
                val artisticDetailBean =
                    DrawStyleApi.getSingleAudioDrawWork(drawWorkResult.drawWorkId.toLong())
                delay(3000L)

                // 回调
                workDetail.postValue(artisticDetailBean)
                loading.set(false)
            },
            error = {
                uiEvents.toastEvent.postValue(it.errorMsg)
            },
            complete = {}
        )
    }

    /**
     * 创建视频作品，给公共模型使用的
     */
    fun createAvatarVideoModelPublicDrawWork(workId: Long) {
        // Uses the same input checks as the audio path, but there is no cached-result shortcut, so
        // every valid call creates a new work.
        if (drawStyle.value == null || drawStyle.value?.drawStyleId == 0L) {
            uiEvents.toastEvent.postValue(BaseApplication.getInstance().getString(R.string.text_toast_select_voice_style))
            return
        }

        if (inputText.get().isNullOrEmpty()) {
            uiEvents.toastEvent.postValue(BaseApplication.getInstance().getString(R.string.text_toast_input_text))
            return
        }

        // workId is sent as the avatar style id. The voice text is the fixed greeting string, so
        // inputText only has to be non-empty to pass the check above.
        launchRequest(
            block = {
                // 创建视频作品
                val drawWorkResult = DrawStyleApi.createAvatarVideoModelPublicDrawWork(
                    avatarDrawStyleId = workId,
                    voiceDrawStyleId = drawStyle.value!!.drawStyleId,
                    voiceSpeechRate = speed.get()!!.toFloat(),
                    voiceVolume = volume.get()!!.toInt(),
                    voiceText = BaseApplication.getInstance().getString(R.string.text_toast_digital_hello)
                )
                resultLiveData.postValue("")
            },
            error = {
                uiEvents.toastEvent.postValue(it.errorMsg)
            },
            complete = {}
        )
    }
}

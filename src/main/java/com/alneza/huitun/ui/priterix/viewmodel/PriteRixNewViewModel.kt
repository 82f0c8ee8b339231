/*
 * Turns form input (text, volume, quality, image) and a chosen draw style into server-side avatar
 * audio and video works. createAvatarAudioDrawWork checks the input, creates an audio work,
 * fetches it into artisticDetail and clears loading. Later calls can reuse that result.
 * createAvatarCardVideoDrawWork uploads the image before it requests the video, then fires
 * videoEvent. Request errors from either method go to the toast event.
 */
package com.alneza.huitun.ui.priterix.viewmodel

import android.graphics.Bitmap
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alneza.huitun.R
import com.alneza.huitun.bean.ArtisticDetailBean
import com.alneza.huitun.bean.DrawStyleBean
import com.alneza.huitun.network.api.CommonApi
import com.alneza.huitun.network.api.DrawStyleApi
import com.zt.commonlib.base.BaseApplication
import com.zt.commonlib.base.BaseViewModel
import livedata.SingleLiveEvent
import kotlinx.coroutines.delay

class PriteRixNewViewModel : BaseViewModel() {
    val avatarBitmap = ObservableField<Bitmap>()
    var inputImage = ObservableField<String>("")
    var inputText = ObservableField<String>("")
    var volume = ObservableField<Float>(1f)
    var quality = ObservableField<Int>(75)
    /**
     * Starts true and is set false only after an audio work is fetched, which enables the reuse
     * path in createAvatarAudioDrawWork.
     */
    var loading = ObservableField<Boolean>(true)
    val artisticDetail = MutableLiveData<ArtisticDetailBean>()
    val drawStyle = MutableLiveData<DrawStyleBean>()
    val videoEvent by lazy { SingleLiveEvent<String>() }

    fun createAvatarAudioDrawWork() {
        // 数字人声音已生成，则不需要再次合成
        if (loading.get() == false && !artisticDetail.value?.workAudioUrl.isNullOrEmpty()) {
            // Posting the existing value again notifies observers without a new request.
            artisticDetail.postValue(artisticDetail.value!!)
            return
        }

        // A style id of 0 counts as no selection, the same as null.
        if (drawStyle.value == null || drawStyle.value?.drawStyleId == 0L) {
            uiEvents.toastEvent.postValue(
                BaseApplication.getInstanceRef()
                    .getString(R.string.text_toast_select_voice_style)
            )
            return
        }

        if (inputText.get().isNullOrEmpty()) {
            uiEvents.toastEvent.postValue(
                BaseApplication.getInstanceRef().getString(R.string.text_toast_input_text)
            )
            return
        }

        launchRequest({
            // The checks above make drawStyle non-null, and volume and quality start at 1f and 75,
            // so these !! hold unless a field is later set to null.
            val drawWork = DrawStyleApi.createAvatarAudioDrawWork(
                drawStyle.value!!.drawStyleId,
                volume.get()!!,
                quality.get()!!,
                inputText.get() ?: "",
                0
            )
            // Fixed 3-second pauses come before the fetch and before the result is posted.
            delay(3000)
            val audioWork = DrawStyleApi.getSingleAudioDrawWork(drawWork.drawWorkId.toLong())
            delay(3000)
            artisticDetail.postValue(audioWork)
            loading.set(false)
        }, {
            uiEvents.toastEvent.postValue(it.errorMsg)
        }, {}, showLoading = true)
    }

    fun createAvatarCardVideoDrawWork(
        drawStyleId: Long,
        voiceText: String,
        workInputImage: String
    ) {
        launchRequest({
            // The uploaded image's returned url, not the local path, goes into the video request.
            val url = CommonApi.uploadImage(workInputImage)
            val result = DrawStyleApi.createAvatarCardVideoDrawWork(
                drawStyleId,
                volume.get()!!,
                quality.get()!!,
                voiceText,
                url.url
            )
            // The empty string carries no data and only signals completion once.
            videoEvent.postValue("")
        }, {
            uiEvents.toastEvent.postValue(it.errorMsg)
        }, {}, showLoading = true)
    }
}

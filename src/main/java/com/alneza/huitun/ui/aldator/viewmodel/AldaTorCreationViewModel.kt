/*
 * Backs a voice-clone creation screen: bound fields hold the voice type id, name, sex and
 * description, and three request methods report back through live data and one-shot events. Each
 * recording is uploaded with uploadAudioAndPass, which writes its URL and detection result into
 * the given bean. createAvatarAudioModelDrawWork then reads those fields from the beans, so
 * uploads must come first. Every request runs through launchRequest with a success block, an error
 * block, a third block and a boolean.
 */
package com.alneza.huitun.ui.aldator.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.alneza.huitun.bean.AldaTorDataBean
import com.alneza.huitun.bean.AldaTorStyleBean
import com.alneza.huitun.network.api.CommonApi
import com.alneza.huitun.network.api.DrawStyleApi
import com.zt.commonlib.base.BaseViewModel
import livedata.SingleLiveEvent

/**
 * 声音克隆创建视图模型
 */
class AldaTorCreationViewModel : BaseViewModel() {

    val modelId = ObservableField<Long>()//声音类型ID

    val avatarName = ObservableField("") //声音名称

    val soundSex = ObservableField(1) //声音性别，默认 1

    val modelDesc = ObservableField("") //声音简介

    val pathEvent: SingleLiveEvent<String> by lazy {
        SingleLiveEvent<String>()
    }

    //创建完成Event
    val messageEvent: SingleLiveEvent<String> by lazy {
        SingleLiveEvent<String>()
    }

    //识别结果
    val styleEvent: SingleLiveEvent<AldaTorStyleBean> by lazy {
        SingleLiveEvent<AldaTorStyleBean>()
    }

    //获取Audio列表
    val styleList = MutableLiveData<MutableList<AldaTorStyleBean>>()

    val aldaTorData = MutableLiveData<AldaTorDataBean>()

    //创建声音：名称、性别、简介和样音
    fun createAvatarAudioModelDrawWork(aldaTorStyle: List<AldaTorStyleBean>) {
        launchRequest({
            // Despite its name this is an AldaTorDataBean; fastjson turns it into the JSON
            // payload, with one info entry per style in list order.
            val linkedHashMap = AldaTorDataBean().apply {
                soundSex = this@AldaTorCreationViewModel.soundSex.get()
                for (aldaTorStyleBean in aldaTorStyle) {
                    val infoDataDtos = AldaTorDataDtos().apply {
                        audioId = aldaTorStyleBean.audioId
                        audioUrl = aldaTorStyleBean.audioPath
                        // Carries the result stored by uploadAudioAndPass; a bean never uploaded
                        // sends whatever it already held.
                        isSuccess = aldaTorStyleBean.getIsPass()
                    }
                    aldaTorInfoDataDtos.add(infoDataDtos)
                }
            }
            DrawStyleApi.createAvatarAudioModelDrawWork(
                modelId.get(),
                avatarName.get()!!,
                modelDesc.get()!!,
                JSON.toJSONString(linkedHashMap)
            )
            // Observers react only to the event firing after the create request returns.
            messageEvent.value = ""
        }, {
            uiEvents.toastEvent.value = it.errorMsg
        }, {}, true)
    }

    //获取示例声音
    fun getAudioDrawWorkList() {
        launchRequest({
            val list =  DrawStyleApi.getAudioModelDemonstration()
            styleList.value = list.toMutableList()
        }, {
            // An errorCode of -1 produces an empty list instead of a toast, so observers still
            // receive a value.
            if (it.errorCode == -1) {
                styleList.value = mutableListOf()
            } else {
                uiEvents.toastEvent.value = it.errorMsg
            }
        }, {
            uiEvents.dismissRefreshEvent.value = ""
        }, false)
    }

    //上传音频和获取识别结果
    fun uploadAudioAndPass(musicPath: String, aldaTorStyleBean: AldaTorStyleBean) {
        launchRequest({
            val uploadAudio = CommonApi.uploadAudio(musicPath)
            // Detection needs the uploaded URL; if the upload fails, the error block shows a toast
            // and the bean stays unchanged.
            val avatarAudioModelDetect = DrawStyleApi.avatarAudioModelDetect(
                aldaTorStyleBean.audioId,
                uploadAudio.url
            )

            // The caller's bean is changed in place, so any list holding it sees the new path and
            // result before styleEvent fires.
            aldaTorStyleBean.audioPath = uploadAudio.url
            aldaTorStyleBean.setIsPass(avatarAudioModelDetect.getIsPass())
            aldaTorStyleBean.reason = avatarAudioModelDetect.reason
            aldaTorStyleBean.setPass(avatarAudioModelDetect.isPass())
            styleEvent.value = aldaTorStyleBean
        }, {
            uiEvents.toastEvent.value = it.errorMsg
        }, {}, true)
    }
}

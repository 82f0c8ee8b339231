/*
 * Adds audio to a live resource passed in as JSON, either by uploading audio files picked from the
 * device or by submitting text with speed, voice and style settings from a dialog. The subtitle
 * tap leads through a permission request and the media picker to an upload; the finished upload's
 * returned strings go to the view model with the resource. The title tap opens the text dialog,
 * whose values also go to the view model. Both paths end in the view model's result LiveData,
 * which shows a success dialog, posts an EventBus message and closes the screen.
 */
package com.alneza.huitun.ui.live

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.alneza.huitun.R
import com.alneza.huitun.bean.DrawStyleBean
import com.alneza.huitun.bean.LiveResourceBean
import com.alneza.huitun.dialog.DialogCreationInputText
import com.alneza.huitun.network.UploadFileManager
import com.alneza.huitun.ui.live.viewmodel.DigitalLiveSoundAddViewModel
import com.zt.commonlib.base.BaseActivity
import app.databinding.DigitalLiveSoundAddBinding
import com.lxj.xpopup.XPopup
import engine.GlideEngine
import app.picture.PictureCompressEngine
import event.EventMessage
import app.common.MessageUtil
import org.greenrobot.eventbus.EventBus
import permission.PermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class DigitalLiveSoundAddActivity : BaseActivity<DigitalLiveSoundAddViewModel,DigitalLiveSoundAddBinding>(){
    companion object{
        /**
         * The bean is stored under the "LiveResourceBean" extra, the same key mLiveResourceBean
         * reads, so both sides must keep this key in step.
         */
        fun start(context: Context,liveResourceBean: LiveResourceBean){
           context.startActivity(Intent(context,DigitalLiveSoundAddActivity::class.java).putExtra(
               "LiveResourceBean", JSON.toJSONString(liveResourceBean)))
       }
    }
    /**
     * Parsed once, on first use. If parsing throws, a default LiveResourceBean is used, so both
     * create calls still get a bean instead of the screen crashing.
     */
    private val mLiveResourceBean:LiveResourceBean by lazy {
        try {
            JSON.parseObject<LiveResourceBean>(intent.getStringExtra("LiveResourceBean"), object :
                TypeReference<LiveResourceBean>(){})
        }catch (e:Exception){
            e.printStackTrace()
            LiveResourceBean()
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        setTitle("上传音频")
        // The subtitle starts the file-upload path and the title starts the text-input path; the
        // two do not depend on each other.
        mBinding.subtitleText.setOnClickListener {
          requestAudioPermission(this,it)
        }
        mBinding.titleText.setOnClickListener {
           showInputDialog(this,it)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // Both create paths report here, so every emission shows the success dialog whichever path
        // produced it.
        viewModel.getResultLiveData().observe(this) {
           showUploadSuccess(this,it)
        }
    }

    override fun layoutId(): Int = R.layout.activity_digital_live_sound_add

    override fun useEventBus(): Boolean = true

    private fun requestAudioPermission(activity: DigitalLiveSoundAddActivity, view: View) {
        // A nested array holding one permission, spread into the vararg permission() call.
        val ss = arrayOf(
            arrayOf(android.Manifest.permission.READ_MEDIA_AUDIO)
        )
        XXPermissions.with(activity).permission(*ss).interceptor(PermissionInterceptor()).request(object :
            OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                // The picker opens only when every requested permission is granted. It is set to
                // audio only, no camera entry and between 1 and 9 selections.
                if (!all) {
                    MessageUtil.showMessage("当前暂无权限")
                } else {  PictureSelector.create(activity)
                    .openGallery(SelectMimeType.ofAudio())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isDisplayCamera(false)
                    .setCompressEngine(PictureCompressEngine())
                    .setMaxSelectNum(9)
                    .setMinSelectNum(1)
                    .isOriginalControl(true)
                    .isOpenClickSound(true)
                    .forResult(object :
                        OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            // An empty selection shows the failure message and returns before any
                            // progress dialog or upload starts.
                            result?.takeIf { it.isNotEmpty() }?:let {
                                MessageUtil.showMessage(
                                    activity.resources.getString(
                                        (
                                                R.string.text_select_audio_fail
                                                )
                                    )
                                )
                                return
                            }
                            // 优先使用裁剪路径，其次压缩路径，最后原始路径
                            val pathList = arrayListOf<String>()
                            // Each item adds exactly one path, so pathList has as many entries as
                            // result, in the same order. For example, an item with no cut path but
                            // a compress path adds the compress path.
                            result.forEach { media ->
                                if (!TextUtils.isEmpty(media.cutPath)) {
                                    pathList.add(media.cutPath)
                                }else if (!TextUtils.isEmpty(media.compressPath)) {
                                    pathList.add(media.compressPath)
                                }else{
                                    pathList.add(media.realPath)
                                }

                            }

                            // Starts the progress dialog at 0 of 100 with ":0" after the label.
                            // Later progress callbacks pass false and replace these numbers with
                            // the upload's own cur and total.
                            activity.showProgressDialog(
                                true,
                                0,
                                100,
                                activity.resources.getString(
                                    R.string.text_toast_upload_schedule
                                )
                                    .toString() + ":" + 0
                            )
                            // The progress dialog is dismissed on both success and failure. Only
                            // success goes on to the view model; failure just shows an error
                            // dialog and leaves the screen open.
                            UploadFileManager.get().uploadMusicList(
                                pathList, { strings -> // 上传成功回调
                                    activity.dismissProgressDialog()
                                    // The upload's returned strings go to the view model with the
                                    // resource; the result comes back through the LiveData
                                    // observed in initListener.
                                    viewModel.createSoundLiveItem(mLiveResourceBean,strings)
                                }, { throwable -> // 上传失败回调
                                    activity.dismissProgressDialog()
                                    activity.showErrorMsgDialog(
                                        activity.resources.getString(
                                            (
                                                    R.string.text_toast_upload_error
                                                    )
                                        )
                                    )
                                }) { cur, total -> // 进度条回调
                                activity.showProgressDialog(
                                    false,
                                    cur,
                                    total,
                                    (
                                            activity.resources.getString(
                                                (
                                                        R.string.text_toast_upload_schedule
                                                        )
                                            )
                                                    + ":" + cur + "/" + total)
                                )
                            }
                        }

                        // Cancelling the picker does nothing, and the screen stays as it was.
                        override fun onCancel() {

                        }
                    })

                }
            }

            // Both a one-time denial and a permanent one show the same message.
            override fun onDenied(
                permissions: MutableList<String>,
                never: Boolean
            ) {
                if (never) {
                    MessageUtil.showMessage("当前暂无权限")
                } else {
                    MessageUtil.showMessage("当前暂无权限")
                }
            }
        })
    }

    private fun showInputDialog(
        activity: DigitalLiveSoundAddActivity,
        view: View
    ) {
        // Tapping outside does not dismiss the dialog. It opens with an empty string, 1.0f, 80 and
        // a new DrawStyleBean as its starting values, and its callback hands the entered text,
        // speed, voice and chosen style to submitInput.
        XPopup.Builder(mContext)
            .dismissOnTouchOutside(false)
            .asCustom(
                (
                        DialogCreationInputText(mContext,"",1.0f,80, DrawStyleBean()
                        ) { text, speed, voice,selectSound -> submitInput(this,text,speed,voice,selectSound) }
                        )
            )
            .show()
    }

    private fun submitInput(
        activity: DigitalLiveSoundAddActivity,
        inputString: String,
        inputSpeed: Float,
        inputVoice: Int,
        selectSound: DrawStyleBean
    ) {
        // Only the chosen style's drawStyleId is sent, along with the text, speed and voice.
        viewModel.createSoundLiveItemText(mLiveResourceBean,selectSound.drawStyleId,inputString,inputSpeed.toFloat(),inputVoice)

    }

    private fun showUploadSuccess(activity: DigitalLiveSoundAddActivity, it: String) {
        // The screen closes only after the success dialog's callback runs, not when the result
        // first arrives.
        activity.showSuccessMsgDialog(resources.getString(R.string.text_toast_upload_success)){
            finishWithUploadEvent(activity)
        }
    }
}

/**
 * Posts EventMessage with code 3061 and an empty string to the default EventBus, then finishes the
 * activity.
 */
private fun finishWithUploadEvent(activity: DigitalLiveSoundAddActivity) {
    // The message is posted before finish(), so it is sent while this activity is still open.
    EventBus.getDefault().post(EventMessage(3061,""))
    activity.finish()
}

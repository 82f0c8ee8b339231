/*
 * Runs a dubbing screen whose shared view model holds the source type, text, speed, quality, voice
 * style and file path. Click handlers open dialogs, permission requests or activities, and each
 * writes its result back into those observable fields. The property callbacks registered in
 * initListener then redraw the footer, the text panel, the highlighted source button and the
 * visible panel, so handlers change the model rather than the views. Playback goes through one
 * lazily built AudioPlayer: type 3 plays the stored file path, and other types stop playback or
 * call submitAudioDraw. EventBus messages with codes 1054 and 1059 deliver an uploaded local sound
 * (stored as type 3) and picked text (stored as type 1).
 */
package app.creation.digital

import creation.adapter.SoundSelectAdapter
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.Observable
import com.alneza.huitun.utils.player.AudioPlayer
import com.blankj.utilcode.util.LogUtils
import com.alneza.huitun.R
import com.alneza.huitun.bean.ArtisticDetailBean
import com.alneza.huitun.bean.DrawStyleBean
import com.alneza.huitun.dialog.DialogCreationAudio
import com.alneza.huitun.dialog.DialogCreationInputText
import com.alneza.huitun.dialog.DialogCreationSoundSelect
import com.alneza.huitun.dialog.DialogCreationVideoTextList
import com.alneza.huitun.dialog.DialogCreationVideoToText
import com.alneza.huitun.network.UploadFileManager
import com.alneza.huitun.ui.app.AppViewModel
import com.alneza.huitun.ui.creation.SoundSelectListActivity
import com.alneza.huitun.ui.creation.viewmodel.CreationDetailViewModel
import com.alneza.huitun.ui.manuscript.AiChatGptDialogueActivity
import com.zt.commonlib.base.BaseFragment
import app.common.MessageUtil
import app.config.transWavRepair
import app.databinding.CreationDubbingBinding
import com.lxj.xpopup.XPopup
import event.EventMessage
import java.text.SimpleDateFormat
import java.util.TimeZone
import org.greenrobot.eventbus.Subscribe
import permission.PermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.blankj.utilcode.util.ToastUtils

/**
 * 创作配音
 */
class CreationDubbingFragment : BaseFragment<CreationDetailViewModel, CreationDubbingBinding>() {

    /**
     * 用于展示进度,时间等
     */
    private val timeFormat by lazy {
        // The pattern is applied to millisecond counts from the player, read as epoch times; with
        // the GMT+0 zone set in initData, 65000 formats as "01:05", and minutes wrap past an hour,
        // so 3725000 also gives "02:05".
        SimpleDateFormat("mm:ss")
    }

    override fun layoutId() = R.layout.fragment_creation_dubbing

    override fun initStatusBar() {

    }

    override fun useEventBus() = true

    override fun initView(savedInstanceState: Bundle?) {
        //输入文本
        mBinding.statusText.setOnClickListener {
            showInputTextDialog(it)
        }
        //录音方式
        mBinding.totalTimeText.setOnClickListener {
            showRecordSourceDialog(it)
        }
        //重置
        mBinding.leftIcon.setOnClickListener {
            resetRecording(it)
        }
        //播放录音
        mBinding.rightIcon.setOnClickListener {
            onPlayClicked(it)
        }
        //试听
        mBinding.controlsLayout.setOnClickListener {
            onAuditionClicked(it)
        }
        //音色选择
        mBinding.subtitleText.setOnClickListener {
            showSoundSelectDialog(it)
        }
        //文案选择内容
        mBinding.titleText.setOnClickListener {
            showTextSourceDialog(it)
        }
        //AI文案助手
        mBinding.currentTimeText.setOnClickListener {
            showAiChatDialog(it)
        }
    }


    override fun initData(savedInstanceState: Bundle?) {
        // Without a zero offset, a zone such as +05:30 would shift every formatted time by 30
        // minutes, because format treats the number as an instant since the epoch.
        timeFormat.timeZone = TimeZone.getTimeZone("GMT+0")
    }


    override fun isShareVM() = true

    /**
     * The speed and quality callbacks both rebuild the same footer from the current values of both
     * fields, so changing either shows both; for example, speed 1.0 and quality 75 give "<pace> [
     * 1.0 ] <volume> [ 75 ]".
     */
    override fun initListener(bundle: Bundle?) {
        //选择语速
        viewModel.speed.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                mBinding.footerText.text =
                    getString(R.string.text_pace) + " [ " + viewModel.speed.get() + " ] " +
                            getString(R.string.text_volume) + " [ " + viewModel.quality.get() + " ]"
            }
        })
        //选择音量
        viewModel.quality.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {

                mBinding.footerText.text =
                    getString(R.string.text_pace) + " [ " + viewModel.speed.get() + " ] " + getString(R.string.text_volume) + " [ " + viewModel.quality.get() + " ]"
            }
        })

        //输入文本
        viewModel.text.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Every text change sets submitEnabled to true, including a change that clears the
                // text.
                viewModel.submitEnabled.set(true)
                // The audition controls appear only while the text is neither null nor empty.
                if (!viewModel.text.get().isNullOrEmpty()) {
                    mBinding.controlsLayout.visibility = View.VISIBLE
                } else {
                    mBinding.controlsLayout.visibility = View.GONE
                }
                mBinding.statusText.text = viewModel.text.get()
            }
        })


        viewModel.type.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Type 0 is typed input, 1 text chosen from the AI assistant, 2 text taken from a
                // video or the copy list, and 3 an audio file. Types 0, 1 and 2 restore the text
                // panel, and 3 swaps to the file panel.
                when (viewModel.type.get()) {
                    0 -> {
                        mBinding.currentTimeText.setBackgroundResource(R.drawable.shape_bg_404040_r4)
                        mBinding.titleText.setBackgroundResource(R.drawable.shape_bg_404040_r4)
                        mBinding.totalTimeText.setBackgroundResource(R.drawable.shape_bg_404040_r4)
                        mBinding.contentLayout.visibility = View.GONE
                        mBinding.bottomLayout.visibility = View.VISIBLE
                    }
                    1 -> {
                        mBinding.currentTimeText.setBackgroundResource(R.drawable.shape_bg_primary_r2)
                        mBinding.titleText.setBackgroundResource(R.drawable.shape_bg_404040_r4)
                        mBinding.totalTimeText.setBackgroundResource(R.drawable.shape_bg_404040_r4)
                        mBinding.contentLayout.visibility = View.GONE
                        mBinding.bottomLayout.visibility = View.VISIBLE
                    }
                    2 -> {
                        mBinding.currentTimeText.setBackgroundResource(R.drawable.shape_bg_404040_r4)
                        mBinding.titleText.setBackgroundResource(R.drawable.shape_bg_primary_r2)
                        mBinding.totalTimeText.setBackgroundResource(R.drawable.shape_bg_404040_r4)
                        mBinding.contentLayout.visibility = View.GONE
                        mBinding.bottomLayout.visibility = View.VISIBLE
                    }
                    3 -> {
                        mBinding.currentTimeText.setBackgroundResource(R.drawable.shape_bg_404040_r4)
                        mBinding.titleText.setBackgroundResource(R.drawable.shape_bg_404040_r4)
                        mBinding.totalTimeText.setBackgroundResource(R.drawable.shape_bg_primary_r2)
                        mBinding.contentLayout.visibility = View.VISIBLE
                        mBinding.bottomLayout.visibility = View.GONE
                    }
                }
            }
        })

        //作品详情
        viewModel.artisticDetail.observe(this) { result ->
            playWorkAudio(result)
        }

        //声音设置信息
        viewModel.voiceStyle.observe(this) { result ->
            showSoundStyle(result)
        }
    }

    /**
     * 播放作品音频
     */
    private fun playWorkAudio(result: ArtisticDetailBean) {
        // When the work has no audio URL, a message is shown and nothing is played.
        if (result.workAudioUrl.isNullOrEmpty()) {
            MessageUtil.showMessage(getString(R.string.text_toast_no_audio_url))
            return
        }
        // The URL is handed to transWavRepair, and the local path it passes back is what reaches
        // the player.
        transWavRepair(result.workAudioUrl) { targetPath ->
            playDownloadedAudio(targetPath)
        }
    }

    /**
     * 播放目标路径的音频文件
     */
    private fun playDownloadedAudio(targetPath: String) {
        dismissLoading()
        LogUtils.d("Playing audio from: $targetPath")
        dismissLoading()
        // The new path is set, the player is stopped, and then it is started; togglePlayback uses
        // the same order for file playback.
        player.setPath(targetPath)
        player.stop()
        player.play()
    }

    ///////////////////////////音色设置区域///////////////////////////

    /**
     * 显示音色提示
     */
    private fun showSoundStyle(result: DrawStyleBean) {
        mBinding.subtitleText.text = getString(R.string.text_current_sound_style) + ":" + result.styleName
    }


    ///////////////////////////录音区域///////////////////////////


    /**
     * 展示选择录音方式
     */
    private fun showRecordSourceDialog(view: View) {
        // The list is matched by position in onRecordSourceSelected, so index 0 means online
        // recording and index 1 means a local file.
        val types = arrayOf(
            getString(R.string.text_title_recording_online),
            getString(R.string.text_title_recording_location)
        )
        // The title is empty, there are no icons, and a checked position of -1 leaves no item
        // preselected; a selection goes to onRecordSourceSelected.
        XPopup.Builder(context)
            .asCenterList(
                "", types, null, -1,
                { dialog, text -> onRecordSourceSelected(dialog, text) },
                R.layout.dialog_bottom_impl_list,
                R.layout.item_dialog_adapter_text_match
            )
            .show()
    }

    /**
     * 选择录音方式回调
     */
    private fun onRecordSourceSelected(dialog: Int, text: String) {
        // The parameter named dialog holds the selected list position. Position 0 needs storage
        // and record-audio permissions before the recorder opens; position 1 needs
        // READ_MEDIA_AUDIO before the sound list opens.
        when (dialog) {
            0 -> {
                val permissions = arrayOf(
                    arrayOf(
                        "android.permission.MANAGE_EXTERNAL_STORAGE",
                        "android.permission.RECORD_AUDIO",
                    )
                )
                XXPermissions.with(this).permission(*permissions).interceptor(PermissionInterceptor())
                    .request(AudioPermissionListener())
            }

            1 -> {
                val permissions = arrayOf(
                    arrayOf(
                        "android.permission.READ_MEDIA_AUDIO"
                    )
                )
                XXPermissions.with(this).permission(*permissions).interceptor(PermissionInterceptor())
                    .request(SoundPermissionListener())
            }
        }
    }
    ///////////////////////////录音区域///////////////////////////

    /**
     * 录音权限回调
     */
    private inner class AudioPermissionListener : OnPermissionCallback {
        /**
         * The recorder opens only when all requested permissions are granted; a partial grant
         * shows the same toast as a denial.
         */
        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
            if (allGranted) {
                // Outside taps and the back key leave the recorder open, and the recorded path
                // comes back through AudioRecordCallback into onAudioRecorded.
                XPopup.Builder(requireContext())
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(DialogCreationAudio(requireContext(), AudioRecordCallback()))
                    .show()
            } else {
                ToastUtils.showShort(getString(R.string.text_toast_no_permission) + "}")
            }
        }

        /**
         * Denial shows the toast whether or not the user chose not to be asked again.
         */
        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
            ToastUtils.showShort(getString(R.string.text_toast_no_permission) + "}")
        }
    }

    /**
     * 重置录音
     */
    private fun resetRecording(view: View) {
        // Playback stops, type 0 brings back the text panel through the type callback, and the
        // path is cleared so file playback in togglePlayback returns early; the text is kept.
        player.stop()
        viewModel.type.set(0)
        viewModel.filePath.set("")
    }
    ///////////////////////////播放区域///////////////////////////


    /**
     * 播放录音和播放文本转语音的声音
     */
    private fun onPlayClicked(view: View) {
        // The play button and the audition area share togglePlayback, so both behave the same for
        // the current type.
        togglePlayback()
    }

    /**
     * 试听
     */
    private fun onAuditionClicked(view: View) {
        togglePlayback()
    }

    /**
     * 播放音频
     */
    fun togglePlayback() {
        // In file mode (type 3), an empty path does nothing; otherwise a click stops a playing
        // file or parses the path as a Uri and starts it.
        if (viewModel.type.get() == 3) {
            if (viewModel.filePath.get().isNullOrEmpty()) {
                return
            }
            if (player.isPlaying()) {
                player.stop()
            } else {
                player.setUri(Uri.parse(viewModel.filePath.get()))
                player.stop()
                player.play()
            }
        } else {
            // In text modes, a click stops playback that is running, warns when there is no text,
            // or calls submitAudioDraw on the view model.
            if (player.isPlaying()) {
                player.stop()
            } else if (viewModel.text.get().isNullOrEmpty()) {
                MessageUtil.showMessage(getString(R.string.text_toast_input_string))
            } else {
                viewModel.submitAudioDraw()
            }
        }
    }


    ///////////////////////////音色风格///////////////////////////
    /**
     * 音色风格选择弹框
     */
    private fun showSoundSelectDialog(view: View) {
        // If no voice style has been loaded yet, the dialog gets a fresh DrawStyleBean.
        val selectSound = viewModel.voiceStyle.value ?: DrawStyleBean()
        XPopup.Builder(requireContext())
            .asCustom(DialogCreationSoundSelect(requireContext(), selectSound) { sound ->
                applySoundStyle(sound)
            })
            .show()
    }

    /**
     * 应用音色风格
     */
    private fun applySoundStyle(sound: DrawStyleBean) {
        // Setting voiceStyle reaches showSoundStyle through the observer, which updates the
        // subtitle.
        viewModel.voiceStyle.setValue(sound)
    }

    ///////////////////////////文案风格///////////////////////////

    /**
     * 选择本地音频权限回调
     */
    private inner class SoundPermissionListener : OnPermissionCallback {
        /**
         * The list activity opens only on a full grant; the upload handler for code 1054 below
         * takes an EventMessage carrying a SoundItem.
         */
        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
            if (allGranted) {
                SoundSelectListActivity.start(requireContext())
            } else {
                ToastUtils.showShort(getString(R.string.text_toast_no_permission) + "}")
            }
        }

        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
            ToastUtils.showShort(getString(R.string.text_toast_no_permission) + "}")
        }
    }

    /**
     * 文案来源选择弹框
     */
    private fun showTextSourceDialog(view: View) {
        // Position 0 opens the video-extraction dialog and position 1 the copy list, and both
        // results end up as type 2.
        val types = arrayOf(
            getString(R.string.text_title_video_extraction_url),
            getString(R.string.text_title_select_copywriting)
        )
        XPopup.Builder(context)
            .asCenterList(
                "", types, null, -1,
                { dialog, text ->
                    when (dialog) {
                        0 -> {
                            XPopup.Builder(requireContext())
                                .asCustom(DialogCreationVideoToText(requireContext()) { text ->
                                    applyTextFromVideo(text)
                                })
                                .show()
                        }

                        1 -> {
                            XPopup.Builder(requireContext())
                                .asCustom(DialogCreationVideoTextList(requireContext()) { text ->
                                    applyTextFromList(text)
                                })
                                .show()
                        }
                    }
                },
                R.layout.dialog_bottom_impl_list,
                R.layout.item_dialog_adapter_text_match
            )
            .show()
    }

    /**
     * 从视频提取文本应用到输入框
     */
    private fun applyTextFromVideo(text: String) {
        // The type is set before the text, so the type callback has already switched panels when
        // the text callback fills statusText.
        viewModel.type.set(2)
        viewModel.text.set(text)
    }

    /**
     * 从文案列表应用到输入框
     */
    private fun applyTextFromList(text: String) {
        viewModel.type.set(2)
        viewModel.text.set(text)
    }

    ///////////////////////////AI文案助手///////////////////////////

    /**
     * 文案助手弹框
     */
    private fun showAiChatDialog(view: View) {
        // The shared AppViewModel supplies a DrawStyleBean through loadGptFirst, and that bean is
        // passed to the chat activity.
        AppViewModel.getInstance().loadGptFirst {
            openAiChat(it)
        }
    }

    /**
     * 打开AI聊天界面
     */
    private fun openAiChat(it: DrawStyleBean) {
        AiChatGptDialogueActivity.launcher.start(requireContext(), it)
    }

    ///////////////////////////输入文案///////////////////////////
    private fun showInputTextDialog(view: View) {
        // The dialog is filled with the current text, speed, quality and voice style, and its
        // callback returns all four to applyInputText.
        XPopup.Builder(mContext!!)
            .hasShadowBg(false)
            .asCustom(
                DialogCreationInputText(
                    mContext!!,
                    viewModel.text.get().toString(),
                    viewModel.speed.get(),
                    viewModel.quality.get(),
                    viewModel.voiceStyle.value,
                ) { text, speed, quality, selectSound ->
                    applyInputText(text, speed, quality, selectSound)
                }
            )
            .show()

    }

    /**
     * 应用输入的文本
     */
    private fun applyInputText(text: String, speed: Float, quality: Int, selectSound: DrawStyleBean) {
        // Type 0 is set first; voiceStyle is set last and refreshes the subtitle through its
        // observer.
        viewModel.type.set(0)
        viewModel.text.set(text)
        viewModel.speed.set(speed)
        viewModel.quality.set(quality)
        viewModel.voiceStyle.setValue(selectSound)
    }


    /**
     * 音频播放器
     */
    val player: AudioPlayer by lazy { createAudioPlayer() }

    /**
     * 配置音频播放器
     */
    private fun createAudioPlayer(): AudioPlayer {
        // Built on the first access to player, with one listener attached at creation that maps
        // every player event to a UI state.
        return AudioPlayer(context).apply {
            this.setOnPlayListener(AudioPlayerListener())
        }
    }

    private inner class AudioPlayerListener : AudioPlayer.OnPlayListener {
        override fun onPrepared() {}
        /**
         * A start event shows the playing state; pause, error, stop and complete all go back to
         * the idle state.
         */
        override fun onStart() = onPlayingStarted()

        override fun onPause() = showIdleState()

        override fun onError(what: Int, extra: String) = showIdleState()

        override fun onStop() = showIdleState()

        override fun onComplete() = showIdleState()

        /**
         * Progress is drawn only in file mode. The bar's max changes only when the duration
         * differs, and a zero time is not pushed because both state methods already reset the bar.
         * For example, a duration of 65000 and a time of 30000 show "00:30" and "01:05".
         */
        override fun onProgress(duration: Int, currentTime: Int) {
            if (viewModel.type.get() == 3) {
                if (mBinding.progressBar.max != duration) {
                    mBinding.progressBar.max = duration
                }
                if (currentTime != 0) {
                    mBinding.progressBar.setProgress(currentTime)
                }
                mBinding.descriptionText.text = timeFormat.format(currentTime)
                mBinding.counterText.text = timeFormat.format(duration)
            }

        }
    }

    /**
     * A finished recording switches to file mode and stores its path for togglePlayback.
     */
    private val onAudioRecorded: (String) -> Unit = { path ->
        viewModel.type.set(3)
        viewModel.filePath.set(path)
    }

    /**
     * 录音文件回调
     */
    private inner class AudioRecordCallback : (String) -> Unit {
        /**
         * Wraps onAudioRecorded as a function object so it can be passed to DialogCreationAudio.
         */
        override fun invoke(path: String) = onAudioRecorded(path)
    }


    //开始播放
    private fun onPlayingStarted() {
        showPlayingState()
    }

    private fun showIdleState() {
        showAuditionState()
    }

    /**
     * File mode updates the record icon, progress bar and time label, while text modes update the
     * cover image and action text.
     */
    private fun showPlayingState() {
        if (viewModel.type.get() == 3) {
            mBinding.rightIcon.setImageResource(R.mipmap.icon_creation_audio_record_pause)
            mBinding.progressBar.progress = 0
            mBinding.descriptionText.text = timeFormat.format(0)
        } else {
            mBinding.coverImage.setImageResource(R.mipmap.icon_creation_dubbing_sound_playing)
            mBinding.actionText.text = getString(R.string.text_sound_in_play) + "..."
        }
    }

    /**
     * Resets the same views as showPlayingState to their idle look, per mode.
     */
    private fun showAuditionState() {
        if (viewModel.type.get() == 3) {
            mBinding.rightIcon.setImageResource(R.mipmap.icon_creation_dubbing_sound_play2)
            mBinding.progressBar.progress = 0
            mBinding.descriptionText.text = timeFormat.format(0)
        } else {
            mBinding.coverImage.setImageResource(R.mipmap.icon_creation_dubbing_sound_play)
            mBinding.actionText.text = getString(R.string.text_sound_audition)
        }
    }

    /**
     * 上传失败
     */
    private fun onUploadError() {
        dismissProgressDialog()
        showErrorMsgDialog(resources.getString(R.string.text_toast_upload_error))
    }

    /**
     * 上传成功
     */
    private fun onUploadSuccess(msg: EventMessage<SoundSelectAdapter.SoundItem>, it: String) {
        // The screen switches to file mode and shows the sound's name only when the returned
        // string is not empty; otherwise it stays on the current source.
        dismissProgressDialog()
        showSuccessMsgDialog(getString(R.string.text_toast_upload_success))
        if (it.isNotEmpty()) {
            viewModel.type.set(3)
            viewModel.filePath.set(it)
            mBinding.hintText.text = msg.data.name
        }
    }

    /**
     * 上传进度
     */
    private fun onUploadProgress(current: Int, total: Int) {
        // The message reads the upload label followed by current/total, for example ":3/10" for
        // current 3 and total 10.
        showProgressDialog(
            false, current.toInt(), total.toInt(), resources
                .getString(R.string.text_toast_upload_schedule) + ":" + current + "/" + total
        )
    }

    /**
     * 上传选择的音频文件
     */
    @Subscribe
    fun onEventMsgReceived(msg: EventMessage<SoundSelectAdapter.SoundItem>) {
        // Code 1054 opens a progress dialog at 0 of 100, then uploads the item's URL and routes
        // the success, error and progress callbacks to the handlers above; other codes are
        // ignored.
        when (msg.code) {
            1054 -> {
                showProgressDialog(true, 0, 100, resources.getString(R.string.text_toast_upload_schedule) + ":0")
                UploadFileManager.get().uploadMusic(
                    msg.data.url,
                    { onUploadSuccess(msg, it) },
                    { onUploadError() },
                    { current, total -> onUploadProgress(current, total) }
                )
            }

            else -> {

            }
        }
    }

    /**
     * 接收选中的文案
     */
    @Subscribe
    fun onEventMsgSelect(msg: EventMessage<String>) {
        // Code 1059 switches to type 1 before setting the text, so the AI-assistant button is
        // highlighted; other codes are ignored.
        when (msg.code) {
            1059 -> {
                viewModel.type.set(1)
                viewModel.text.set(msg.data)
            }

            else -> {

            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 页面暂停时暂停播放
     */
    override fun onPause() {
        // Playback is paused before the superclass call; reading player here builds it if it was
        // not built yet.
        player.pause()
        super.onPause()
    }

    /**
     * 重置所有设置
     */
    fun resetSettings() {
        // The defaults are speed 1.0, quality 75 and type 0. Observable fields notify only when
        // the value changes, so the footer refreshes only if speed or quality was different.
        viewModel.speed.set(1.0f)
        viewModel.quality.set(75)
        viewModel.type.set(0)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The first voice style is requested before the settings are reset.
        viewModel.loadSoundFirstStyle()
        resetSettings()
    }

    companion object {
        /**
         * Creates the fragment with no arguments; all state comes from the shared view model.
         */
        fun newInstance() = CreationDubbingFragment()
    }
}

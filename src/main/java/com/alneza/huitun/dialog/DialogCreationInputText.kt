/*
 * Shows a full-screen popup where the user edits text, picks a voice style and sets speed and
 * volume, then hands all four back through complateCall. onCreate wires the views and starts an
 * asynchronous style-list load that may fill in a default style. It applies the constructor values
 * last so that the seek bar callbacks draw the labels. Speed, volume and the chosen style live in
 * private fields: the seek bars, the style picker and the list load write them, and the confirm
 * and preview buttons read them. Preview creates an audio work through DrawStyleApi, reads it back
 * and plays the returned URL in a lazily built AudioPlayer, which is released when the popup is
 * dismissed.
 */
package com.alneza.huitun.dialog

import android.content.Context
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.config.transWavRepair
import com.lxj.xpopup.impl.FullScreenPopupView
import com.maning.mndialoglibrary.MProgressDialog
import com.alneza.huitun.R
import com.alneza.huitun.bean.DrawStyleBean
import com.alneza.huitun.network.api.DrawStyleApi
import coroutine.withIo
import coroutine.withMain
import errors.ErrorWrapper
import app.common.MessageUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.alneza.huitun.utils.player.AudioPlayer
import com.lxj.xpopup.XPopup

/**
 * 创作页输入文本并选择配音风格、语速、音量的全屏弹窗。
 */
class DialogCreationInputText(
    context: Context,
    val inputText: String,
    val voiceSpeedTemp: Float? = 1.0f,
    val voiceVolumeTemp: Int? = 80,
    val selectSoundTemp: DrawStyleBean?,
    val complateCall: ((String, Float, Int, DrawStyleBean) -> Unit)? = null,
) : FullScreenPopupView(context) {

    /**
     * Each view is looked up on first access; all uses are in onCreate or later, after the layout
     * from getImplLayoutId is in place.
     */
    private val et_content: EditText by lazy { findViewById(R.id.et_content) }
    private val toolbar_right_btn: TextView by lazy { findViewById(R.id.toolbar_right_btn) }
    private val iv_close: ImageView by lazy { findViewById(R.id.iv_close) }
    private val btn_sound_type: LinearLayout by lazy { findViewById(R.id.btn_sound_type) }
    private val btn_sound_play2: LinearLayout by lazy { findViewById(R.id.btn_sound_play2) }
    private val tv_sound_name: TextView by lazy { findViewById(R.id.tv_sound_name) }
    private val tv_speed_and_volume: TextView by lazy { findViewById(R.id.tv_speed_and_volume) }
    private val tv_sound_play: TextView by lazy { findViewById(R.id.tv_sound_play) }
    private val tv_seekbar_speed: TextView by lazy { findViewById(R.id.tv_seekbar_speed) }
    private val tv_seekbar_volume: TextView by lazy { findViewById(R.id.tv_seekbar_volume) }
    private val iv_sound_play: ImageView by lazy { findViewById(R.id.iv_sound_play) }
    private val seekbar_speed: SeekBar by lazy { findViewById(R.id.seekbar_speed) }
    private val seekbar_volume: SeekBar by lazy { findViewById(R.id.seekbar_volume) }

    /**
     * Overwritten from voiceSpeedTemp at the end of onCreate and then kept in step with the speed
     * seek bar.
     */
    private var voiceSpeed: Float = 1.0f

    private var voiceVolume: Int = 80

    /**
     * The confirm, preview and default-loading paths all treat a style as chosen only when its
     * drawStyleId is above zero.
     */
    private var selectedSoundStyle: DrawStyleBean = DrawStyleBean()

    /**
     * Created on first use. Its listener keeps the preview button in step with playback: start
     * shows the playing look, while error, completion and stop return to the audition look. Pause,
     * info and prepared leave the view unchanged.
     */
    private val mPlayer: AudioPlayer by lazy {
        AudioPlayer(context).also {
            it.setOnPlayListener(object : AudioPlayer.OnPlayListener {
                override fun onError(playType: Int, errorCode: String) {
                    showAuditionState()
                }

                override fun onInfo(result: Int, code: Int) {
                }

                override fun onPrepared() {
                }

                override fun onComplete() {
                    showAuditionState()
                }

                override fun onPause() {
                }

                override fun onStart() {
                    showPlayingState()
                }

                override fun onStop() {
                    showAuditionState()
                }
            })
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_creation_input_text

    override fun onCreate() {
        super.onCreate()
        // The style list request runs asynchronously; its first entry is applied only when no
        // style has been chosen, so it never replaces selectSoundTemp.
        getRightSoundType()
        et_content.setText(inputText)

        // Confirming needs non-empty text first and then a chosen style. It passes the possibly
        // edited text, not inputText, and dismisses even when complateCall is null.
        toolbar_right_btn.setOnClickListener {
            if (et_content.text.toString().isNotEmpty()) {
                if (selectedSoundStyle.drawStyleId > 0) {
                    complateCall?.invoke(et_content.text.toString(), voiceSpeed, voiceVolume, selectedSoundStyle)
                    dismiss()
                } else {
                    MessageUtil.showMessage(resources.getString(R.string.text_toast_select_voice_style))
                }
            } else {
                MessageUtil.showMessage(resources.getString(R.string.text_toast_input_text))
            }
        }

        iv_close.setOnClickListener {
            dismiss()
        }

        btn_sound_type.setOnClickListener {
            // The picker gets the current style. Its callback replaces selectedSoundStyle and the
            // label, so a pick can also overwrite the default set by the list load.
            XPopup.Builder(context).asCustom(DialogCreationSoundSelect(context, selectedSoundStyle) { drawStyleBean ->
                selectedSoundStyle = drawStyleBean
                tv_sound_name.text = resources.getString(R.string.text_current_sound_style) + ": " + selectedSoundStyle.styleName
            }).show()
        }

        // Acts as a toggle: while audio plays, a tap stops it, and the listener's onStop restores
        // the audition look. Otherwise it checks the style first, then the text, before requesting
        // a new preview.
        btn_sound_play2.setOnClickListener {
            if (selectedSoundStyle.drawStyleId > 0) {
                val content = et_content.text.toString()
                if (content.isNotEmpty()) {
                    if (mPlayer.isPlaying()) {
                        mPlayer.stop()
                    } else {
                        MProgressDialog.showProgress(context)
                        lifecycleScope.launch {
                            try {
                                // On the IO dispatcher, it creates the work from the current
                                // fields and text, waits three seconds, then fetches the work by
                                // the returned drawWorkId converted to Long.
                                val resultWork = withIo {
                                    val resultDraw = DrawStyleApi.createAvatarAudioDrawWork(
                                        selectedSoundStyle.drawStyleId, voiceSpeed, voiceVolume, content, 0
                                    )
                                    delay(3000L)
                                    DrawStyleApi.getSingleAudioDrawWork(resultDraw.drawWorkId.toLong())
                                }
                                withMain {
                                    // A second three-second wait runs on the main thread, so the
                                    // progress dialog stays up through both waits. An empty or
                                    // null workAudioUrl shows a message instead of playing.
                                    delay(3000L)
                                    if (!resultWork.workAudioUrl.isNullOrEmpty()) {
                                        transWavRepair(resultWork.workAudioUrl) { url ->
                                            //播放声音
                                            mPlayer.setPath(url)
                                            mPlayer.stop()
                                            mPlayer.play()
                                        }
                                    } else {
                                        MessageUtil.showMessage(resources.getString(R.string.text_toast_no_audio_url))
                                    }
                                }
                            } catch (error: Throwable) {
                                // Any failure from the create, fetch or play steps lands here. The
                                // finally block hides the progress dialog on both success and
                                // failure.
                                ErrorWrapper(error).show()
                            } finally {
                                MProgressDialog.dismissProgress()
                            }
                        }
                    }
                } else {
                    MessageUtil.showMessage(resources.getString(R.string.text_toast_input_text))
                }
            } else {
                MessageUtil.showMessage(resources.getString(R.string.text_toast_select_voice_style))
            }
        }

        seekbar_speed.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The seek bar holds speed in tenths, so progress 12 gives 1.2. Both seek bar
                // callbacks rebuild the same combined label from both fields.
                voiceSpeed = progress / 10.0f
                tv_speed_and_volume.text =
                    resources.getString(R.string.text_sound_parameter) + ": " + resources.getString(R.string.text_sound_pace) + "[" + voiceSpeed + "]" + resources.getString(
                        R.string.text_sound_volume
                    ) + "[" + voiceVolume + "]"
                tv_seekbar_speed.text = "+" + voiceSpeed
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
        seekbar_volume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Volume uses the progress value unchanged, so progress 80 gives 80.
                voiceVolume = progress
                tv_speed_and_volume.text =
                    resources.getString(R.string.text_sound_parameter) + ": " + resources.getString(R.string.text_sound_pace) + "[" + voiceSpeed + "]" + resources.getString(
                        R.string.text_sound_volume
                    ) + "[" + voiceVolume + "]"
                tv_seekbar_volume.text = "+" + voiceVolume
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })

        // These values are set after the listeners are attached. voiceVolume is set before either
        // progress call, so the speed callback's combined label already shows the starting volume.
        voiceSpeed = voiceSpeedTemp!!
        voiceVolume = voiceVolumeTemp!!
        selectedSoundStyle = selectSoundTemp ?: DrawStyleBean()
        // A style without a name falls back to the select-tone prompt text.
        tv_sound_name.text = resources.getString(R.string.text_current_sound_style) + ": " + (selectedSoundStyle.styleName ?: resources.getString(R.string.text_toast_select_tone))
        // Setting progress goes through onProgressChanged, which writes the value labels. The
        // speed is truncated to tenths on the way back: 1.25 gives progress 12, so voiceSpeed
        // becomes 1.2.
        seekbar_speed.progress = (voiceSpeed * 10).toInt()
        seekbar_volume.progress = voiceVolume
    }

    /**
     * Loads the style list and preselects its first entry as the current voice style when none is chosen.
     */
    private fun getRightSoundType() {
        lifecycleScope.launch {
            // The launch starts on the main dispatcher. The list request runs on IO, and the view
            // update switches back to Main.
            coroutineScope {
                try {
                    withContext(Dispatchers.IO) {
                        val data = DrawStyleApi.getDrawStyleList(1, null, 2021, 3989L, null)
                        withContext(Dispatchers.Main) {
                            // Skips the update once the popup is no longer showing or is being
                            // dismissed. A style set earlier, by selectSoundTemp or the picker,
                            // keeps its place.
                            if (isShow && !isDismiss) {
                                if (!data.isNullOrEmpty() && selectedSoundStyle.drawStyleId <= 0) {
                                    selectedSoundStyle = data[0]
                                    tv_sound_name.text =
                                        resources.getString(R.string.text_current_sound_style) + ": " + selectedSoundStyle.styleName
                                }
                            }
                        }
                    }
                } catch (error: Throwable) {
                    // The exception surfaces back in the main-dispatcher scope, so this block can
                    // touch views. An error code of -1 only resets the label to the prompt; any
                    // other error shows its message.
                    if (isShow && !isDismiss) {
                        val eww = ErrorWrapper(error)
                        if (eww.errorCode == -1) tv_sound_name.text = resources.getString(R.string.text_toast_select_tone)
                        else MessageUtil.showMessage(error.message)
                    }
                }
            }
        }
    }

    /**
     * Called from the player's onStart callback.
     */
    fun showPlayingState() {
        iv_sound_play.setImageResource(R.mipmap.icon_creation_dubbing_sound_playing)
        tv_sound_play.text = resources.getString(R.string.text_sound_in_play) + "..."
    }

    /**
     * Restores the idle preview look after an error, completion or stop.
     */
    fun showAuditionState() {
        iv_sound_play.setImageResource(R.mipmap.icon_creation_dubbing_sound_play)
        tv_sound_play.text = resources.getString(R.string.text_sound_audition)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Releasing here ties the player's lifetime to the popup. Because mPlayer is lazy, this
        // access builds a player if none was made before.
        mPlayer.release()
    }
}

package com.alneza.huitun.ui.priterix.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.SeekBar
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.entity.LocalMedia
import com.alneza.huitun.R
import com.alneza.huitun.bean.DrawStyleBean
import com.alneza.huitun.dialog.DialogCreationSoundSelect
import com.alneza.huitun.ui.priterix.viewmodel.PriteRixNewViewModel
import com.zt.commonlib.base.BaseFragment
import app.common.MessageUtil
import app.config.transWavRepair
import app.databinding.FragmentPriteRixNewOneBinding
import image.toCircle
import com.lxj.xpopup.XPopup
import com.alneza.huitun.utils.player.SoundPlayer
import image.loadImage
import rk.FaceDetectUtils
import ui.widgets.LengthLimitFilter

class PriteRixNewOneFragment : BaseFragment<PriteRixNewViewModel, FragmentPriteRixNewOneBinding>() {
    companion object {
        /**
         * The style is passed as a JSON string in the arguments so it survives fragment
         * recreation; parseStyleBean reads it back under the same key.
         */
        fun newInstance(drawStyleBean: DrawStyleBean): PriteRixNewOneFragment {
            val instance = PriteRixNewOneFragment()
            val args = Bundle()
            args.putString("drawStyleBean", JSON.toJSONString(drawStyleBean))
            instance.arguments = args
            return instance
        }
    }

    private val soundPlayer: SoundPlayer by lazy {
        createSoundPlayer()
    }
    /**
     * Every playback callback ends in the idle or playing state, so the audition button always
     * matches the player.
     */
    private fun createSoundPlayer(): SoundPlayer {
        return SoundPlayer(context).apply {
            setCallback(object : SoundPlayer.PlaybackCallback {
                override fun onError(what: Int, extra: String?) {
                    showIdleState()
                }
                override fun onProgress(current: Int, total: Int) {}
                override fun onPrepared() {}
                override fun onComplete() {
                    showIdleState()
                }
                override fun onPause() {
                    showIdleState()
                }
                override fun onStart() {
                    showPlayingState()
                }
                override fun onStop() {
                    showIdleState()
                }
            })
        }
    }
    /**
     * Callbacks may arrive off the main thread, so the views are only touched through
     * runOnUiThread. Nothing is updated once the fragment has no activity.
     */
    private fun showPlayingState() {
        activity?.runOnUiThread {
            mBinding.soundPlayImage.setImageResource(R.mipmap.icon_creation_dubbing_sound_playing)
            mBinding.soundPlayText.text = getString(R.string.text_sound_in_play) + "..."
        }
    }

    private fun showIdleState() {
        activity?.runOnUiThread {
            mBinding.soundPlayImage.setImageResource(R.mipmap.icon_creation_dubbing_sound_play)
            mBinding.soundPlayText.text = getString(R.string.text_sound_audition)
        }
    }

    val mCardStyleBean: DrawStyleBean by lazy {
        return@lazy parseStyleBean()
    }

    /**
     * A missing or unparsable argument falls back to an empty DrawStyleBean instead of failing, so
     * the next step always receives a bean.
     */
    private fun parseStyleBean(): DrawStyleBean {
        try {
            val json = JSON.parseObject(requireArguments().getString("drawStyleBean"),
                object : TypeReference<DrawStyleBean>() {})
            return json
        } catch (e: Exception) {
            e.printStackTrace()
            val drawStyleBean = DrawStyleBean()
            return drawStyleBean
        }
    }
    override fun isShareVM(): Boolean {
        return true
    }

    override fun layoutId() = R.layout.fragment_digital_card_new_one

    override fun initStatusBar() {}

    @SuppressLint("SetTextI18n")
    override fun initListener(savedInstanceState: Bundle?) {
        viewModel.drawStyle.observe(this) {
            // (Setting the observed value again here re-notified this observer without end.)
            it.apply {
                mBinding.soundNameText.text = "${styleName}"
                mBinding.ivSoundName.loadImage(requireContext(), styleImage)
            }
        }
        viewModel.artisticDetail.observe(this) {
            if (!it.workAudioUrl.isNullOrEmpty()) {
                // The local path passed on by transWavRepair is what gets played, not the raw
                // workAudioUrl.
                it.workAudioUrl.transWavRepair {
                    playDownloadedAudio(it)
                }
            } else {
                MessageUtil.showMessage(getString(R.string.text_toast_no_audio_url))
            }
        }
    }
    override fun initData(savedInstanceState: Bundle?) {

    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        mContext?.setTitle(resources.getString(R.string.text_title_upload_voice_header))
        // The filter caps input at 3000 characters and keeps the counter label in step, for
        // example "120/3000".
        mBinding.etContent.filters = arrayOf<InputFilter>(
            LengthLimitFilter(3000).apply {
                setListener(object : LengthLimitFilter.LimitListener {
                    override fun onInputLengthChanged(number: Int) {
                        mBinding.contentNumText.text = "${number}/3000"
                    }
                    override fun onLimitReached() {}
                    override fun onLengthChanged(length: Int) {}
                })
            })
        mBinding.etContent.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                // Each edit stores the text and sets the loading flag.
                viewModel.inputText.set(s.toString())
                viewModel.loading.set(true)
            }
        })
        mBinding.headerImage.setOnClickListener { showPhotoPickerDialog(it) }
        mBinding.soundSelectLayout.setOnClickListener { showSoundSelectDialog(it) }
        mBinding.sexManButton.setOnClickListener { onFirstTabClick(it) }
        mBinding.sexWomanButton.setOnClickListener { onSecondTabClick(it) }
        mBinding.speedSeekBar.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress maps to a tenth of its value: progress 15 gives 1.5, shown as "+1.5".
                // The result is stored in viewModel.volume, not a field named for speed.
                var speedValue : Float = (progress.toFloat() / 10) + 0
                viewModel.volume.set(speedValue)
                mBinding.speedText.text = "+${speedValue}"
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        mBinding.volumeSeekBar.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress is stored unchanged in viewModel.quality, so progress 7 shows "+7".
                var volumeValue : Int = 0 + progress
                viewModel.quality.set(volumeValue)
                mBinding.volumeText.text = "+${volumeValue}"
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        // Runs after both seek bar listeners are set, so restoring the progress also refreshes the
        // speed and volume labels from the view model. The stored speed is scaled by 10 to undo
        // the division in the speed listener. Both values must already be set, or the !! throws.
        mBinding.speedSeekBar.progress = (viewModel.volume.get()!! * 10).toInt()
        mBinding.volumeSeekBar.progress = (viewModel.quality.get()!!)
        mBinding.soundPlayButton.setOnClickListener { onAuditionClick(it) }
        mBinding.edName.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The name field's text is stored in viewModel.inputImage.
                viewModel.inputImage.set(s.toString())
            }
        })
        mBinding.nextButton.setOnClickListener { openNextStep(it) }
    }

    private fun showSoundSelectDialog(view: View) {
       // With no style chosen yet, the dialog opens with an empty DrawStyleBean.
       val drawStyle = viewModel.drawStyle.getValue() ?: DrawStyleBean()

        XPopup.Builder(requireContext())
            .asCustom(DialogCreationSoundSelect(requireContext(), drawStyle)
            { drawStyleBean ->
                viewModel.drawStyle.setValue(drawStyleBean)})
            .show()
    }

    /**
     * 选择性别
     */
    private fun onFirstTabClick(view: View) {
        mBinding.sexManButton.setBackgroundResource(R.drawable.shape_bg_primary_r2)
        mBinding.sexWomanButton.setBackgroundResource(R.drawable.shape_bg_080c18_r2)
    }

    private fun onSecondTabClick(view: View) {
        mBinding.sexManButton.setBackgroundResource(R.drawable.shape_bg_080c18_r2)
        mBinding.sexWomanButton.setBackgroundResource(R.drawable.shape_bg_primary_r2)
    }

    /**
     * 试听数字人声音
     */
    private fun onAuditionClick(view: View) {
        // A second tap while audio is playing stops it instead of generating new audio.
        if (soundPlayer?.isPlaying() ?: false) {
            soundPlayer?.stop()
        } else {
            // Audition needs non-empty text; otherwise the user is prompted instead of a request
            // being made.
            if (viewModel.inputText.get()?.isNullOrEmpty() ?: true) {
                MessageUtil.showMessage(getString(R.string.text_toast_input_string))
            } else {
                viewModel.createAvatarAudioDrawWork()
            }
        }
    }

    override fun onPause() {
        // Pausing here keeps audio from playing on while the fragment is hidden.
        soundPlayer?.pause()
        super.onPause()
    }

    private fun openNextStep(view: View) {
        // The next step gets the style from the arguments, not the one picked in the sound dialog.
        FragmentUtils.replace(this@PriteRixNewOneFragment, PriteRixNewTwoFragment.newInstance(mCardStyleBean))
    }

    override fun onImageSelected(paths: List<String>, list: List<LocalMedia>) {
        super.onImageSelected(paths, list)
        viewModel.launchUI {
            try {
                // Only the first selected path is used; an empty list throws here and is reported
                // by the catch below.
                val imgBytes = ConvertUtils.bitmap2Bytes(ImageUtils.getBitmap(paths[0]))
                val faceBytes = FaceDetectUtils.cutOutFace(imgBytes)
                faceBytes.forEach {
                    Log.d("FaceDetect", "Detected face: $it")
                }
                // An image with no detected face ends here without changing the avatar or the view
                // model.
                if (faceBytes.isEmpty()) {
                    MessageUtil.showMessage(resources.getString(R.string.text_toast_no_face))
                    return@launchUI
                }
                // When several faces are found, only the first is used. The !! throws if decoding
                // gives null, and the catch turns that into an error message.
                var bitmap = ConvertUtils.bytes2Bitmap(faceBytes[0])
                bitmap = bitmap!!.toCircle()
                mBinding.headerImage.setImageBitmap(bitmap)
                viewModel.avatarBitmap.set(bitmap)
            } catch (e: Exception) {
                MessageUtil.showMessage("error: ${e.message}")
            }
        }
    }


    // 显示拍照还是相册选择弹窗
    private fun showPhotoPickerDialog(view: View) {
        XPopup.Builder(context)
            .asCenterList(getString(R.string.text_ai_chat_select_one), arrayOf(getString(R.string.text_btn_take_photo), getString(R.string.text_btn_take_album)), null, -1, { index, text ->
                if (index == 0) selectImageCamera(1) // 拍照
                else if (index == 1) selectImageGallery(1) // 相册
            }, R.layout.dialog_digital_card_photo, 0).show()
    }

    private fun playDownloadedAudio(targetPath: String) {
        dismissLoading()
        LogUtils.d("Playing audio from: $targetPath")
        dismissLoading()
        // The source is set before stop and play, so a clip that is still playing is halted and
        // the new file starts from its beginning.
        soundPlayer?.setDataSource(targetPath)
        soundPlayer?.stop()
        soundPlayer?.play()
    }
}

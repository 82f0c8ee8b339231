/*
 * Takes a video link from the user, asks the view model to resolve it, and reacts to the result.
 * extractButton pastes the clipboard text into urlInput, and titleText submits the trimmed input.
 * The detailLiveData observer either opens VideoExtractSuccessActivity with the returned bean or
 * shows an error dialog.
 */
package com.alneza.huitun.ui.videoextract

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.common.MessageUtil
import app.databinding.VideoExtractUrlBinding
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.StringUtils
import com.alneza.huitun.R
import com.alneza.huitun.ui.videoextract.viewmodel.VideoExtractManagerViewModel
import com.zt.commonlib.base.BaseActivity

class VideoExtractUrlActivity :
    BaseActivity<VideoExtractManagerViewModel, VideoExtractUrlBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, VideoExtractUrlActivity::class.java))
        }
    }

    override fun initListener(savedInstanceState: Bundle?) {

        // With this activity as lifecycle owner, results arrive only while it is active; an empty
        // workText counts as a failed extraction.
        viewModel.detailLiveData.observe(this) {
            if (!StringUtils.isEmpty(it.workText)) {
                showSuccessMsgDialog(getString(R.string.text_toast_extracting_success)) {
                    VideoExtractSuccessActivity.start(
                        mContext,
                        it
                    )
                }
            } else {
                showErrorMsgDialog(getString(R.string.text_toast_unable_extracting))
            }
        }

    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.text_home_item_video_extract))
        mBinding.extractButton.setOnClickListener {
            val clipboardText = ClipboardUtils.getText()
            mBinding.urlInput.setText(clipboardText)
        }
        mBinding.titleText.setOnClickListener {
            // Trimming means input made only of spaces gets the prompt instead of being sent.
            val drawUrl = mBinding.urlInput.text.toString().trim()
            if (drawUrl.isNotEmpty()) {
                viewModel.createVideoToRealUrlDrawWork(drawUrl)
            } else {
                MessageUtil.showMessage(getString(R.string.text_toast_input_video_url))
            }
        }
    }


    override fun layoutId(): Int {
        return R.layout.activity_video_extract_url
    }

}

/*
 * Shows the result of a video extraction and lets the user preview or save the video. start writes
 * the bean as a JSON string into the artDetail extra, and initData parses it back. Its workText is
 * the video address used by both the preview dialog and the download.
 */
package com.alneza.huitun.ui.videoextract

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.common.MessageUtil
import app.config.saveVideoToGallery
import app.databinding.ActivityVideoExtractSuccessBinding
import app.media.PathUtils
import com.lxj.xpopup.XPopup
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.luck.picture.lib.utils.DateUtils
import com.alneza.huitun.R
import com.alneza.huitun.bean.ArtisticDetailBean
import com.alneza.huitun.dialog.DialogVideoPlay
import com.alneza.huitun.network.api.CommonApi
import com.alneza.huitun.ui.videoextract.viewmodel.VideoExtractManagerViewModel
import com.zt.commonlib.base.BaseActivity
import com.zt.commonlib.base.BaseApplication
import java.io.File

class VideoExtractSuccessActivity :
    BaseActivity<VideoExtractManagerViewModel, ActivityVideoExtractSuccessBinding>() {

    companion object {
        fun start(context: Context, artisticDetailBean: ArtisticDetailBean) {
            val intent = Intent(context, VideoExtractSuccessActivity::class.java)
            intent.putExtra("artDetail", JSON.toJSONString(artisticDetailBean))
            context.startActivity(intent)
        }
    }

    private var mObj: ArtisticDetailBean? = null

    override fun initData(savedInstanceState: Bundle?) {
        val detailJson = intent.getStringExtra("artDetail")
        // A missing or empty extra leaves mObj null, and then both click handlers do nothing.
        mObj =
            if (detailJson.isNullOrEmpty()) null
            else JSON.parseObject(detailJson, object : TypeReference<ArtisticDetailBean>() {})
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.text_home_item_video_extract))
        mBinding.rightImage.setOnClickListener {
            mObj?.let {
                XPopup.Builder(mContext)
                    .asCustom(
                        DialogVideoPlay(
                            mContext,
                            it.workText
                        )
                    )
                    .show()
            }
        }
        mBinding.messageText.setOnClickListener {
            mObj?.let {
                // Inside block, it is the captured mObj. The file is written under the app's video
                // directory with a generated name plus .mp4. It is copied to the gallery only
                // after downLoadFile returns, so an exception from the download skips both the
                // gallery save and the success message. In the error handler, it instead names the
                // error object, whose errorMsg is shown.
                viewModel.launchRequest(
                    block = {
                        val targetPath =
                            PathUtils.getVideoDir(BaseApplication.instance) + File.separator + DateUtils.getCreateFileName() + ".mp4"
                        val cUrl = it.workText
                        CommonApi.downLoadFile(cUrl, targetPath)
                        saveVideoToGallery(mContext, targetPath)
                        MessageUtil.showMessage(getString(R.string.text_toast_save_success))

                    },
                    error = { it.run { MessageUtil.showMessage(errorMsg) } },
                    complete = {},
                    showLoading = true
                )
            }

        }
    }

    override fun initListener(savedInstanceState: Bundle?) {
    }

    override fun layoutId(): Int {
        return R.layout.activity_video_extract_success
    }

}

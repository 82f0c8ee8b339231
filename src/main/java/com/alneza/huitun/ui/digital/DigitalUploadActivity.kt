/*
 * Lets a user pick one video, save one of its frames as a JPEG cover, upload both, and then submit
 * them with a typed title through DigitalUploadViewModel. The screen opens either with a numeric
 * "type" extra for a new upload or with an ArtisticDetailBean as JSON, which prefills the fields
 * and turns the button into a re-upload. Data flows from the permission request to
 * PictureSelector, then onImageSelected, UploadFileManager.uploadVideo, and finally the view
 * model's videoFilePath and coverPath observables, whose callbacks update the screen. A click on
 * the submit container calls createAvatarVideoModel, and resultLiveData then shows a success
 * dialog, posts an EventBus message and finishes.
 */
package com.alneza.huitun.ui.digital

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.Observable
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.alneza.huitun.R
import com.alneza.huitun.bean.ArtisticDetailBean
import com.alneza.huitun.network.UploadFileManager
import com.alneza.huitun.ui.digital.viewmodel.DigitalUploadViewModel
import com.zt.commonlib.base.BaseActivity
import app.databinding.DigitalUploadBinding
import engine.GlideEngine
import event.EventMessage
import app.common.dpToPxFloat
import image.ImageLoader
import permission.PermissionInterceptor
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.launch
import app.media.PathUtils
import org.greenrobot.eventbus.EventBus
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import app.common.MessageUtil

class DigitalUploadActivity :
    BaseActivity<DigitalUploadViewModel, DigitalUploadBinding>() {

    /**
     * Null means a new upload and non-null means a re-upload. It is filled from the "artDetail"
     * extra in initData and read by lazyLoadData and the submit click.
     */
    var artisticDetail: ArtisticDetailBean? = null
    /**
     * Lazy, so the intent is read only on the first getWorkType call.
     */
    private val typeLazy = lazy { readTypeExtra() }

    /**
     * getIntExtra returns 2030 when the extra is missing, and the catch falls back to the same
     * value if reading the extras throws.
     */
    private fun readTypeExtra(): Int = try {
        intent.getIntExtra("type", 2030)
    } catch (e: Exception) {
        e.printStackTrace(); 2030
    }

    companion object {
        /**
         * Passes no "artDetail" extra, so artisticDetail stays null and the screen opens in
         * new-upload mode.
         */
        fun startForType(context: Context, type: Int) {
            val intent = Intent(context, DigitalUploadActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }

        /**
         * The bean travels as a fastjson string and no "type" extra is set, so getWorkType returns
         * 2030 unless detail.workType supplies a value.
         */
        fun startWithDetail(context: Context, artisticDetailBean: ArtisticDetailBean) {
            val intent = Intent(context, DigitalUploadActivity::class.java)
            intent.putExtra("artDetail", JSON.toJSONString(artisticDetailBean))
            context.startActivity(intent)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        val raw = intent.getStringExtra("artDetail")
        // A missing or empty extra leaves the activity in new-upload mode.
        artisticDetail = if (raw.isNullOrEmpty()) null
            else JSON.parseObject(raw, object : TypeReference<ArtisticDetailBean>() {})
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // primaryText is visible only while a video path is set, whether that path came from a
        // finished upload or from the prefill in lazyLoadData.
        viewModel.videoFilePath.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(obs: Observable, fid: Int) {
                val s = viewModel.videoFilePath.get()
                if (s.isNullOrEmpty()) {
                    mBinding.primaryText.visibility = View.GONE
                } else {
                    mBinding.primaryText.visibility = View.VISIBLE
                }
            }
        })
        viewModel.coverPath.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(obs: Observable, fid: Int) {
                val s = viewModel.coverPath.get()
                if (s.isNullOrEmpty()) {
                    // Resource id 0 clears the cover image.
                    mBinding.ivDigitalVideo.setImageResource(0)
                } else {
                    ImageLoader.loadRoundedImage(
                        mBinding.ivDigitalVideo,
                        mContext,
                        viewModel.coverPath.get(),
                        dpToPxFloat(5f)
                    )
                }
            }
        })
        // Any emitted result is treated as success; once the dialog's callback runs, the screen
        // posts EventMessage(1055, "") and closes.
        viewModel.resultLiveData.observe(this) {
            showSuccessMsgDialog(getString(R.string.text_toast_upload_success)) {
                EventBus.getDefault().post(EventMessage(1055, ""))
                finish()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.text_title_videos_character))
        mBinding.primaryText.setOnClickListener {
            requestMediaPermissions()
        }
        mBinding.ivDigitalVideo.setOnClickListener {
            requestMediaPermissions()
        }
        mBinding.frameContainer.setOnClickListener {
            val detail = artisticDetail
            if (detail != null) {
                // A re-upload sends the existing drawWorkId and the trimmed title, and uses the
                // activity's type only when detail.workType is null.
                viewModel.createAvatarVideoModel(detail.drawWorkId, mBinding.contentEdit.text.toString().trim() , detail.workType ?: getWorkType())
            } else {
                // A new upload has no work id, so null is passed.
                viewModel.createAvatarVideoModel(null, mBinding.contentEdit.text.toString().trim() , getWorkType())
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_digital_upload
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        val detail = artisticDetail
        if (detail == null) {
            // In new-upload mode the status area is hidden and the button reads as submit.
            mBinding.actionLayout.visibility = View.GONE
            mBinding.secondaryText.text = getString(R.string.text_btn_submit)
        } else {
            mBinding.actionLayout.visibility = View.VISIBLE
            mBinding.statusText.text = detail.workResultMsg
            mBinding.secondaryText.text = getString(R.string.text_reupload)
            if (!detail.workTitle.isNullOrEmpty()) {
                mBinding.contentEdit.setText(detail.workTitle)
            }
            // Setting these observables fires the callbacks from initListener, if they are
            // registered by then, so the saved video and cover are shown.
            viewModel.videoFilePath.set(detail.workVideoUrl)
            viewModel.coverPath.set(detail.workCoverImage)
        }
    }

    override fun onImageSelected(paths: List<String>, list: List<LocalMedia>) {
        super.onImageSelected(paths, list)
        // Only paths[0] is used below; an empty selection does nothing.
        if (paths.isEmpty()) return
        // Use the first frame of the selected video as its cover image.
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(paths[0])
        // The time is in microseconds, so 1L with OPTION_CLOSEST_SYNC takes the sync frame nearest
        // the start of the video. If no frame can be read, the result is null and nothing is
        // written to the file.
        val bitmap: Bitmap? = retriever.getFrameAtTime(1L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        val file = File(PathUtils.createImagePath(mContext))
        try {
            val bufferedOutputStream = BufferedOutputStream(FileOutputStream(file))
            // JPEG at quality 50 keeps the cover file small.
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 50, bufferedOutputStream)
            // The stream is flushed and closed before the upload starts, so the cover file is
            // complete on disk when UploadFileManager reads it.
            bufferedOutputStream.flush()
            bufferedOutputStream.close()
            showLoading(getString(R.string.text_toast_uploading))
            // The upload runs in lifecycleScope, so it is tied to this activity's lifecycle.
            lifecycleScope.launch {
                UploadFileManager.get()
                    .uploadVideo(
                        paths[0],
                        file.absolutePath,
                        succeedCallback = { video, cover ->
                            dismissLoading()
                            showSuccessMsgDialog(getString(R.string.text_toast_upload_success)) {
                                // The values returned by the upload replace the local paths, and
                                // setting them updates primaryText and the cover through the
                                // observers.
                                viewModel.videoFilePath.set(video)
                                viewModel.coverPath.set(cover)
                            }
                        },
                        failCallback = {
                            dismissLoading()
                            showErrorMsgDialog(getString(R.string.text_toast_upload_fail))
                        },
                        progressCallback = { type, progress -> }
                    )
            }
        } catch (e: IOException) {
            // An IOException while creating or writing the cover file shows the failure dialog,
            // and no upload is started.
            e.printStackTrace()
            showErrorMsgDialog(getString(R.string.text_toast_upload_fail))
        }
    }

    fun requestMediaPermissions() {
        // Asks for media-read and camera permissions through PermissionInterceptor. The gallery
        // opens only when every permission is granted, and a denial does nothing here.
        XXPermissions.with(this)
            .permission(
                arrayOf(
                    "android.permission.READ_MEDIA_IMAGES",
                    "android.permission.READ_MEDIA_VIDEO",
                    "android.permission.READ_MEDIA_AUDIO", "android.permission.CAMERA"
                )
            ).interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onDenied(permissions: MutableList<String>, quick: Boolean) {
                }

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if(all){
                        // Opens a video-only gallery limited to exactly one item, without the
                        // camera tile.
                        PictureSelector.create(this@DigitalUploadActivity)
                            .openGallery(SelectMimeType.ofVideo())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(1)
                            .setMinSelectNum(1)
                            .isOriginalControl(true)
                            .isOpenClickSound(true)
                            .isDisplayCamera(false)
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                                    if (result.isEmpty()) {
                                        MessageUtil.showMessage(resources.getString(R.string.text_toast_select_video_fail))
                                    } else {
                                        val selected = ArrayList<String>()
                                        for (media in result) {
                                            // Uses compressPath when it is non-empty and otherwise
                                            // falls back to realPath.
                                            if (!TextUtils.isEmpty(media.compressPath)) {
                                                selected.add(media.compressPath)
                                            } else {
                                                selected.add(media.realPath)
                                            }
                                        }
                                        // Sends the chosen paths through the same onImageSelected
                                        // path that the base class defines, and only the first
                                        // path is uploaded.
                                        onImageSelected(selected, result)
                                    }
                                }

                                override fun onCancel() {

                                }
                            })
                    }
                }
            })
    }

    /**
     * Returns the launch "type" extra, or 2030 when it is absent.
     */
    fun getWorkType() = typeLazy.value
}

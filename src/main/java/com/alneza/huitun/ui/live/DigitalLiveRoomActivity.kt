/*
 * Runs a live-room screen: a background banner of images or muted videos, a looping work video in
 * a chroma-key view, and stickers placed from a saved layer layout. The room and its video list
 * arrive as JSON strings in the intent, written by launch and parsed lazily on first use. Once all
 * requested permissions are granted, lazyLoadData passes the room to the view model's
 * findRoomResource. The observers set in initListener route imageList, videoList and resourceList
 * to the two banner loaders and to showWorkVideo. Lifecycle callbacks pause and resume the video
 * view and the current banner, and back press asks for confirmation before finishing.
 */
package com.alneza.huitun.ui.live

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import android.widget.FrameLayout
import com.alneza.huitun.bean.lite.LiveRoomConfig
import com.blankj.utilcode.util.ImageUtils
import app.common.PreferenceDelegatesKt.getDefaultStore
import org.litepal.LitePal
import state.IndicatorState
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.blankj.utilcode.util.FileUtils
import com.alneza.huitun.R
import com.alneza.huitun.bean.LiveResourceBean
import com.alneza.huitun.bean.lite.ResourceRoomBean
import com.alneza.huitun.ui.live.viewmodel.DigitalLiveRoomViewModel
import com.alneza.huitun.widget.chromakeyvideo.ChromaKeyVideoView
import com.alneza.huitun.widget.hbannerview.hbanner.HBanner
import com.alneza.huitun.widget.hbannerview.hbanner.ImageSubView
import com.alneza.huitun.widget.hbannerview.hbanner.SubView
import com.alneza.huitun.widget.hbannerview.hbanner.VideoSubView
import com.alneza.huitun.widget.hbannerview.hbanner.VideoViewType
import com.zt.commonlib.base.BaseActivity
import app.common.MessageUtil
import app.common.None
import app.common.Some
import app.common.showConfirmDialog as showConfirmPopup
import app.databinding.DigitalLiveRoomBinding
import permission.PermissionInterceptor
import kotlinx.coroutines.launch
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class DigitalLiveRoomActivity :
    BaseActivity<DigitalLiveRoomViewModel, DigitalLiveRoomBinding>() {

    /**
     * Anonymous-style subclass so fastjson keeps the generic type when parsing the room bean.
     */
    private class LiveResourceBeanTypeReference: TypeReference<LiveResourceBean>()

    /**
     * Same as above for the list type, so parsed elements are LiveResourceBean rather than generic
     * maps.
     */
    private class LiveResourceVideoListTypeReference: TypeReference<List<LiveResourceBean>>()

    companion object {
        private const val INTENT_EXTRA_DATA_LIVE_RESOURCE_BEAN: String = "LiveResourceBean"
        private const val INTENT_EXTRA_DATA_LIVE_RESOURCE_VIDEO_LIST: String = "LiveResourceVideoList"

        /**
         * Serializes both arguments to JSON under the extra keys below; the lazy properties read
         * them back with the same keys, so both sides must stay in step.
         */
        fun launch(
            context: Context,
            liveResourceBean: LiveResourceBean,
            liveResourceVideoList: List<LiveResourceBean>
        ) {
            val intent = Intent(context, DigitalLiveRoomActivity::class.java).apply {
                putExtra(INTENT_EXTRA_DATA_LIVE_RESOURCE_BEAN, JSON.toJSONString(liveResourceBean))
                putExtra(INTENT_EXTRA_DATA_LIVE_RESOURCE_VIDEO_LIST, JSON.toJSONString(liveResourceVideoList))
            }

            context.startActivity(intent)
        }
    }

    /**
     * Parsed on first access; any exception while parsing is printed and replaced by a default
     * LiveResourceBean, so later code still gets a non-null room.
     */
    private val mLiveResourceBean: LiveResourceBean by lazy {
        try {
            JSON.parseObject(
                intent.getStringExtra(
                    INTENT_EXTRA_DATA_LIVE_RESOURCE_BEAN), LiveResourceBeanTypeReference())
        } catch (e: Exception) {
            e.printStackTrace()
            LiveResourceBean()
        }
    }

    /**
     * A parse failure yields an empty list, which showWorkVideo treats as having no work video to
     * play.
     */
    val mLiveResourceVideoList: List<LiveResourceBean> by lazy {
        try {
            JSON.parseObject(
                intent.getStringExtra(INTENT_EXTRA_DATA_LIVE_RESOURCE_VIDEO_LIST),
                LiveResourceVideoListTypeReference()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ArrayList()
        }
    }

    /**
     * Holds the banner built most recently; both loaders replace it, so onResume and onPause act
     * only on the latest one. It stays null until a list arrives, which is why the lifecycle calls
     * use ?.
     */
    private var mBannerBackground: HBanner? = null

    /**
     * Position in mLiveResourceVideoList of the work video now playing; wrapped to 0 after the
     * last entry.
     */
    private var currentIndex = 0

    /**
     * Builds the background banner from entries with a non-empty locationPath; null or empty paths
     * are skipped, and each image shows for 6000 ms, cropped to fill the view.
     */
    private fun loadImageBanner(list: List<ResourceRoomBean>) {
        mBannerBackground = HBanner.create(mBinding.viewpagerBackground)

        val sources = ArrayList<SubView>()

        list.forEach {
            if (it.locationPath.isNullOrEmpty()) {
                return@forEach
            }

            val sub: ImageSubView = ImageSubView.Builder(baseContext)
                .file(FileUtils.getFileByPath(it.locationPath))
                .gravity(ImageView.ScaleType.CENTER_CROP)
                .duration(6000L)
                .build()
            sources.add(sub)
        }

        mBannerBackground!!.sources(sources)
        mBannerBackground!!.play(true)
    }

    /**
     * Video counterpart of loadImageBanner: same skipping of empty paths, but each clip is
     * centered, muted and given a 600 ms play offset.
     */
    private fun loadVideoBanner(list: List<ResourceRoomBean>) {
        mBannerBackground = HBanner.create(mBinding.viewpagerBackground)

        val sources = ArrayList<SubView>()

        list.forEach {
            if (it.locationPath.isNullOrEmpty()) {
                return@forEach
            }

            val sub: VideoSubView = VideoSubView.Builder(baseContext)
                .file(FileUtils.getFileByPath(it.locationPath))
                .gravity(VideoViewType.CENTER)
                .playOffset(600L)
                .isSub(false)
                .isMute(true)
                .build()
            sources.add(sub)
        }

        mBannerBackground!!.sources(sources)
        mBannerBackground!!.play(true)
    }

    private fun showWorkVideo(list: List<ResourceRoomBean>) {
        // Advances through the list on each end: with 3 videos, ending index 2 gives 3, which is
        // not below the size, so playback loops back to index 0.
        mBinding.videoView.setOnVideoEndedListener(object : ChromaKeyVideoView.OnVideoEndedListener {
            override fun onVideoEnded() {
                currentIndex++
                if (currentIndex >= mLiveResourceVideoList.size) {
                    currentIndex = 0
                }

                mBinding.videoView.setVideoByUrl(mLiveResourceVideoList[currentIndex].workVideoUrl)
            }
        })

        // Starts at currentIndex, which is 0 here; an empty mLiveResourceVideoList plays no work
        // video.
        if (mLiveResourceVideoList.isNotEmpty()) {
            mBinding.videoView.setVideoByUrl(mLiveResourceVideoList[currentIndex].workVideoUrl)
        }

        showStickers(list)
    }

    /**
     * Lays each sticker that the decoration screen placed (its layer in LiveRoomConfig, matched by
     * the sticker's id) over the banner, at the layer's place, size and rotation.
     */
    private fun showStickers(list: List<ResourceRoomBean>) {
        // Looks up the layout saved for this room and the stored userId; a missing row or null
        // layerDataJson leaves the list empty and no sticker is shown.
        val layers = LitePal.where(
            "soundLiveItemId = ? and userId = ?",
            mLiveResourceBean.soundLiveItemId.toString(),
            getDefaultStore().decodeLong("userId").toString()
        ).findFirst(LiveRoomConfig::class.java)?.layerDataJson?.let {
            JSON.parseArray(it, IndicatorState::class.java)
        } ?: emptyList()
        // Clears earlier stickers so a repeated resourceList emission does not stack duplicates.
        mBinding.stickerView.removeAllViews()
        list.forEach { sticker ->
            val layer = layers.find { it.time == sticker.id } ?: return@forEach
            val bitmap = ImageUtils.getBitmap(sticker.locationPath) ?: return@forEach
            // IndicatorState fields are reused here: width and height give the x and y
            // translation, offset the rotation in degrees, count and position the view's width and
            // height.
            mBinding.stickerView.addView(ImageView(this).apply {
                setImageBitmap(bitmap)
                scaleType = ImageView.ScaleType.FIT_CENTER
                translationX = layer.width
                translationY = layer.height
                rotation = layer.offset
            }, FrameLayout.LayoutParams(layer.count, layer.position))
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_digital_live_room
    }

    override fun initListener(savedInstanceState: Bundle?) {

        viewModel.imageList.observe(this) {
            loadImageBanner(it)
        }

        viewModel.videoList.observe(this) {
            loadVideoBanner(it)
        }

        viewModel.resourceList.observe(this) {
            showWorkVideo(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (mLiveResourceVideoList.isEmpty()) None.INSTANCE else Some(Unit)
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun lazyLoadData() {
        super.lazyLoadData()

        // Requests four media and storage permissions; the room is only loaded when every one is
        // granted, while a partial grant or a denial shows the no-permission toast and leaves the
        // screen empty.
        XXPermissions.with(this)
            .permission(arrayOf(android.Manifest.permission.READ_MEDIA_AUDIO,
                android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_MEDIA_VIDEO,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE))
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    MessageUtil.showMessage(resources.getString(R.string.text_toast_no_permission))
                }

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        viewModel.findRoomResource(mLiveResourceBean)
                    } else {
                        MessageUtil.showMessage(resources.getString(R.string.text_toast_no_permission))
                    }
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps the display awake while the room plays, set before the base class builds the
        // screen.
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Restarts playback after the screen returns; the banner may still be null if no list has
        // arrived.
        mBinding.videoView.onResume()
        mBannerBackground?.play(true)
    }

    override fun onPause() {
        // Stops both players before the base class handles the pause.
        mBinding.videoView.onPause()
        mBannerBackground?.pause(0L)

        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBackPressed() {
        // The confirm dialog suspends, so it runs in lifecycleScope; only a confirmed exit calls
        // finish, and cancelling leaves the room playing.
        lifecycleScope.launch {
            val confirmed = showConfirmPopup(mContext,
                resources.getString(R.string.text_dialog_hint_title),
                resources.getString(R.string.text_exit_live_room),
                resources.getString(R.string.text_btn_cancel),
                resources.getString(R.string.text_btn_exit))

            if (confirmed) {
                finish()
                Some(Unit)
            } else {
                None.INSTANCE
            }
        }
    }
}

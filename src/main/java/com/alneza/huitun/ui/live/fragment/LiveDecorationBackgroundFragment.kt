/*
 * Shows a room's background resources in two three-column grids, images as type 101 and videos as
 * type 201, with a tab layout switching between them. In each grid, position 0 is an add tile:
 * tapping it asks for permissions, opens PictureSelector, uploads through UploadFileManager, and
 * hands new ResourceRoomBean records to the shared view model. Tapping any other tile flips its
 * isCheck flag, stores it with LitePal and publishes the current selection to the view model. The
 * lists arrive through LiveData observed in initListener, which needs mLiveResourceBean from
 * initData first. Every full replace realigns the tab to the last stored LiveRoomConfig
 * bannerType, and dragging a video tile writes the new order back through the view model.
 */
package com.alneza.huitun.ui.live.fragment

import digital.live.adapter.BackgroundImageAdapter
import digital.live.adapter.BackgroundVideoAdapter
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.alneza.huitun.bean.LiveResourceBean
import com.alneza.huitun.bean.lite.LiveRoomConfig
import com.alneza.huitun.bean.lite.ResourceRoomBean
import com.alneza.huitun.network.UploadFileManager
import com.alneza.huitun.ui.live.viewmodel.DigitalLiveDecorationViewModel
import com.zt.commonlib.R
import com.zt.commonlib.base.BaseFragment
import app.databinding.LiveDecorationBackgroundBinding
import grid.decoration.Divider as GridDividerDecoration
import app.picture.PictureCompressEngine
import engine.GlideEngine
import permission.PermissionInterceptor
import app.common.PreferenceDelegatesKt.getDefaultStore
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.Collections
import com.chad.library.adapter.base.listener.OnItemDragListener
import app.media.PathUtils
import org.litepal.LitePal
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import app.common.MessageUtil

/**
 * Implements OnItemDragListener so the ItemTouchHelper callback built in initView can route drag
 * start, move and end events here; of the three, only onItemDragEnd does any work.
 */
class LiveDecorationBackgroundFragment :
    BaseFragment<DigitalLiveDecorationViewModel, LiveDecorationBackgroundBinding>(), OnItemDragListener {

    companion object {
        /**
         * Serialises the bean to JSON under the key "LiveResourceBean". initData reads it back
         * with the same key, so the two must stay equal.
         */
        fun newInstance(liveResourceBean: LiveResourceBean): LiveDecorationBackgroundFragment {
            val live = LiveDecorationBackgroundFragment()
            val bundle = Bundle()
            bundle.putString("LiveResourceBean", JSON.toJSONString(liveResourceBean))
            live.arguments = bundle
            return live
        }
    }

    /**
     * Built lazily on first access. Its click listener treats position 0 as the add-images tile
     * and every other position as a selectable image.
     */
    private val mAdapterImage: BackgroundImageAdapter by lazy {
        BackgroundImageAdapter().apply {
            setOnItemClickListener { adapter, view, pos ->
                if (pos == 0) {
                    // If the fragment is no longer attached to an activity, tapping the add tile
                    // does nothing.
                    activity?.let { fragmentActivity ->
                        XXPermissions.with(fragmentActivity)
                            .permission(arrayOf("android.permission.CAMERA"))
                            .interceptor(PermissionInterceptor())
                            .request(object : OnPermissionCallback {
                                override fun onDenied(permissions: MutableList<String>, neverAskAgain: Boolean) {
                                    MessageUtil.showMessage("当前暂无权限")
                                }

                                // Only CAMERA is requested here, and a partial grant gets the same
                                // no-permission message as a denial.
                                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                    if (allGranted) {
                                        // Opens the gallery for images only, with between 1 and 9
                                        // picks, compression through PictureCompressEngine and an
                                        // original-size toggle.
                                        PictureSelector.create(fragmentActivity)
                                            .openGallery(SelectMimeType.ofImage())
                                            .setImageEngine(GlideEngine.createGlideEngine())
                                            .setCompressEngine(PictureCompressEngine())
                                            .setMaxSelectNum(9)
                                            .setMinSelectNum(1)
                                            .isOriginalControl(true)
                                            .isOpenClickSound(true)
                                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                                override fun onResult(result: ArrayList<LocalMedia>) {
                                                    // An empty or null selection shows a failure message
                                                    // and stops before any upload starts.
                                                    if (result.isNullOrEmpty()) {
                                                        MessageUtil.showMessage("选择图片失败")
                                                        return
                                                    }

                                                    // Uses the compressed file when the compress engine
                                                    // produced one, otherwise the real path. For
                                                    // example, an item with an empty compressPath falls
                                                    // back to realPath.
                                                    val list = result.map {
                                                        if (!TextUtils.isEmpty(it.compressPath)) {
                                                            it.compressPath
                                                        } else {

                                                            it.realPath
                                                        }
                                                    }

                                                    // map keeps one entry per picked item, so this only
                                                    // returns when result was itself empty.
                                                    if (list.isEmpty()) return

                                                    // The try only covers exceptions thrown while
                                                    // starting the upload. Failures reported later go
                                                    // through failCallback instead.
                                                    try {
                                                        // succeedCallback receives the list of uploaded
                                                        // paths, and those become the stored resource paths.
                                                        UploadFileManager.get().uploadSequential(
                                                            pathList = list,
                                                            succeedCallback = { pathList ->
                                                                dismissLoading()
                                                                showSuccessMsgDialog(
                                                                    fragmentActivity.resources.getString(com.alneza.huitun.R.string.text_toast_upload_success),
                                                                ) {
                                                                    // The records are built inside the lambda given to
                                                                    // showSuccessMsgDialog, and only when the upload
                                                                    // returned at least one path.
                                                                    if (!pathList.isNullOrEmpty()) {
                                                                        // Each uploaded path becomes one type-101 record
                                                                        // that uses the same path as both resource and
                                                                        // thumbnail. rank is read from the adapter size
                                                                        // while mapping, so a batch of 3 uploaded into a
                                                                        // grid holding 4 entries gets rank 4 on all three.
                                                                        val stickerList = pathList.map { path ->
                                                                            val resourcePath = ResourceRoomBean()
                                                                            resourcePath.soundLiveItemId =
                                                                                mLiveResourceBean.soundLiveItemId
                                                                            resourcePath.userId =
                                                                                getDefaultStore().decodeLong("userId")
                                                                            resourcePath.resourcePath = path
                                                                            resourcePath.thumbnailPath = path
                                                                            resourcePath.type = 101
                                                                            resourcePath.rank = mAdapterImage.data.size
                                                                            resourcePath
                                                                        }
                                                                        // The whole batch goes to the view model in one
                                                                        // call, tagged with type 101.
                                                                        viewModel.saveStickerListForType(101, stickerList)
                                                                    }
                                                                }
                                                            },
                                                            failCallback = {
                                                                dismissLoading()
                                                                showErrorMsgDialog(
                                                                    fragmentActivity.getString(com.alneza.huitun.R.string.text_toast_upload_fail),
                                                                )
                                                            },
                                                            progressCallback = { _, _ -> }
                                                        )
                                                    } catch (e: Exception) {
                                                        // Reached only if starting the upload throws. The
                                                        // user sees the same upload-fail dialog as an
                                                        // asynchronous failure.
                                                        e.printStackTrace()
                                                        showErrorMsgDialog(
                                                            fragmentActivity.getString(com.alneza.huitun.R.string.text_toast_upload_fail),
                                                        )
                                                    }
                                                }

                                                // Cancelling the picker leaves the grid and the
                                                // stored data unchanged.
                                                override fun onCancel() {
                                                }
                                            })
                                    } else {
                                        MessageUtil.showMessage("当前暂无权限")
                                    }
                                }

                            })
                    }
                } else {
                    // Flips the flag on the item in place, redraws only that cell, and persists
                    // the item with LitePal saveOrUpdate matched on its id. Several images can be
                    // checked at once, but postCheckedImage publishes only one of them.
                    data[pos].isCheck = !data[pos].isCheck
                    notifyItemChanged(pos)
                    getItem(pos).saveOrUpdate("id = ${getItem(pos).id}")

                    postCheckedImage()
                }
            }
        }

    }

    /**
     * Video counterpart of the image adapter. The add tile accepts a single video and extracts a
     * cover frame on the device before uploading.
     */
    private val mAdapterVideo: BackgroundVideoAdapter by lazy {

        BackgroundVideoAdapter().apply {
            setOnItemClickListener { adapter, view, pos ->
                if (pos == 0) {
                    activity?.let {
                        // Asks for video and audio media read access plus the camera. onGranted
                        // continues only when all of them are granted.
                        XXPermissions.with(it)
                            .permission(
                                arrayOf(
                                    "android.permission.READ_MEDIA_VIDEO",
                                    "android.permission.READ_MEDIA_AUDIO",
                                    "android.permission.CAMERA"
                                )
                            )
                            .interceptor(PermissionInterceptor())
                            .request(object : OnPermissionCallback {
                                override fun onDenied(permissions: MutableList<String>, neverAskAgain: Boolean) {
                                    MessageUtil.showMessage("当前暂无权限")
                                }

                                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                    if (allGranted) {
                                        // Video-only gallery with exactly one pick, so only
                                        // list[0] is used further down.
                                        PictureSelector.create(it)
                                            .openGallery(SelectMimeType.ofVideo())
                                            .setImageEngine(GlideEngine.createGlideEngine())
                                            .setCompressEngine(PictureCompressEngine())
                                            .setMaxSelectNum(1)
                                            .setMinSelectNum(1)
                                            .isOriginalControl(true)
                                            .isOpenClickSound(true)
                                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                                override fun onResult(result: ArrayList<LocalMedia>) {
                                                    val pathList = result
                                                    // An empty or null result shows a video-selection
                                                    // failure message and stops.
                                                    if (pathList.isNullOrEmpty()) {
                                                        MessageUtil.showMessage("选择视频失败")
                                                        return
                                                    }

                                                    // Same path choice as for images: the compressed
                                                    // output if present, else the real path.
                                                    val list = pathList.map {
                                                        if (!TextUtils.isEmpty(it.compressPath)) {
                                                            it.compressPath
                                                        } else {

                                                            it.realPath
                                                        }
                                                    }

                                                    if (list.isEmpty()) return

                                                    // Reads the chosen video and grabs the sync frame
                                                    // closest to 1 microsecond, which in practice is a
                                                    // frame near the start of the clip, to use as the
                                                    // thumbnail.
                                                    val media = MediaMetadataRetriever()
                                                    media.setDataSource(list[0])
                                                    val frame = media.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                                                    // PathUtils builds the target image path from the
                                                    // context. requireContext throws if the fragment is
                                                    // detached by the time the picker returns.
                                                    val path = PathUtils.createImagePath(requireContext())
                                                    val file = File(path)

                                                    try {
                                                        // Writes the frame as a JPEG at quality 50. The
                                                        // stream is flushed and closed before the upload
                                                        // starts, so the thumbnail file is complete on disk
                                                        // when uploadVideo reads it. If no frame was
                                                        // decoded, the ?. call skips the compress step.
                                                        val fileOutputStream = FileOutputStream(file)
                                                        val bufferedOutputStream = BufferedOutputStream(fileOutputStream)
                                                        frame?.compress(Bitmap.CompressFormat.JPEG, 50, bufferedOutputStream)
                                                        bufferedOutputStream.flush()
                                                        bufferedOutputStream.close()
                                                        // A loading indicator is shown first, and both the
                                                        // success and the fail callbacks dismiss it.
                                                        showLoading("正在上传")
                                                        // The upload runs inside viewModel.launchUI. The
                                                        // success callback receives the remote video path
                                                        // and cover path.
                                                        viewModel.launchUI {
                                                            UploadFileManager.get().uploadVideo(
                                                                mp4Path = list[0],
                                                                thumbPath = file.absolutePath,
                                                                succeedCallback = { videoPath, coverPath ->
                                                                    dismissLoading()
                                                                    showSuccessMsgDialog("上传成功") {
                                                                        // Builds one type-201 record from the returned video
                                                                        // and cover paths. Its rank is the video adapter's
                                                                        // current size, for example 5 when data holds 5
                                                                        // entries.
                                                                        val resourcePath = ResourceRoomBean()
                                                                        resourcePath.soundLiveItemId =
                                                                            mLiveResourceBean.soundLiveItemId
                                                                        resourcePath.userId =
                                                                            getDefaultStore().decodeLong("userId")
                                                                        resourcePath.resourcePath = videoPath
                                                                        resourcePath.thumbnailPath = coverPath
                                                                        resourcePath.type = 201
                                                                        resourcePath.rank = mAdapterVideo.data.size
                                                                        // Unlike the image batch, a single record goes
                                                                        // through saveStickerAndNotify.
                                                                        viewModel.saveStickerAndNotify(resourcePath)
                                                                    }
                                                                },
                                                                failCallback = {
                                                                    dismissLoading()
                                                                    showErrorMsgDialog("上传失败")
                                                                },
                                                                progressCallback = { _, _ -> }
                                                            )
                                                        }
                                                    } catch (e: java.lang.Exception) {
                                                        // Catches exceptions from writing the thumbnail file
                                                        // or from starting the upload, and shows an
                                                        // upload-error dialog.
                                                        e.printStackTrace()
                                                        showErrorMsgDialog("上传出错")
                                                    }
                                                }

                                                override fun onCancel() {
                                                }

                                            })
                                    } else {
                                        MessageUtil.showMessage("当前暂无权限")
                                    }
                                }

                            })
                    }
                } else {
                    data[pos].isCheck = !data[pos].isCheck
                    notifyItemChanged(pos)
                    getItem(pos).saveOrUpdate("id = ${getItem(pos).id}")

                    postCheckedVideos()
                }
            }
        }
    }

    /**
     * Set only in initData and only when the argument string is non-empty. Reading it before then,
     * as initListener and the upload callbacks do, throws UninitializedPropertyAccessException.
     */
    lateinit var mLiveResourceBean: LiveResourceBean
    /**
     * Assigned in initView and attached only to the video grid.
     */
    lateinit var itemTouchHelper: ItemTouchHelper

    override fun initData(savedInstanceState: Bundle?) {
        val bean = requireArguments().getString("LiveResourceBean")
        if (!bean.isNullOrEmpty()) {
            // Parses the JSON written by newInstance back into a LiveResourceBean with a fastjson
            // TypeReference.
            mLiveResourceBean = JSON.parseObject(bean, object : TypeReference<LiveResourceBean>() {})
        }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // The frame and avatar sticker lists are appended to the image and video grids without
        // replacing them. Duplicates are not filtered here.
        viewModel.getFrameStickerList().observe(this) { items ->
            appendImageItems(items)
        }
        viewModel.getAvatarStickerList().observe(this) { items ->
            appendVideoItems(items)
        }

        // The default and ranked lists replace each grid's data wholesale, and each replace then
        // realigns the tab.
        viewModel.getDefaultStickerList().observe(this) { defs ->
            replaceImageItems(defs)
        }
        viewModel.getRankedStickerList().observe(this) { defs ->
            replaceVideoItems(defs)
        }


        // Both loads need mLiveResourceBean, so initData must have run first. The observers above
        // use the fragment as lifecycle owner and are registered before these calls.
        viewModel.loadDefaultStickers(mLiveResourceBean)
        viewModel.loadRankedStickers(mLiveResourceBean)

    }

    private fun appendImageItems(list: List<ResourceRoomBean>) {
        // addData appends at the end and keeps the existing items, including any with isCheck set.
        mAdapterImage.addData(list)
    }

    private fun appendVideoItems(list: List<ResourceRoomBean>) {
        mAdapterVideo.addData(list)
    }

    private fun replaceImageItems(list: List<ResourceRoomBean>) {
        // setList discards the current data. The tab sync that follows reads persisted config and
        // republishes the matching selection.
        mAdapterImage.setList(list)
        syncTabToBannerType()
    }

    private fun replaceVideoItems(list: List<ResourceRoomBean>) {
        mAdapterVideo.setList(list)
        syncTabToBannerType()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Index 0 shows the image grid and sets tab 1 with category 101. Index 1 shows the video
        // grid and sets tab 2 with category 201. The selection is republished only when fromUser
        // is true; programmatic switches from syncTabToBannerType pass false and post the
        // selection themselves.
        mBinding.tabLayout.configTabLayoutConfig {
            onSelectIndexChange = { i, selectIndexList, reselect, fromUser ->
                val selected = selectIndexList.first()
                when (selected) {
                    0 -> {
                        mBinding.backgroundList.visibility = View.VISIBLE
                        mBinding.decorationList.visibility = View.GONE
                        viewModel.getSelectedTab().value = 1
                        viewModel.getSelectedCategory().value = 101
                        if (fromUser) postCheckedImage()
                    }
                    1 -> {
                        mBinding.backgroundList.visibility = View.GONE
                        mBinding.decorationList.visibility = View.VISIBLE
                        viewModel.getSelectedTab().value = 2
                        viewModel.getSelectedCategory().value = 201
                        if (fromUser) postCheckedVideos()
                    }
                }
            }
        }

        mBinding.backgroundList.apply {
            // Three columns, with 8dp horizontal spacing, 20dp vertical spacing, 8dp edge spacing
            // and divider colour 0. The video grid uses the same settings.
            layoutManager = GridLayoutManager(context, 3)
            adapter = mAdapterImage
            addItemDecoration(
                GridDividerDecoration.DividerBuilder(
                    layoutManager as GridLayoutManager,
                    context
                ).dividerColor(0)
                    .horizontalSpacing(resources.getDimensionPixelSize(R.dimen.dp_8))
                    .verticalSpacing(resources.getDimensionPixelSize(R.dimen.dp_20))
                    .edgeSpacing(resources.getDimensionPixelSize(R.dimen.dp_8))
                    .build()
            )
            // With no item animator, the notifyItemChanged calls from check toggles redraw a cell
            // without a change animation.
            itemAnimator = null
        }

        mBinding.decorationList.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = mAdapterVideo

            addItemDecoration(
                GridDividerDecoration.DividerBuilder(
                    layoutManager as GridLayoutManager,
                    context
                ).dividerColor(0)
                    .horizontalSpacing(resources.getDimensionPixelSize(R.dimen.dp_8))
                    .verticalSpacing(resources.getDimensionPixelSize(R.dimen.dp_20))
                    .edgeSpacing(resources.getDimensionPixelSize(R.dimen.dp_8))
                    .build()
            )

            itemAnimator = null


            // Only the video grid can be reordered, by long-press drag.
            itemTouchHelper = ItemTouchHelper(

                object :
                    ItemTouchHelper.Callback() {
                    override fun onMove(
                        recyclerView: RecyclerView,
                        viewholder: RecyclerView.ViewHolder,
                        target: RecyclerView.ViewHolder
                    ): Boolean {
                        // Refuses any move onto position 0, so no tile can take the add tile's
                        // place.
                        if (target.adapterPosition == 0) return false
                        val fromPosition = viewholder.adapterPosition//得到拖动ViewHolder的position
                        val toPosition = target.adapterPosition//得到目标ViewHolder的position

                        // Moves the dragged item one slot at a time with adjacent swaps. For
                        // example, 2→5 swaps (2,3), (3,4) and (4,5), which shifts the old items at
                        // 3 to 5 up by one. The reverse case 5→2 swaps (5,4), (4,3) and (3,2).
                        if (fromPosition < toPosition) {
                            for (i in fromPosition until toPosition) {
                                Collections.swap(mAdapterVideo.data, i, i + 1);
                            }
                        } else {
                            for (i in fromPosition downTo toPosition + 1) {
                                Collections.swap(mAdapterVideo.data, i, i - 1);
                            }
                        }
                        // The data is already reordered at this point, so the adapter only needs
                        // to animate the move.
                        mAdapterVideo.notifyItemMoved(fromPosition, toPosition);

                        return true
                    }

                    // Forwards the move to onItemDragMoving with both positions reduced by
                    // headerLayoutCount. That method is empty, so this has no effect beyond the
                    // superclass call.
                    override fun onMoved(
                        recyclerView: RecyclerView,
                        source: RecyclerView.ViewHolder,
                        fromPos: Int,
                        target: RecyclerView.ViewHolder,
                        toPos: Int,
                        x: Int,
                        y: Int
                    ) {
                        super.onMoved(recyclerView, source, fromPos, target, toPos, x, y)
                        onItemDragMoving(
                            source,
                            source.adapterPosition - mAdapterVideo.headerLayoutCount,
                            target,
                            target.adapterPosition - mAdapterVideo.headerLayoutCount
                        )
                    }

                    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                        // Any non-idle state with a holder, such as the start of a long-press
                        // drag, is reported as a drag start.
                        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder != null) {
                            this@LiveDecorationBackgroundFragment.onItemDragStart(
                                viewHolder,
                                viewHolder.adapterPosition - mAdapterVideo.headerLayoutCount
                            )
                        }
                        super.onSelectedChanged(viewHolder, actionState)
                    }

                    // Swipe flags are always 0 in getMovementFlags, so no swipe ever reaches this
                    // callback.
                    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    }

                    override fun isLongPressDragEnabled(): Boolean {
                        return true
                    }

                    // Called when the drag interaction ends, even if the tile never moved. That
                    // call triggers the rank write in onItemDragEnd.
                    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                        super.clearView(recyclerView, viewHolder)
                        onItemDragEnd(viewHolder, viewHolder.adapterPosition - mAdapterVideo.headerLayoutCount)
                    }

                    override fun getMovementFlags(
                        recyclerView: RecyclerView,
                        viewHolder: RecyclerView.ViewHolder
                    ): Int {
                        // The add tile at position 0 gets no flags and cannot be dragged. The
                        // other tiles can move in all four directions because the grid uses a
                        // GridLayoutManager.
                        return if (viewHolder.adapterPosition == 0) {
                            makeMovementFlags(0, 0)
                        } else {
                            var dragFlags = when {
                                recyclerView.layoutManager is GridLayoutManager -> ItemTouchHelper.LEFT or ItemTouchHelper.UP or ItemTouchHelper.RIGHT or ItemTouchHelper.DOWN
                                else -> (ItemTouchHelper.UP or ItemTouchHelper.DOWN)

                            }
                            makeMovementFlags(dragFlags, 0)
                        }
                    }
                })
            itemTouchHelper.attachToRecyclerView(mBinding.decorationList)
        }

    }

    /**
     * Collects every checked video in adapter order, which is the current drag order, and
     * publishes the list. The list is empty when nothing is checked.
     */
    private fun postCheckedVideos() {
        val list = ArrayList<ResourceRoomBean>()
        mAdapterVideo.data.forEach {
            if (it.isCheck) {
                list.add(it)
            }
        }
        viewModel.getSecondaryStickerList().value = list
    }

    /**
     * Scans the whole list and keeps the last checked item, or null if none is checked. For
     * example, with items 2 and 5 checked, item 5 is published.
     */
    private fun postCheckedImage() {
        var bg: ResourceRoomBean? = null
        mAdapterImage.data.forEach {
            if (it.isCheck) {
                bg = it
            }
        }
        viewModel.getSelectedSticker().value = bg
    }

    // 根据历史持久化的 bannerType 对齐显示的 Tab
    private fun syncTabToBannerType() {
        // Looks up stored LiveRoomConfig rows for this room and the current user, and treats the
        // last row returned as the current one.
        val liveRoomConfigList = LitePal.where(
            "soundLiveItemId = ? and userId = ?",
            mLiveResourceBean.soundLiveItemId.toString(),
            getDefaultStore().decodeLong("userId").toString()
        ).find(LiveRoomConfig::class.java)

        if (liveRoomConfigList.isNotEmpty()) {
            val bannerType = liveRoomConfigList.last().bannerType
            // bannerType 101 selects the image tab and 201 selects the video tab. Any other value,
            // or no stored row, leaves the tab unchanged.
            when (bannerType) {
                101 -> {
                    // notify=true runs the tab listener, which sets the tab and category in the
                    // view model. Because fromUser=false, the listener does not post the
                    // selection, so it is posted explicitly here.
                    mBinding.tabLayout.setCurrentItem(0, notify = true, fromUser = false)
                    postCheckedImage()
                }

                201 -> {
                    mBinding.tabLayout.setCurrentItem(1, notify = true, fromUser = false)
                    postCheckedVideos()
                }
            }
        }
    }


    override fun layoutId() = com.alneza.huitun.R.layout.fragment_live_decoration_background

    override fun initStatusBar() {
    }

    override fun isShareVM() = true

    /**
     * Republishes the tab value from the currently shown tab index when the fragment resumes. The
     * category value is not set here.
     */
    override fun onResume() {
        super.onResume()
        // 恢复时同步当前Tab
        when (mBinding.tabLayout.currentItemIndex) {
            0 -> viewModel.getSelectedTab().value = 1
            1 -> viewModel.getSelectedTab().value = 2
        }
    }

    override fun onItemDragStart(holder: RecyclerView.ViewHolder?, pos: Int) {
    }

    override fun onItemDragEnd(holder: RecyclerView.ViewHolder?, pos: Int) {
        LogUtils.d("onItemDrag", "onItemDragEnd -> pos : $pos")

        // Passes the video adapter's full data list, in its current dragged order, so the view
        // model can rewrite ranks and reload the ranked list.
        viewModel.updateRanksAndLoadRanked(mLiveResourceBean,  mAdapterVideo.data)
    }

    override fun onItemDragMoving(
        srcHolder: RecyclerView.ViewHolder?,
        fromPos: Int,
        targetHolder: RecyclerView.ViewHolder?,
        toPos: Int
    ) {
    }

}

/*
 * Shows a tabbed picker of backgrounds in three paged grids: official styles, uploaded custom
 * images and, when the institution setting allows it, custom videos. Each grid is fed by a
 * LiveData on the view model, and the fragment keeps a page counter per list that is reset to 1 on
 * refresh and advanced after each delivered page. Picking an item highlights it in the visible
 * grid, clears the other two and writes it to viewModel.selectedWork. A finished image or video
 * upload emits a URL, which reloads page 1 of that list so the new item appears.
 */
package app.creation.digital

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.alneza.huitun.R
import com.alneza.huitun.bean.DrawStyleBean
import com.alneza.huitun.bean.OemInstitutionAuthBean
import com.alneza.huitun.ui.app.AppViewModel
import com.alneza.huitun.ui.creation.viewmodel.CreationDetailViewModel
import com.zt.commonlib.base.BaseFragment
import creation.adapter.CreationBackgroundAdapter
import creation.adapter.CreationBackgroundCustomAdapter
import app.databinding.FragmentCreationBackgroundBinding
import grid.decoration.Divider as GridDividerDecoration
import engine.GlideEngine
import app.common.showConfirmDialog as awaitConfirmDialog
import app.common.showChooseImageDialog
import permission.PermissionInterceptor
import kotlinx.coroutines.launch
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import app.media.PathUtils
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

class CreationBackgroundFragment :
    BaseFragment<CreationDetailViewModel, FragmentCreationBackgroundBinding>() {

    /**
     * Parsed once from the "drawStyleBean" argument; null when the argument is absent or not valid
     * JSON. It drives both the first selection and whether lists auto-select their first item.
     */
    private val initialStyle by lazy {
        parseStyleArgument()
    }

    /**
     * Each counter holds the page number to request next. The list handlers advance it once per
     * delivered page, so after page 1 arrives the counter is 2 and load-more asks for page 2.
     */
    private var stylePage = 1
    private var drawPage = 1
    private var workPage = 1


    /**
     * Load-more passes reset = false, so it fetches whatever page the counter currently holds.
     */
    private val styleAdapter by lazy { createStyleAdapter { loadStylePage(false) } }
    private val drawAdapter by lazy { createGridAdapter { loadDrawPage(false) } }
    private val workAdapter by lazy { createGridAdapter { loadWorkPage(false) } }

    companion object {
        /**
         * With a null bean the bundle holds no "drawStyleBean" key, and initialStyle then resolves
         * to null.
         */
        fun newInstance(
            bean: DrawStyleBean? = null
        ) = CreationBackgroundFragment().apply {
            val bundle = Bundle()
            bean?.let {
                bundle.putString("drawStyleBean", JSON.toJSONString(it))
            }
            arguments = bundle
        }
    }

    override fun onImageSelected(paths: List<String>, list: List<LocalMedia>) {
        super.onImageSelected(paths, list)

        // Only the first path is uploaded; the list must hold at least one entry or paths[0]
        // throws.
        viewModel.uploadBackground(paths[0])
    }

    override fun isShareVM(): Boolean {
        return true
    }

    override fun layoutId(): Int = R.layout.fragment_creation_background

    override fun initStatusBar() = Unit

    override fun initView(savedInstanceState: Bundle?) {
        setupTabs()
        setupRecyclerViews()
        // Runs before any list has loaded, so applySelection uses whatever tab index the tab
        // layout reports at this point to decide which adapter receives the id.
        initialStyle?.let {
            applySelection(it)
            viewModel.selectedWork.value = it
        }
    }

    override fun initData(arguments: Bundle?) = Unit

    override fun initListener(arguments: Bundle?) {
        // Observers are attached before the first loads below so that page 1 of every list reaches
        // its handler.
        viewModel.customBackgroundList.observe(this, ::onStyleListChanged)
        viewModel.backgroundList.observe(this, ::onDrawListChanged)
        viewModel.backgroundVideoList.observe(this, ::onWorkListChanged)
        viewModel.backgroundImageUrl.observe(this, ::refreshDrawList)
        viewModel.backgroundVideoUrl.observe(this, ::refreshWorkList)
        // The message text is ignored; any emission reloads page 1 of the visible custom tab.
        viewModel.removeMessage.observe(this, ::onTabReselected)

        // All three lists start at page 1 together, so their responses may arrive in any order.
        loadStylePage(true)
        loadDrawPage(true)
        loadWorkPage(true)
    }

    private fun onTabReselected(tabText: String) {
        refreshCurrentTab()
    }

    private fun onDrawListChanged(list: List<DrawStyleBean>) {
        updateDrawList(
            list = list,
            adapter = drawAdapter,
            onIncrement = { drawPage++ },
            onReset = { drawPage = 1 }
        )
    }

    private fun onWorkListChanged(list: List<DrawStyleBean>) {
        updateWorkList(
            list = list,
            adapter = workAdapter,
            onIncrement = { workPage++ },
            onReset = { workPage = 1 }
        )
    }

    private fun onStyleListChanged(list: List<DrawStyleBean>) {
        updateStyleList(
            list = list,
            adapter = styleAdapter,
            onIncrement = { stylePage++ },
            onReset = { stylePage = 1 }
        )
    }

    private fun setupTabs() {
        mBinding.tabLayout.configTabLayoutConfig {
            onSelectIndexChange = ::onTabSelected
        }
        addTabLabel(getString(R.string.text_official_background))
        addTabLabel(getString(R.string.text_custom_background))
        // The video tab is appended asynchronously and only when openVideoAlbumimg is non-zero;
        // until then tab index 2 does not exist.
        AppViewModel.getInstance().loadOemInstitutionAuth(::onOemAuthLoaded)
    }

    private fun onTabSelected(
        current: Int,
        selectIndexList: List<Number>,
        byClick: Boolean,
        triggered: Boolean
    ) {
        // Only triggered changes switch content; the first selected index chooses which grid is
        // shown.
        if (triggered) {
            showTabContent(selectIndexList.first().toInt())
        }
    }

    private fun onOemAuthLoaded(response: OemInstitutionAuthBean) {
        if (response.openVideoAlbumimg != 0) {
            addTabLabel(getString(R.string.text_custom_background_video))
        }
    }

    private fun setupRecyclerViews() {
        // Every grid has three columns. The cast to LinearLayoutManager holds because
        // GridLayoutManager extends it, and color 0 is a fully transparent divider, so only
        // spacing shows.
        listOf(
            mBinding.recyclerOne to styleAdapter,
            mBinding.recyclerTwo to drawAdapter,
            mBinding.recyclerThree to workAdapter
        ).forEach { (recycler, adapter) ->
            recycler.layoutManager = GridLayoutManager(recycler.context, 3)
            recycler.adapter = adapter
            recycler.addItemDecoration(
                GridDividerDecoration.DividerBuilder(recycler.layoutManager as LinearLayoutManager, recycler.context)
                    .color(0)
                    .horizontalSpace(recycler.resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_8))
                    .verticalSpace(recycler.resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_20))
                    .edgeSpace(recycler.resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_8))
                    .build()
            )
            // With no item animator, a selection change redraws cells without change animations.
            recycler.itemAnimator = null
        }
    }

    private fun showTabContent(index: Int) {
        // Index 0 maps to the style grid, 1 to images and 2 to videos; any other index hides all
        // three.
        mBinding.recyclerOne.visibility = if (index == 0) View.VISIBLE else View.GONE
        mBinding.recyclerTwo.visibility = if (index == 1) View.VISIBLE else View.GONE
        mBinding.recyclerThree.visibility = if (index == 2) View.VISIBLE else View.GONE
    }

    private fun addTabLabel(label: String) {
        mBinding.tabLayout.addView(TextView(context).apply {
            text = label
            gravity = Gravity.CENTER
            setPadding(getDimensionById(com.zt.commonlib.R.dimen.dp_10), 0, getDimensionById(com.zt.commonlib.R.dimen.dp_10), 0)
        })
    }

    private fun createStyleAdapter(onLoadMore: () -> Unit): CreationBackgroundAdapter {
        return CreationBackgroundAdapter().apply {
            setOnItemClickListener { _, _, position -> onStyleItemClick(this, position) }
            loadMoreModule.setOnLoadMoreListener { onLoadMore() }
        }
    }

    private fun createGridAdapter(onLoadMore: () -> Unit): CreationBackgroundCustomAdapter {
        return CreationBackgroundCustomAdapter().apply {
            setOnItemClickListener { _, _, position -> onDrawItemClick(this, position) }
            setOnItemLongClickListener { _, _, position -> onDrawItemLongClick(this, position) }
            loadMoreModule.setOnLoadMoreListener { onLoadMore() }
        }
    }

    private fun onStyleItemClick(adapter: CreationBackgroundAdapter, position: Int) {
        // Items with drawStyleId 0 are ignored, and tapping the style whose id matches
        // adapter.findSelectedBean() does nothing.
        adapter.getItem(position)
            .takeIf { it.drawStyleId != 0L && it.drawStyleId != adapter.findSelectedBean().drawStyleId }
            ?.also { selected ->
                applySelection(selected)
                viewModel.selectedWork.value = selected
            }
    }

    private fun onDrawItemClick(adapter: CreationBackgroundCustomAdapter, position: Int) {
        // The first cell of the custom lists opens the picker instead of selecting an item
        if (position == 0) {
            // The adapters are told apart by reference: the image grid opens the camera/gallery
            // chooser, the video grid requests media permissions first.
            if (adapter == drawAdapter) chooseBackgroundImage() else requestVideoPermission()
            return
        }
        // Items with drawWorkId 0 are ignored; unlike the style grid, tapping the already selected
        // item applies it again.
        adapter.getItem(position)
            .takeIf { it.drawWorkId != 0L }
            ?.also { selected ->
                applySelection(selected)
                viewModel.selectedWork.value = selected
            }
    }

    private fun onDrawItemLongClick(adapter: CreationBackgroundCustomAdapter, position: Int): Boolean {
        // The dialog is awaited in a coroutine tied to the fragment's lifecycle, and the item is
        // read at the position captured when the long press happened.
        lifecycleScope.launch {
            val confirmed = mContext!!.awaitConfirmDialog(
                getString(R.string.text_toast_delete_sure),
                getString(R.string.text_toast_delete_tip),
                getString(R.string.text_btn_cancel),
                getString(R.string.text_btn_delete)
            )
            if (confirmed) {
                viewModel.removeDrawWork(adapter.getItem(position))
            }
        }
        // Returning true consumes the long press so it is not also handled as a click.
        return true
    }

    private fun updateStyleList(
        list: List<DrawStyleBean>,
        adapter: CreationBackgroundAdapter,
        onIncrement: () -> Unit,
        onReset: () -> Unit
    ) {
        // Page 1 replaces the list. With auto-select the first item is selected; otherwise the
        // early return still advances the counter once, so either path leaves stylePage at 2.
        // Later pages are appended.
        if (stylePage == 1) {
            adapter.setList(list)
            if (shouldAutoSelect()) {
                list.firstOrNull()?.let {
                    applySelection(it)
                    viewModel.selectedWork.value = it
                }
            } else {
                onIncrement()
                return
            }
        } else {
            adapter.addData(list)
            adapter.loadMoreModule.also {
                // An empty page ends load-more for this grid; a non-empty one only finishes the
                // current load.
                if (list.isEmpty()) it.loadMoreEnd()
                else it.loadMoreComplete()
            }
        }
        onIncrement()
    }

    private fun updateDrawList(
        list: List<DrawStyleBean>,
        adapter: CreationBackgroundCustomAdapter,
        onIncrement: () -> Unit,
        onReset: () -> Unit
    ) {
        if (drawPage == 1) {
            adapter.setList(list)
            // Unlike the style list, the first image is auto-selected only while tab 1 is showing.
            // For example, with no initial style and tab 0 visible, a fresh image page fills the
            // grid but selects nothing.
            if (shouldAutoSelect() && mBinding.tabLayout.currentItemIndex == 1) {
                list.firstOrNull()?.let {
                    applySelection(it)
                    viewModel.selectedWork.value = it
                }
            } else {
                onIncrement()
                return
            }
        } else {
            adapter.addData(list)
            adapter.loadMoreModule.also {
                if (list.isEmpty()) it.loadMoreEnd()
                else it.loadMoreComplete()
            }
        }
        onIncrement()
    }

    private fun updateWorkList(
        list: List<DrawStyleBean>,
        adapter: CreationBackgroundCustomAdapter,
        onIncrement: () -> Unit,
        onReset: () -> Unit
    ) {
        if (workPage == 1) {
            adapter.setList(list)
            // Same rule as the image list, but tied to tab 2.
            if (shouldAutoSelect() && mBinding.tabLayout.currentItemIndex == 2) {
                list.firstOrNull()?.let {
                    applySelection(it)
                    viewModel.selectedWork.value = it
                }
            } else {
                onIncrement()
                return
            }
        } else {
            adapter.addData(list)
            adapter.loadMoreModule.also {
                if (list.isEmpty()) it.loadMoreEnd()
                else it.loadMoreComplete()
            }
        }
        onIncrement()
    }

    // The first item is only picked automatically when no style was passed in
    private fun shouldAutoSelect() = initialStyle == null || initialStyle?.drawStyleId == 0L

    private fun applySelection(bean: DrawStyleBean) {
        // Zero acts as "nothing selected". For example, on tab 1 with bean.drawWorkId 42, the
        // image grid highlights 42 while the style and video grids are set to 0, so only one grid
        // shows a selection.
        when (mBinding.tabLayout.currentItemIndex) {
            0 -> {
                styleAdapter.setSelectedId(bean.drawStyleId)
                drawAdapter.setSelectedWorkId(0)
                workAdapter.setSelectedWorkId(0)
            }
            1 -> {
                styleAdapter.setSelectedId(0)
                drawAdapter.setSelectedWorkId(bean.drawWorkId)
                workAdapter.setSelectedWorkId(0)
            }
            2 -> {
                styleAdapter.setSelectedId(0)
                drawAdapter.setSelectedWorkId(0)
                workAdapter.setSelectedWorkId(bean.drawWorkId)
            }
            else -> {
                styleAdapter.setSelectedId(0)
                drawAdapter.setSelectedWorkId(0)
                workAdapter.setSelectedWorkId(0)
            }
        }
    }

    /**
     * Reset forces page 1 before fetching; without it the current counter value is requested.
     */
    private fun loadStylePage(reset: Boolean) {
        if (reset) stylePage = 1
        viewModel.fetchBackgroundCustomList(stylePage)
    }

    private fun loadDrawPage(reset: Boolean) {
        if (reset) drawPage = 1
        viewModel.fetchBackgroundList(drawPage)
    }

    private fun loadWorkPage(reset: Boolean) {
        if (reset) workPage = 1
        viewModel.fetchBackgroundVideoList(workPage)
    }

    /**
     * The URL value is unused; its arrival reloads the image list from page 1 so the upload
     * appears.
     */
    private fun refreshDrawList(url: String) {
        loadDrawPage(true)
    }

    /**
     * Same as refreshDrawList, for the video list.
     */
    private fun refreshWorkList(url: String) {
        loadWorkPage(true)
    }

    /**
     * Reified T supplies the class for parsing. Parse errors are printed and turned into null, so
     * a malformed argument behaves like a missing one.
     */
    private inline fun <reified T> Bundle?.getJsonExtra(key: String): T? {
        return try {
            this?.getString(key)?.let { JSON.parseObject(it, T::class.java) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun parseStyleArgument(): DrawStyleBean? {
        return arguments?.getJsonExtra("drawStyleBean")
    }

    private fun refreshCurrentTab() {
        // Only the custom tabs reload; tab 0 is left as is.
        when (mBinding.tabLayout.currentItemIndex) {
            1 -> loadDrawPage(true)
            2 -> loadWorkPage(true)
        }
    }

    private fun chooseBackgroundImage() {
        // Both the camera and the gallery callback pass 1 to the base-class selectors.
        showChooseImageDialog(requireContext(), { selectImageCamera(1) }, { selectImageGallery(1) })
    }

    /**
     * 权限申请
     */
    private fun requestVideoPermission() {
        // The video gallery opens only when every listed permission is granted; a partial grant or
        // a denial does nothing.
        XXPermissions.with(this)
            .permission(
                arrayOf(
                    "android.permission.READ_MEDIA_IMAGES",
                    "android.permission.READ_MEDIA_VIDEO",
                    "android.permission.READ_MEDIA_AUDIO",
                    "android.permission.CAMERA"
                )
            )
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) = Unit
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                if (allGranted) {
                    // The picker allows exactly one video, shows videos only and hides the camera
                    // entry.
                    PictureSelector.create(this@CreationBackgroundFragment)
                        .openGallery(SelectMimeType.ofVideo())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(1)
                        .setMinSelectNum(1)
                        .isOriginalControl(true)
                        .isOpenClickSound(true)
                        .isDisplayCamera(false)
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                                onVideoSelected(result)
                            }

                            override fun onCancel() = Unit
                        })
                }
            }
        })
    }

    private fun onVideoSelected(result: List<LocalMedia>) {
        if (result.isNotEmpty()) {
            val media = result[0]
            // The compressed file is preferred and realPath is the fallback.
            val videoPath = if (media.compressPath != null) media.compressPath else media.realPath
            // Grab a frame near the start of the video to use as its cover image
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(videoPath)
            // The time argument is in microseconds, and OPTION_CLOSEST_SYNC returns the sync frame
            // nearest to it.
            val bitmap = retriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
            val finalImagePath = PathUtils.createImagePath(mContext!!)
            val file = File(finalImagePath)
            // If no frame was returned, compress is skipped and the file stays empty, but the
            // upload call still runs.
            BufferedOutputStream(FileOutputStream(file)).use { bos ->
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 50, bos)
                viewModel.uploadBackgroundVideo(file.absolutePath, videoPath!!)
            }
        } else {
            // An empty picker result shows an error dialog instead of uploading.
            showErrorMsgDialog(getString(R.string.text_toast_select_video_fail))
        }
    }
}

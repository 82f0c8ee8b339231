/*
 * Shows a live room's sticker resources in a three-column grid where the user can toggle stickers,
 * reorder them by long-press drag, and add custom stickers from the gallery. The adapter's data
 * list is the shared state. The view model's tertiary list replaces that list and its badge list
 * is appended to it. Each toggle or finished drag writes isCheck or rank back through saveOrUpdate
 * and republishes the checked items as the view model's pendant sticker list. Position 0 is kept
 * as an entry that starts permission request, gallery pick, upload and a save of type 301 beans.
 * findLiveStickerResource reads mLiveResourceBean, so initData has to parse the arguments before
 * initListener runs.
 */
package com.alneza.huitun.ui.live.fragment

import android.os.Bundle
import android.text.TextUtils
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
import com.alneza.huitun.R
import com.alneza.huitun.bean.LiveResourceBean
import com.alneza.huitun.bean.lite.ResourceRoomBean
import com.alneza.huitun.network.UploadFileManager
import com.alneza.huitun.ui.live.viewmodel.DigitalLiveDecorationViewModel
import com.zt.commonlib.R as CommonR
import com.zt.commonlib.base.BaseFragment
import app.databinding.LiveDecorationStickerBinding
import grid.decoration.Divider as GridDividerDecoration
import com.chad.library.adapter.base.listener.OnItemDragListener
import app.picture.PictureCompressEngine
import engine.GlideEngine
import app.common.PreferenceDelegatesKt.getDefaultStore
import app.common.MessageUtil
import permission.PermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import digital.live.adapter.StickerAdapter
import java.util.Collections

/**
 * Implements OnItemDragListener so the ItemTouchHelper callback built in initView can forward drag
 * start, move and end to this fragment's own hooks.
 */
class LiveDecorationStickerFragment : BaseFragment<DigitalLiveDecorationViewModel, LiveDecorationStickerBinding>(),
    OnItemDragListener {

    /**
     * Parsed from the fragment arguments in initData. Because it is lateinit, reading it before
     * then throws UninitializedPropertyAccessException.
     */
    private lateinit var mLiveResourceBean: LiveResourceBean
    /**
     * Holds the helper that attaches the drag callback to the grid.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    override fun layoutId(): Int = R.layout.fragment_live_decoration_sticker

    override fun initView(savedInstanceState: Bundle?) {
        // The selection callback only reads the first selected index into a local; it does not
        // change the list.
        mBinding.tabLayout.configTabLayoutConfig {
            onSelectIndexChange = { fromIndex, selectIndexList, reselect, fromUser ->
                val key = selectIndexList.first()
            }
        }

        mBinding.recyclerView.apply {
            // Three columns per row. The divider decoration below casts this same manager back to
            // GridLayoutManager.
            layoutManager = GridLayoutManager(context, 3)
            adapter = mAdapter // getAdapter() here would be the RecyclerView's own (null)
            // Divider colour 0, 8dp between columns, 20dp between rows and 8dp at the edges.
            addItemDecoration(
                GridDividerDecoration.DividerBuilder(layoutManager as GridLayoutManager, context).setColor(0).setHorizontalSpace(resources.getDimensionPixelSize(CommonR.dimen.dp_8)).setVerticalSpace(resources.getDimensionPixelSize(CommonR.dimen.dp_20)).setEdgeSpace(resources.getDimensionPixelSize(CommonR.dimen.dp_8)).build()
            )
            itemAnimator = null  // 关闭动画
        }

        // 实现 ItemTouchHelper 的回调
        val itemTouchHelperCallback = object : ItemTouchHelper.Callback() {
            override fun isLongPressDragEnabled(): Boolean {
                return true  // 启用长按拖动
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // 不需要处理滑动
            }

            // Position 0 gets no flags and can never be picked up. Every other cell may move in
            // all four directions under a grid manager, or only up and down otherwise. Swipe flags
            // are always 0, so onSwiped never has work to do.
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                // 动态设置拖动方向
                return if (viewHolder.adapterPosition == 0) {
                    // 拦截第一个position，不允许拖动
                    makeMovementFlags(0, 0)
                } else {
                    // 检查是否是网格布局
                    if (recyclerView.layoutManager is GridLayoutManager) {
                        // 网格布局允许四个方向的拖动
                        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)
                    } else {
                        // 线性布局允许上下拖动
                        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
                    }
                }
            }

            // Returning false when the target is position 0 keeps the entry cell first even when
            // another item is dragged over it.
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                // 如果目标位置是 position 0，则不允许移动
                if (target.adapterPosition == 0) {
                    return false
                }

                // 处理拖动时的数据交换
                val fromPosition = viewHolder.adapterPosition
                val toPosition = target.adapterPosition

                // Moves the item by swapping adjacent pairs so every item in between shifts by
                // one, which is what notifyItemMoved describes. Dragging from 2 to 5 swaps (2,3),
                // (3,4) and (4,5).
                if (fromPosition < toPosition) {
                    for (i in fromPosition until toPosition) {
                        Collections.swap(getAdapter().data, i, i + 1)
                    }
                } else {
                    // Dragging from 5 to 2 swaps (5,4), (4,3) and (3,2), carrying the item up
                    // while 2 to 4 shift down by one.
                    for (i in fromPosition downTo toPosition + 1) {
                        Collections.swap(getAdapter().data, i, i - 1)
                    }
                }
                getAdapter().notifyItemMoved(fromPosition, toPosition)
                return true
            }

            // Any non-idle state reports a drag start with the adapter position minus the header
            // count, matching the data index used by the adapter.
            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder?.let {
                        this@LiveDecorationStickerFragment.onItemDragStart(it, it.adapterPosition - getAdapter().headerLayoutCount)
                    }
                }
                super.onSelectedChanged(viewHolder, actionState)
            }

            override fun onMoved(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                fromPos: Int,
                target: RecyclerView.ViewHolder,
                toPos: Int,
                x: Int,
                y: Int
            ) {
                // Calls super first, then forwards the new positions. By now onMove has already
                // swapped the data.
                super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y)
                this@LiveDecorationStickerFragment.onItemDragMoving(
                    viewHolder,
                    viewHolder.adapterPosition - getAdapter().headerLayoutCount,
                    target,
                    target.adapterPosition - getAdapter().headerLayoutCount
                )
            }

            // Runs once the touch interaction ends. onItemDragEnd then stores the order the data
            // list now has.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                viewHolder.let {
                    this@LiveDecorationStickerFragment.onItemDragEnd(it, it.adapterPosition - getAdapter().headerLayoutCount)
                }
            }
        }

        itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
        itemTouchHelper?.attachToRecyclerView(mBinding.recyclerView)

    }

    override fun initData(savedInstanceState: Bundle?) {
        // The key matches the one written by newInstance. A missing or empty string leaves
        // mLiveResourceBean unset.
        val bean = requireArguments().getString("LiveResourceBean")
        if (bean.isNullOrEmpty()) {
            return
        }
        // The TypeReference gives fastjson the full LiveResourceBean type to parse into.
        mLiveResourceBean = JSON.parseObject(bean, object : TypeReference<LiveResourceBean>() {})
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // The tertiary list replaces the adapter contents. The selection is then republished from
        // the isCheck flags of the new data.
        viewModel.getTertiaryStickerList().observe(this) {
            // setList discards the old items, so the selection has to be rebuilt from the new list
            // right after.
            getAdapter().setList(it)
            notifySelectionChanged()
        }
        // Badge stickers are appended to the existing data, then a fresh lookup is requested for
        // the same bean.
        viewModel.getBadgeStickerList().observe(this) {
            getAdapter().addData(it!!)
            viewModel.findLiveStickerResource(mLiveResourceBean)
        }
        // Starts the first lookup. The observers above are registered before this call, so its
        // result is received.
        viewModel.findLiveStickerResource(mLiveResourceBean)
    }

    override fun initStatusBar() {

    }


    override fun isShareVM(): Boolean = true

    /**
     * Lazy, so getAdapter and the RecyclerView always share this single instance and its click
     * listener.
     */
    private val mAdapter: StickerAdapter by lazy {
        val stickerAdapter = StickerAdapter()
        stickerAdapter.setOnItemClickListener { adapter, _, position ->
            if (position == 0) {

                // 申请相机权限后从相册选择图片，上传后作为自定义贴纸
                this.activity?.let {
                    // Asks for the camera permission through XXPermissions with
                    // PermissionInterceptor. The gallery opens only when allGranted is true.
                    // Partial grants and denials both show the same message.
                    XXPermissions.with(it)
                        .permission(
                            arrayOf(
                                "android.permission.CAMERA"
                            )
                        ).interceptor(
                            PermissionInterceptor()
                        ).request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                if (allGranted) {

                                    // Picks between one and nine images from the gallery, loaded
                                    // with Glide and compressed by PictureCompressEngine, with
                                    // original-size control offered.
                                    PictureSelector.create(it)
                                        .openGallery(SelectMimeType.ofImage())
                                        .setImageEngine(GlideEngine.createGlideEngine())
                                        .setCompressEngine(PictureCompressEngine())
                                        .setMaxSelectNum(9)
                                        .setMinSelectNum(1)
                                        .isOriginalControl(true)
                                        .isOpenClickSound(true)
                                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                                            override fun onResult(result: ArrayList<LocalMedia>) {
                                                // An empty result shows a message and stops before
                                                // any upload.
                                                if (result.isEmpty()) {
                                                    MessageUtil.showMessage("\u9009\u62e9\u56fe\u7247\u5931\u8d25")
                                                    return
                                                }
                                                val list = ArrayList<String>()
                                                // Each file uses its compressed path when there is
                                                // one, otherwise its real path. A media with an
                                                // empty compressPath therefore contributes realPath,
                                                // so the list has one entry per selected image.
                                                for (media in result) {
                                                    if (!TextUtils.isEmpty(media.compressPath)) {
                                                        list.add(media.compressPath)
                                                        continue
                                                    }
                                                    list.add(media.realPath)
                                                }
                                                if (list.isNotEmpty()) {
                                                    try {
                                                        // uploadSequential takes the paths, a success
                                                        // callback with the uploaded paths, a failure
                                                        // callback and a two-argument callback that is
                                                        // ignored here.
                                                        UploadFileManager.get().uploadSequential(list, { pathList ->
                                                            dismissLoading()
                                                            // The beans are built only inside the dialog's
                                                            // callback, so nothing is saved until that callback
                                                            // runs.
                                                            showSuccessMsgDialog(it.getString(R.string.text_toast_upload_success)) {
                                                                if (!pathList.isNullOrEmpty()) {
                                                                    // Builds one bean per uploaded path, using the path
                                                                    // as both resource and thumbnail. Each bean is tied
                                                                    // to this room's soundLiveItemId and to the userId
                                                                    // from the default store.
                                                                    val roomList = ArrayList<ResourceRoomBean>()
                                                                    pathList.forEach { path ->
                                                                        val roomBean = ResourceRoomBean()
                                                                        roomBean.soundLiveItemId = mLiveResourceBean.soundLiveItemId
                                                                        roomBean.userId = getDefaultStore().decodeLong("userId")
                                                                        roomBean.resourcePath = path
                                                                        roomBean.thumbnailPath = path
                                                                        roomBean.type = 301
                                                                        roomList.add(roomBean)
                                                                    }
                                                                    // Saved with type 301, the same value set on each
                                                                    // bean.
                                                                    viewModel.saveStickerListForType(301, roomList)
                                                                }
                                                            }
                                                        }, { _ ->
                                                            dismissLoading()
                                                            showErrorMsgDialog(it.getString(R.string.text_toast_upload_fail))
                                                        }, { _, _ -> })
                                                    } catch (e: Exception) {
                                                        e.printStackTrace()
                                                        showErrorMsgDialog(it.getString(R.string.text_toast_upload_fail))
                                                    }
                                                }
                                            }

                                            override fun onCancel() {
                                            }

                                        })

                                } else {
                                    MessageUtil.showMessage("\u5f53\u524d\u6682\u65e0\u6743\u9650")
                                }
                            }

                            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                                MessageUtil.showMessage("\u5f53\u524d\u6682\u65e0\u6743\u9650")
                            }

                        })

                }

                // Position 0 never reaches toggleSticker.
                return@setOnItemClickListener
            }
            // Every other cell toggles the sticker at that position.
            toggleSticker(stickerAdapter.getItem(position))
        }
        return@lazy stickerAdapter
    }

    fun getAdapter(): StickerAdapter {
        return mAdapter
    }

    companion object {
        /**
         * Stores the bean as a JSON string under the key that initData reads back.
         */
        fun newInstance(liveResourceBean: LiveResourceBean): LiveDecorationStickerFragment {
            val fragment = LiveDecorationStickerFragment()
            val args = Bundle()
            args.putString("LiveResourceBean", JSON.toJSONString(liveResourceBean))
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 取消或选择贴纸
     */
    private fun toggleSticker(roomBean: ResourceRoomBean) {
        // Matches by id and acts only on the first match. Items of type 401 are not toggled; a
        // message is shown instead and isCheck stays as it was.
        getAdapter().data.forEachIndexed { index, room ->
            if (roomBean.id == room.id) {
                if (room.type == 401) {
                    MessageUtil.showMessage(getString(R.string.text_toast_sticker_cancel))
                    return
                }

                room.isCheck = !room.isCheck
                // Persists the new flag for the row with the same id before the cell is redrawn
                // and the selection republished.
                room.saveOrUpdate("id = ${room.id}")
                getAdapter().notifyItemChanged(index)
                notifySelectionChanged()
                return
            }
        }
    }

    /**
     * Collects checked items in the adapter's current order, so the published pendant list follows
     * the grid order. An empty result is still published, as an empty list.
     */
    fun notifySelectionChanged() {
        val list = mutableListOf<ResourceRoomBean>()
        getAdapter().data.forEachIndexed { _, room ->
            if (room.isCheck) {
                list.add(room)
            }
        }
        viewModel.getPendantStickerList().value = list
    }

    /**
     * Nothing is done at drag start.
     */
    override fun onItemDragStart(holder: RecyclerView.ViewHolder?, position: Int) {
        
    }

    /**
     * Nothing is done while moving, because onMove already reorders the data.
     */
    override fun onItemDragMoving(holder: RecyclerView.ViewHolder?, fromPosition: Int, target: RecyclerView.ViewHolder?, toPosition: Int) {
        
    }

    /**
     * Persists the list order as rank, so after a drag the item now at index 3 gets rank 3. Items
     * whose id is 0 are skipped and keep their rank.
     */
    override fun onItemDragEnd(holder: RecyclerView.ViewHolder?, position: Int) {
        // 更新所有项的rank值
        getAdapter().data.forEachIndexed { index, item ->
            if (item.id != 0L) {
                item.rank = index
                item.saveOrUpdate("id = ${item.id}")
                LogUtils.d("Updated sticker rank: id=${item.id}, type=${item.type}, new rank=$index")
            }
        }
        // Republishes the checked items in their new order, then rebinds every cell so each one
        // shows its current data.
        viewModel.getPendantStickerList().value = getAdapter().data.filter { it.isCheck }.toList()
        
        // 通知适配器数据已更改
        getAdapter().notifyDataSetChanged()
    }

}

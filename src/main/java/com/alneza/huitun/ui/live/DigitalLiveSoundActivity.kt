/*
 * Shows the sound items of one live resource in a two-column grid and lets the user pick a play
 * mode, delete items, reorder them by long-press drag and open a live room with a play list. The
 * resource arrives as a JSON string extra and is parsed once on first use. Loading, deleting and
 * rank changes go through the view model, whose results come back through callbacks and observed
 * events that update the adapter. Adapter position 0 is a fixed entry: clicking it opens the add
 * screen, and it can neither be dragged nor become a drop target.
 */
package com.alneza.huitun.ui.live

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.Observable
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.blankj.utilcode.util.LogUtils
import com.alneza.huitun.R
import com.alneza.huitun.bean.LiveResourceBean
import com.alneza.huitun.dialog.DialogLivePlayerModel
import com.alneza.huitun.ui.live.viewmodel.DigitalLiveSoundViewModel
import com.zt.commonlib.base.BaseActivity
import app.common.MessageUtil
import app.common.ViewExtKt
import app.common.showConfirmDialog as showConfirmPopup
import app.databinding.DigitalLiveSoundBinding
import digital.live.adapter.DigitalLiveSoundAdapter
import com.lxj.xpopup.XPopup
import grid.decoration.Divider as GridItemDecoration
import com.lxj.xpopup.enums.PopupPosition
import event.EventMessage
import kotlinx.coroutines.launch
import com.chad.library.adapter.base.listener.OnItemDragListener
import org.greenrobot.eventbus.Subscribe
import java.util.Collections

/**
 * Also implements OnItemDragListener; its three callbacks are invoked from the ItemTouchHelper
 * callback built in initView.
 */
class DigitalLiveSoundActivity :
    BaseActivity<DigitalLiveSoundViewModel, DigitalLiveSoundBinding>(), OnItemDragListener {

    companion object Starter {
        /**
         * The bean is sent as a JSON string under the key "LiveResourceBean", which must match the
         * key read by liveResourceBean below.
         */
        fun start(context: Context, liveResourceBean: LiveResourceBean) {
            val intent = Intent(context, DigitalLiveSoundActivity::class.java)
            intent.putExtra("LiveResourceBean", JSON.toJSONString(liveResourceBean))
            context.startActivity(intent)
        }
    }

    /**
     * Parsed on first access from the launch intent; if parsing throws, the stack trace is printed
     * and an empty LiveResourceBean is used so the screen still opens.
     */
    private val liveResourceBean by lazy {
        try {
            JSON.parseObject(
                intent.getStringExtra("LiveResourceBean"),
                object : TypeReference<LiveResourceBean>() {}
            )
        } catch (e: Exception) {
            e.printStackTrace()
            LiveResourceBean()
        }
    }

    private val adapter by lazy {
        DigitalLiveSoundAdapter().apply {
            // Position 0 opens the add screen for this resource; any other click marks that item
            // as selected by its soundLiveItemId, which the single play mode (2) later reads back
            // as selectedItem.
            setOnItemClickListener { _, _, position ->
                if (position == 0) {
                    DigitalLiveSoundAddActivity.start(mContext, liveResourceBean)
                } else {
                    val itemId = getItem(position).soundLiveItemId
                    setSelectedItemId(itemId.toLong())
                }
            }

            addChildClickViewIds(R.id.iv_digital_more)
            // Only the more icon is registered for child clicks, so this listener sees only that
            // view; it offers a one-entry list whose index 0 is delete.
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.iv_digital_more) {
                    XPopup.Builder(this@apply.context).asCenterList(
                        "",
                        arrayOf(getString(R.string.text_btn_delete))
                    ) { which, _ ->
                        if (which == 0) {
                            // The confirm dialog suspends, so it runs in lifecycleScope, and the
                            // removal is requested only when it returns true; cancelling leaves
                            // the item untouched.
                            lifecycleScope.launch {
                                val delete = showConfirmPopup(
                                    mContext,
                                    resources.getString(R.string.text_toast_delete_sure),
                                    resources.getString(R.string.text_toast_delete_tip),
                                    resources.getString(R.string.text_btn_cancel),
                                    resources.getString(R.string.text_btn_delete)
                                )
                                if (delete) {
                                    viewModel.removeDrawWork(getItem(position))
                                }
                            }
                        }
                    }.show()
                }
            }
        }
    }

    /**
     * Set by onEventReceived and consumed in lazyResumeData, so several events before a resume
     * cause only one refresh.
     */
    private var needsRefresh = false

    /**
     * Holds the drag helper attached in initView; it is nullable because it is created only there.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun useEventBus() = true

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        // itemName may be null; an empty title is shown then.
        setTitle(liveResourceBean.itemName ?: "")

        mBinding.listView.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = this@DigitalLiveSoundActivity.adapter
            // Spacing decoration for the grid, built from the grid layout manager with pixel sizes
            // taken from dimension resources.
            addItemDecoration(
                GridItemDecoration.DividerBuilder(layoutManager as GridLayoutManager, context)
                    .E(0)
                    .x(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_20))
                    .n(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_20))
                    .o(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_12))
                    .y(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_20))
                    .a()
            )
        }

        mBinding.refreshLayout.setOnRefreshListener {
            loadSoundList(true)
        }

        // Opens a play mode picker anchored under contentLayout; the chosen mode is stored through
        // setPlayMode, which updates the label via the property callback in initListener.
        mBinding.contentLayout.setOnClickListener {
            XPopup.Builder(mContext)
                .atView(mBinding.contentLayout)
                .popupPosition(PopupPosition.Bottom)
                .hasShadowBg(false)
                .offsetY(-ViewExtKt.dp(5f))
                .asCustom(DialogLivePlayerModel(mContext) {
                    setPlayMode(it)
                })
                .show()
        }

        mBinding.titleView.setOnClickListener {
            DigitalLiveDecorationActivity.start(mContext, liveResourceBean)
        }

        // Builds the play list from the loaded items according to the current play mode; only
        // items with a non-empty workVideoUrl are kept.
        mBinding.subtitleView.setOnClickListener {
            val playList = arrayListOf<LiveResourceBean>()
            when (viewModel.pageNoLiveData.get()) {
                0 -> {
                    adapter.data.forEach {
                        if (!it.workVideoUrl.isNullOrEmpty()) {
                            playList.add(it)
                        }
                    }
                }
                1 -> {
                    adapter.data.forEach {
                        if (!it.workVideoUrl.isNullOrEmpty()) {
                            playList.add(it)
                        }
                    }
                    // Mode 1 uses the same filter as mode 0 and then shuffles, so items A, B and C
                    // with videos may play as C, A, B.
                    Collections.shuffle(playList)
                }
                // Mode 2 plays only the selected item, and only if it has a video.
                2 -> {
                    val it = adapter.selectedItem
                    if (!it.workVideoUrl.isNullOrEmpty()) {
                        playList.add(it)
                    }
                }
            }
            // Any other mode value, or no item with a video, leaves the list empty and shows a
            // message instead of opening the live room.
            if (playList.isEmpty()) {
                MessageUtil.showMessage(getString(R.string.text_no_verbal_trick))
            } else {
                DigitalLiveRoomActivity.launch(mContext, liveResourceBean, playList)
            }
        }

        // Long press starts a drag, position 0 is locked, items in a grid may move in four
        // directions and otherwise only up and down, and swiping is off because the swipe flags
        // are 0.
        val callback: ItemTouchHelper.Callback = object : ItemTouchHelper.Callback() {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Refusing a drop onto position 0 keeps the fixed entry first.
                return if (target.adapterPosition == 0) {
                    false
                } else {
                    val fromPosition = viewHolder.adapterPosition
                    val toPosition = target.adapterPosition

                    // The dragged item walks to its target by neighbouring swaps, so the items in
                    // between shift one step: moving from 2 to 5 swaps (2,3), (3,4), (4,5), and
                    // moving from 5 to 2 swaps (5,4), (4,3), (3,2).
                    if (fromPosition < toPosition) {
                        for (i in fromPosition until toPosition) {
                            Collections.swap(adapter.data, i, i + 1)
                        }
                    } else {
                        // When the two positions are equal, no swap runs and the data is
                        // unchanged.
                        if ((toPosition + 1) <= fromPosition) {
                            for (i in fromPosition downTo (toPosition + 1)) {
                                Collections.swap(adapter.data, i, i - 1)
                            }
                        }
                    }

                    // The adapter is told about the move after adapter.data already matches it, so
                    // the view and the data stay in step.
                    adapter.notifyItemMoved(fromPosition, toPosition)
                    true
                }
            }

            // Forwards each completed step to onItemDragMoving with positions converted by
            // getDataPosition.
            override fun onMoved(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                fromPos: Int,
                target: RecyclerView.ViewHolder,
                toPos: Int,
                x: Int,
                y: Int
            ) {
                super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y)
                this@DigitalLiveSoundActivity.onItemDragMoving(
                    viewHolder,
                    getDataPosition(viewHolder),
                    target,
                    getDataPosition(target)
                )
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                return if (viewHolder.adapterPosition == 0) {
                    makeMovementFlags(0, 0)
                } else {
                    val dragFlags = if (recyclerView.layoutManager is GridLayoutManager) {
                        ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                    } else {
                        ItemTouchHelper.UP or ItemTouchHelper.DOWN
                    }
                    makeMovementFlags(dragFlags, 0)
                }
            }


            // Reports the start of a drag for any non-idle state that has a holder, then lets the
            // base class handle the selection as usual.
            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder?.let {
                        this@DigitalLiveSoundActivity.onItemDragStart(
                            viewHolder,
                            getDataPosition(viewHolder)
                        )
                    }
                }
                super.onSelectedChanged(viewHolder, actionState)
            }


            override fun isLongPressDragEnabled(): Boolean {
                return true
            }

            // Runs when the drag interaction ends; the final position goes to onItemDragEnd, which
            // saves the new rank.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                this@DigitalLiveSoundActivity.onItemDragEnd(viewHolder, getDataPosition(viewHolder))
            }
        }
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper?.attachToRecyclerView(mBinding.listView)
    }

    /**
     * The first load goes through the refresh layout, whose listener set in initView calls
     * loadSoundList(true).
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        mBinding.refreshLayout.autoRefresh()
    }

    /**
     * Reloads only if an event flagged the list while the screen was away, and clears the flag
     * first so the next resume does not reload again.
     */
    override fun lazyResumeData() {
        super.lazyResumeData()
        if (needsRefresh) {
            needsRefresh = false
            mBinding.refreshLayout.autoRefresh()
        }
    }

    /**
     * Only code 3061 marks the list as stale; other codes are ignored.
     */
    @Subscribe
    fun onEventReceived(msg: EventMessage<String>) {
        if (msg.code == 3061) {
            needsRefresh = true
        }
    }

    /**
     * Converts an adapter position to an index in adapter.data by subtracting the header views;
     * with no headers the two are equal.
     */
    private fun getDataPosition(viewHolder: RecyclerView.ViewHolder): Int {
        return viewHolder.adapterPosition - adapter.headerLayoutCount
    }

    /**
     * The result replaces the whole list and load more is ended at once, so one request fills the
     * list.
     */
    private fun loadSoundList(isRefresh: Boolean) {
        viewModel.loadSoundLiveList(
            isRefresh,
            liveResourceBean.soundLiveItemId.toLong()
        ) {
            adapter.setList(it)
            adapter.loadMoreModule.loadMoreEnd()
        }
    }

    /**
     * Setting the observable field triggers the label update registered in initListener.
     */
    private fun setPlayMode(mode: Int) {
        viewModel.pageNoLiveData.set(mode)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initListener(savedInstanceState: Bundle?) {
        // After a confirmed delete, the removed item is dropped from the adapter and position 0 is
        // redrawn.
        viewModel.removedEvent.observe(this) {
            showSuccessMsgDialog(getString(R.string.text_toast_delete_success))
            adapter.remove(it)
            adapter.notifyItemChanged(0)
        }

        // Keeps the action label in step with the play mode; unknown values show the random label.
        viewModel.pageNoLiveData.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                when (viewModel.pageNoLiveData.get()) {
                    0 -> {
                        mBinding.actionView.text = getString(R.string.text_verbal_sequential)
                    }
                    1 -> {
                        mBinding.actionView.text = getString(R.string.text_verbal_random)
                    }
                    2 -> {
                        mBinding.actionView.text = getString(R.string.text_verbal_single)
                    }
                    else -> {
                        mBinding.actionView.text = getString(R.string.text_verbal_random)
                    }
                }
            }
        })

        // Any message from the view model redraws the whole list.
        viewModel.messageEvent.observe(this) {
            adapter.notifyDataSetChanged()
        }
    }

    override fun layoutId() = R.layout.activity_digital_live_sound

    override fun onItemDragMoving(
        viewHolder: RecyclerView.ViewHolder?,
        fromPos: Int,
        target: RecyclerView.ViewHolder?,
        toPos: Int
    ) {
        //从fromPos移动到toPos
        LogUtils.d(
            "onItemDrag",
            "onItemDragMoving -> from : $fromPos -> to : $toPos"
        )
    }

    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
        //结束拖动
        LogUtils.d("onItemDrag", "onItemDragEnd -> pos : $pos")

        // Sends the item now at pos together with pos itself, so the saved rank is the data index
        // after the drag.
        viewModel.modifySoundLiveItemRankNo(liveResourceBean, adapter.getItem(pos), pos)
    }

    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
        //开始拖动
        LogUtils.d("onItemDrag", "onItemDragStart -> pos : $pos")
    }

    /**
     * Also stops the refresh layout's indicator whenever the base class hides its refresh loading.
     */
    override fun dismissRefreshLoading() {
        super.dismissRefreshLoading()
        mBinding.refreshLayout.finishRefresh()
    }
}

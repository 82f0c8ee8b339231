/*
 * Shows the user's drawing works in a three-column grid whose slot 0 is a draft entry and whose
 * later slots are paged works from the view model. Pull-to-refresh and load-more both call
 * getRefreshData, which requests page pageIndex. The worksList observer then replaces or appends
 * data and advances pageIndex, so between requests it names the next page. EventBus messages
 * either flag a refresh for the next lazyResumeData or reload the draft, whose observer rewrites
 * slot 0.
 */
package app.solnera

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.common.dpToPxFloat
import app.databinding.FragmentCustomListBinding
import com.alneza.huitun.R
import com.alneza.huitun.bean.ArtisticDetailBean
import com.alneza.huitun.ui.drawing.AiSolneRaActivity
import com.alneza.huitun.ui.drawing.AiDrawWorksDetailActivity
import com.alneza.huitun.ui.drawing.viewmodel.AiDrawWorksListViewModel
import com.zt.commonlib.base.BaseFragment
import drawing.adapter.AiDrawWorksListAdapter
import grid.decoration.Divider
import draw.DrawAction
import app.model.wrapper.ArtListType
import app.model.wrapper.DrawEvent
import app.model.wrapper.DrawEventType
import org.greenrobot.eventbus.Subscribe

/**
 * 作品列表 Fragment
 */
class AiDrawWorksListFragment : BaseFragment<AiDrawWorksListViewModel, FragmentCustomListBinding>() {
    companion object {
        fun create() = AiDrawWorksListFragment()

        /** [create] under the name AiDrawWorksListActivity calls. */
        fun newInstance() = create()
    }

    private var pageIndex = 1
    /**
     * Set by a SAVE_DRAW_LIST event so the reload runs at the next lazyResumeData rather than
     * inside the event handler.
     */
    private var needsRefresh = false

    val adapter by lazy { createAdapter() }

    override fun layoutId() = R.layout.fragment_custom_list

    override fun initStatusBar() {
    }

    override fun dismissRefreshLoading() {
        super.dismissRefreshLoading()
        mBinding.refreshLayout.finishRefresh()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.run {
            layoutManager = GridLayoutManager(mContext, 3)
            adapter = this@AiDrawWorksListFragment.adapter
            addItemDecoration(
                Divider.DividerBuilder(layoutManager as GridLayoutManager, context)
                    .setColor(0)
                    .setSpacing(6f.dpToPxFloat).setSideSpacing(3f.dpToPxFloat).build(),
            )
            val emptyView = layoutInflater.inflate(R.layout.view_empty_data_img_wrap, this, false)
            this@AiDrawWorksListFragment.adapter.setEmptyView(emptyView)
            // Without an item animator, notifyItemChanged(0) redraws the draft slot with no change
            // animation.
            itemAnimator = null
            // 添加草稿箱
            val drawList = ArrayList<ArtisticDetailBean>()
            // A placeholder bean with draftNumber 0 fills slot 0 before any data loads; the
            // draftItem observer and the click handler both rely on that slot.
            val draw = ArtisticDetailBean()
            draw.draftNumber = 0
            drawList.add(draw)
            this@AiDrawWorksListFragment.adapter.setList(drawList)
            this@AiDrawWorksListFragment.adapter.loadMoreModule.loadMoreEnd()
        }
        mBinding.refreshLayout.setOnRefreshListener {
            getRefreshData(true)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initListener(savedInstanceState: Bundle?) {
        viewModel.worksList.observe(this) {
            // Page 1 replaces the list and later pages append, with an empty page ending
            // load-more. For example, a refresh requests page 1, its emission sets the list and
            // pageIndex becomes 2; load-more then requests page 2 and leaves pageIndex at 3.
            if (pageIndex == 1) {
                adapter.setList(it)
            } else {
                adapter.addData(it)
                if (it.isEmpty()) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
            pageIndex++
        }
        viewModel.draftItem
            .observe(this) {
                // Skipped on an empty list, where there is no slot 0.
                if (adapter.data.size > 0) {
                    adapter.data[0] = it
                    adapter.notifyItemChanged(0)
                }
            }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mBinding.refreshLayout.autoRefresh()
    }

    override fun lazyResumeData() {
        super.lazyResumeData()
        if (needsRefresh) {
            // Cleared first so one flagged event causes one reload.
            needsRefresh = false
            mBinding.refreshLayout.autoRefresh()
        }
    }

    /**
     *  刷新
     */
    private fun getRefreshData(isRefresh: Boolean) {
        if (isRefresh) {
            // Only a refresh rewinds to page 1; load-more keeps pageIndex, which the observer has
            // already moved to the next page.
            pageIndex = 1
        }
        viewModel.getMyDrawWorkList(pageIndex)
    }

    /**
     *  创建适配器
     */
    private fun createAdapter(): AiDrawWorksListAdapter = AiDrawWorksListAdapter().apply {
        setOnItemClickListener { _, _, position ->
            if (position == 0) {
                mContext?.let {
                    AiSolneRaActivity.start(it)
                }
            } else {
                mContext?.let {
                    AiDrawWorksDetailActivity.start(
                        it,
                        data.subList(1, data.size),
                        pageIndex - 1,
                        position - 1,
                        ArtListType.IMAGE_DRAW_LIST,
                    )
                }
            }
        }
        // 加载更多功能
        loadMoreModule.setOnLoadMoreListener {
            getRefreshData(false)
        }
    }

    @Subscribe
    fun onEventMsgReceived(msg: DrawEvent<Long>) {
        when (msg.type) {
            // SAVE_DRAW_LIST only defers a works refresh, while SAVE_DRAFT_LIST and DELETE reload
            // the draft at once; other types and actions are ignored.
            DrawEventType.DRAW_IMAGE, DrawEventType.AI_TEXT, DrawEventType.AI_AUDIO -> {
                when (msg.action) {
                    DrawAction.SAVE_DRAW_LIST -> {
                        needsRefresh = true
                    }

                    DrawAction.SAVE_DRAFT_LIST, DrawAction.DELETE -> {
                        viewModel.getDrawDraftList()
                    }

                    else -> {}
                }
            }

            else -> {}
        }
    }

    override fun useEventBus() = true
}

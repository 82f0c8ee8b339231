/*
 * Shows the user's own feedback entries as a paged list, with pull-to-refresh, load-more at the
 * foot, an empty view, a tap-through to details and a button to write a new entry. Refresh and
 * load-more both go through loadList, which asks the view model for the current page. The view
 * model's feedBackList then drives onListChanged, which replaces or appends rows and advances the
 * shared page counter. An event-bus message only sets refreshOnResume, so the reload waits until
 * the screen is resumed.
 */
package com.alneza.huitun.ui.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.None
import app.common.Some
import app.databinding.FeedbackBinding
import feedback.FeedbackAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alneza.huitun.R
import com.alneza.huitun.bean.FeedBackBean
import com.alneza.huitun.ui.feedback.viewmodel.FeedBackListViewModel
import com.zt.commonlib.base.BaseActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import grid.decoration.Divider as GridDividerDecoration
import event.EventMessage
import org.greenrobot.eventbus.Subscribe

/**
 * @description 反馈
 */
class FeedbackActivity : BaseActivity<FeedBackListViewModel, FeedbackBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, FeedbackActivity::class.java))
        }
    }

    /**
     * 是否在恢复时刷新列表，收到刷新事件消息时改变
     */
    private var refreshOnResume = false

    /**
     * Built lazily on first use in initView, and the listeners wired here are what start load-more
     * requests.
     */
    private val adapter by lazy { createAdapter() }

    private fun createAdapter() = FeedbackAdapter().apply {
        setOnItemClickListener(::onItemClick)
        loadMoreModule.setOnLoadMoreListener(::onLoadMore)
        loadMoreModule.isEnableLoadMore = true
        loadMoreModule.isAutoLoadMore = true
    }

    /**
     * Next page to request, starting at 1. A refresh resets it, and it is incremented only when a
     * list arrives, so a request that posts no list leaves it unchanged and the next load-more
     * asks for the same page.
     */
    private var page = 1
    private fun loadList(refresh: Boolean) {
        if (refresh) {
            page = 1
        }
        viewModel.getSelfFeedBack(page)
    }


    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Looks the row up in the activity's own adapter rather than the callback's parameter, and
        // passes that entry to the detail screen.
        FeedBackDetailActivity.start(mActivity, this.adapter.getItem(position))
    }

    private fun onLoadMore() {
        loadList(false)
    }

    private fun onListChanged(list: List<FeedBackBean>) {

        // Page 1 replaces all rows, because setList runs inside the condition and the Some branch
        // has nothing left to do. Later pages are appended and close the load-more state: an empty
        // page ends load-more, and any other page marks it complete.
        when (if (page == 1) Some(adapter.setList(list)) else None.INSTANCE) {
            is Some -> {}
            is None -> {
                adapter.addData(list)
                if (list.isEmpty()) adapter.loadMoreModule.loadMoreEnd()
                else adapter.loadMoreModule.loadMoreComplete()
            }
        }
        // Example: a refresh requests page 1, its rows replace the list and page becomes 2; the
        // next load-more asks for page 2, appends its rows and page becomes 3.
        page++
    }

    private fun onRefresh(it: RefreshLayout) {
        loadList(true)
    }

    private fun onAddClick(view: View) {
        FeedBackNewActivity.start(mActivity, 0)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // autoRefresh plays the refresh animation and fires onRefresh, so the first load goes
        // through loadList(true).
        mBinding.refreshLayout.autoRefresh()
    }

    override fun lazyResumeData() {
        super.lazyResumeData()
        // The flag is cleared before refreshing so one event leads to one reload; without an
        // event, resuming does nothing.
        if (refreshOnResume) {
            refreshOnResume = false
            Some(mBinding.refreshLayout.autoRefresh())
        } else None.INSTANCE
    }


    override fun dismissLoading() {
        super.dismissLoading()
        // Ends the pull-to-refresh animation when the loading state is dismissed.
        mBinding.refreshLayout.finishRefresh()
    }

    /**
     * A page that failed to load leaves the foot of the list at "tap to retry".
     */
    override fun dismissLoadMoreError() {
        super.dismissLoadMoreError()
        adapter.loadMoreModule.loadMoreFail()
    }

    override fun layoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(resources.getString(R.string.text_title_feedback))
        mBinding.recyclerView.also { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = adapter
            // Draws a 1dp translucent white divider between rows.
            recyclerView.addItemDecoration(
                GridDividerDecoration.DividerBuilder(recyclerView.layoutManager as LinearLayoutManager, recyclerView.context)
                    .spanCount(2).color(0x15FFFFFF)
                    .size(recyclerView.resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_1))
                    .build()
            )
            //空视图
            layoutInflater.inflate(R.layout.view_empty_data_img, recyclerView, false).also { layout ->
                layout.findViewById<TextView>(R.id.tv_empty_data)
                    .text = recyclerView.resources.getString(R.string.text_toast_no_submission_record)
                // The adapter shows this view while the list has no rows, for example after page 1
                // comes back empty.
                adapter.setEmptyView(layout)
            }
        }
        //刷新框架、按钮监听
        mBinding.refreshLayout.setOnRefreshListener(::onRefresh)
        mBinding.textView.setOnClickListener(::onAddClick)
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // Every posted list reaches onListChanged, which uses page to decide whether the list
        // replaces the rows or extends them.
        viewModel.feedBackList.observe(this, ::onListChanged)
    }

    override fun useEventBus() = true

    @Subscribe
    fun onEventMsgReceived(msg: EventMessage<String>) {
        // Code 1057 only marks the list for refresh on the next resume, not immediately, and any
        // other code is ignored.
        when (msg.code) {
            // 反馈列表需要刷新的事件
            1057 -> refreshOnResume = true
            else -> {}
        }
    }

}

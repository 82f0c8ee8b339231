/*
 * Shows the user's digital live works in a two-column paged grid, where the first cell opens a
 * dialog to create a new project and other cells open that work. A pull-to-refresh or a load-more
 * request goes through loadData, which asks the view model for the current page. The mineLiveData
 * observer then fills the adapter and advances the page counter. Deletions wait for a confirm
 * dialog and only leave the grid when removedWorks reports them. An event with code 3058 sets
 * needReload, and the next lazy resume consumes it by refreshing again.
 */
package com.alneza.huitun.ui.live

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import digital.live.adapter.DigitalMineLiveAdapter
import com.alneza.huitun.R
import com.alneza.huitun.bean.LiveResourceBean
import com.alneza.huitun.ui.live.viewmodel.DigitalMineLiveViewModel
import com.zt.commonlib.base.BaseActivity
import app.common.MessageUtil
import app.common.showConfirmDialog as awaitConfirmDialog
import app.databinding.CustomListBinding
import com.lxj.xpopup.XPopup
import grid.decoration.Divider
import event.EventMessage
import com.chad.library.adapter.base.BaseQuickAdapter
import org.greenrobot.eventbus.Subscribe
import kotlinx.coroutines.launch

class DigitalMineLiveActivity : BaseActivity<DigitalMineLiveViewModel, CustomListBinding>() {
    /**
     * Set by the event handler and cleared by the next lazyResumeData, so any number of events
     * between resumes causes one refresh.
     */
    private var needReload = false
    /**
     * Next page to request: reset to 1 on refresh and advanced by the observer after each
     * delivered page.
     */
    private var page = 1
    /**
     * Built lazily so the listeners can call this activity's methods. It is first touched when
     * initView attaches it to the recycler view.
     */
    val adapter: DigitalMineLiveAdapter by lazy {
        DigitalMineLiveAdapter().apply {
            this.addChildClickViewIds(R.id.iv_digital_more)
            this.setOnItemChildClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
                onItemChildClick(
                    baseQuickAdapter,
                    view,
                    i
                )
            }
            setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }
            loadMoreModule.setOnLoadMoreListener {
                onLoadMore()
            }
        }
    }

    private fun onItemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        if (view.id == R.id.iv_digital_more) {
            XPopup.Builder(adapter.context)
                .asCenterList(
                    "",
                    arrayOf<String>(getString(R.string.text_btn_delete))
                ) { index: Int, _: String? ->
                    if (index == 0) { //删除作品
                        // Launched in lifecycleScope because the confirm dialog suspends until the
                        // user answers.
                        lifecycleScope.launch {
                            if (awaitConfirmDialog(
                                    mContext,
                                    resources.getString(R.string.text_toast_delete_sure),
                                    resources.getString(R.string.text_toast_delete_tip),
                                    resources.getString(R.string.text_btn_cancel),
                                    resources.getString(R.string.text_btn_delete)
                                )
                            ) {
                                // The item is not removed from the grid here. That happens only
                                // when the view model emits on removedWorks.
                                viewModel.removeDrawWork(adapter.getItem(i))
                            }
                        }
                    }
                }.show()
        }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // Page 1 replaces the whole list, and later pages append. For example, a refresh fetches
        // page 1, calls setList and moves page to 2. A load-more then fetches page 2, appends it
        // and moves page to 3.
        viewModel.mineLiveData.observe(this) {
            if (page == 1) {
                adapter.setList(it)
            } else {
                adapter.addData(it)
                // An empty later page ends load-more. The page-1 branch calls neither loadMoreEnd
                // nor loadMoreComplete.
                if (it.isEmpty()) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
            // Runs for every delivery, empty ones included.
            page++
        }
        viewModel.removedWorks.observe(this){
            showSuccessMsgDialog(getString(R.string.text_toast_delete_success))
            // Shows the success message first, then removes the emitted item from the adapter.
            adapter.remove(it)
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Position 0 is treated as the creation entry whatever item the adapter holds there.
        if (position == 0) {
            XPopup.Builder(mContext)
                .asInputConfirm(
                    resources.getString(R.string.text_create_digital_live),
                    "",
                    "",
                    getString(R.string.text_enter_project_name),
                    { //点击确认
                        // An empty or null name only repeats the prompt as a message, and the
                        // dialog's cancel callback does nothing.
                        if (it.isNullOrEmpty()) {
                            MessageUtil.showMessage(resources.getString(R.string.text_enter_project_name))
                        } else {
                            DigitalLiveCreationActivity.start(mContext, it)
                        }
                    }, {

                    }, R.layout.dialog_custom_input_confirm
                )
                .show()
        } else {
            // Reads the item from the activity's adapter, not from the lambda's BaseQuickAdapter
            // parameter.
            DigitalLiveSoundActivity.start(mContext, this.adapter.getItem(position))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.text_title_mine_digital_live))
        mBinding.run {
            this.recyclerView.let {
                // Two-column grid. The decoration below is built from this same layout manager.
                it.layoutManager = GridLayoutManager(it.context, 2)
                it.adapter = this@DigitalMineLiveActivity.adapter
                val layoutManager: GridLayoutManager = it.layoutManager as GridLayoutManager
                it.addItemDecoration(
                    Divider.DividerBuilder(layoutManager, it.context)
                        .E(0)
                        .x(it.resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_20))
                        .n(it.resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_20))
                        .o(it.resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_12))
                        .y(it.resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_20))
                        .a()
                )
                adapter.setList(ArrayList<LiveResourceBean>().apply {
                    add(LiveResourceBean())//第一条显示我要创建
                })
                // Calls loadMoreEnd() on the load-more module before any data arrives, the same call the
                // observer makes when a page comes back empty.
                adapter.loadMoreModule.loadMoreEnd()
            }
            // Pull-to-refresh, and autoRefresh below, both load page 1.
            refreshLayout.setOnRefreshListener {
                loadData(true)
            }
        }
    }


    override fun layoutId() = R.layout.activity_custom_list

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Starts the first load by triggering the refresh listener rather than calling loadData
        // directly.
        mBinding.refreshLayout.autoRefresh()
    }

    override fun dismissRefreshLoading() {
        super.dismissRefreshLoading()
        // Also closes the refresh header whenever the base class dismisses its refresh loading.
        mBinding.refreshLayout.finishRefresh()
    }

    override fun lazyResumeData() {
        super.lazyResumeData()
        if (needReload) {
            needReload = false
            mBinding.refreshLayout.autoRefresh()
        }
    }

    override fun useEventBus() = true

    @Subscribe
    fun onEventMsgReceived(event: EventMessage<LiveResourceBean>) {
        when (event.code) {
            // Only this code is handled. Other codes are ignored.
            3058 -> {
                needReload = true
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    private fun onLoadMore() {
        loadData(false)
    }

    private fun loadData(isRefresh: Boolean) {
        // A refresh resets paging, while load-more requests whatever page the observer last
        // advanced to.
        if (isRefresh) page = 1
        viewModel.fetchMineLiveList(page)
    }

    companion object {
        /**
         * Starts the activity from any Context with no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, DigitalMineLiveActivity::class.java))
        }
    }
}

/*
 * Shows a paged list of cashier records filtered by the selected tab, along with the account
 * balance. A pull-to-refresh sets pageNumber back to 1 and asks the view model for that page and
 * tab index. The adapter's load-more asks for the current pageNumber without resetting it. The
 * cashierList observer replaces the list on page 1 and appends on later pages, then increments
 * pageNumber, so the counter only moves forward when a result arrives. A tab change made by the
 * user triggers a refresh, and onResume reloads the balance.
 */
package com.alneza.huitun.ui.walletmanager

import app.adapter.bank.CashierAdapter
import app.adapter.bank.TitleBarDecoration
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.alneza.huitun.R
import com.alneza.huitun.config.configMyAccountInfo
import com.alneza.huitun.ui.walletmanager.viewmodel.CashierManagerViewModel
import com.zt.commonlib.base.BaseActivity
import app.databinding.CashierManagerBinding
import decoration.SectionDecoration
import grid.decoration.Divider as LinearDividerDecoration
import event.EventMessage
import org.greenrobot.eventbus.Subscribe

/**
 * 收银管理
 */
class CashierManagerActivity : BaseActivity<CashierManagerViewModel, CashierManagerBinding>() {

    /**
     * Lazy, so the adapter is built on first use in initView; createAdapter takes this activity so
     * load-more can call loadData.
     */
    private val cashierAdapter by lazy { createAdapter(this) }
    /**
     * Next page to request: refresh sets it to 1, and the observer adds one after each result. For
     * example, a refresh requests 1, the result moves it to 2, and load-more then requests 2.
     */
    var pageNumber = 1

    private fun loadData(refresh: Boolean) {
        if (refresh) {
            pageNumber = 1
        }
        // The tab layout's current index is the list filter, so every request follows the selected
        // tab.
        viewModel.getCashierList(pageNumber, mBinding.tabLayout.currentItemIndex)
    }

    override fun layoutId(): Int {
        return R.layout.activity_cashier_manager
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // autoRefresh runs the refresh listener, which calls loadData(true).
        mBinding.refreshLayout.autoRefresh()
    }

    override fun dismissRefreshLoading() {
        super.dismissRefreshLoading()
        mBinding.refreshLayout.finishRefresh()
    }

    @Subscribe
    fun onEventMsgReceived(msg: EventMessage<String>) {
        when (msg.code) {
            // Event code 2010 only stops the refresh spinner; other codes are ignored.
            2010 -> {
                mBinding.refreshLayout.finishRefresh()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initListener(savedInstanceState: Bundle?) {
        viewModel.cashierList.observe(this) {
            // Page 1 replaces the list; later pages append, and an empty later page ends
            // load-more.
            when (pageNumber) {
                1 -> {
                    cashierAdapter.setList(it)
                }
                else -> {
                    // The !! throws if a later page delivers null.
                    cashierAdapter.addData(it!!)
                    if (it.isEmpty()) {
                        cashierAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        cashierAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
            }
            // Runs on every delivery, including an empty page.
            pageNumber++
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.text_mine_item_purse))
        // 初始化列表
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = cashierAdapter
            // Section headers are built from the adapter's own data list and are 48dp tall.
            addItemDecoration(
                SectionDecoration(cashierAdapter.data)
                    .setCallback(TitleBarDecoration())
                    .setSectionHeight(ConvertUtils.dp2px(48f))
            )
            addItemDecoration(
                LinearDividerDecoration.DividerBuilder(layoutManager as LinearLayoutManager, context)
                    .setShowDividers(2)
                    .setDividerSize(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_1))
                    .setDividerColor(Color.BLACK)
                    .build()
            )
        }

        val emptyDataView =
            layoutInflater.inflate(R.layout.view_empty_data_img, mBinding.recyclerView, false)
        cashierAdapter.setEmptyView(emptyDataView)
        mBinding.tabLayout.configTabLayoutConfig {
            onSelectViewChange = { _, selectViewList, _, _ ->
                selectViewList.first()
            }
            onSelectIndexChange = { _, selectIndexList, _, fromUser ->
                val index = selectIndexList.first()
                if (fromUser) {
                    // Only selections made by the user trigger a refresh.
                    mBinding.refreshLayout.autoRefresh()
                }
            }
        }
        mBinding.tabLayout.setCurrentItem(0, true, false)

        mBinding.refreshLayout.setOnRefreshListener {
            loadData(true)
        }
        mBinding.tvAction.setOnClickListener {
            BankCardListActivity.start(mContext)
        }
    }

    override fun onResume() {
        super.onResume()

        /* 获取余额 */
        configMyAccountInfo(true) {
            // The balance is shown with two decimals; for example, 12.5 is shown as 12.50.
            mBinding.tvLabel.text = String.format("%.2f", it.balanceAmount)
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CashierManagerActivity::class.java))
        }

        // 创建适配器
        private fun createAdapter(activity: CashierManagerActivity): CashierAdapter {
            return CashierAdapter().apply {
                setOnItemClickListener { _, _, _ ->

                }
                loadMoreModule.setOnLoadMoreListener {
                    // Passes false so the page counter is kept and the next page is requested.
                    activity.loadData(false)
                }
            }
        }
    }
}

/*
 * Shows the user's bank cards as a paged list and lets them unbind a card with a long press. A
 * full load starts from lazyLoadData or from an event-bus message with code 2009; each full load
 * resets pageIndex to 1 and asks BankCardManagerViewModel for that page. Pages come back through
 * bankCardsLiveData into onCardsLoaded, which uses pageIndex to decide between replacing and
 * appending, then moves it to the next page. Unbinding goes from a one-item menu to a confirm
 * dialog to removeBankCard, and a removeResult reloads the list from page one.
 */
package com.alneza.huitun.ui.walletmanager

import app.adapter.bank.BankCardAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.alneza.huitun.bean.BankInfo
import com.alneza.huitun.ui.walletmanager.viewmodel.BankCardManagerViewModel
import com.zt.commonlib.R
import com.zt.commonlib.base.BaseActivity
import app.databinding.BankCardListBinding
import grid.decoration.Divider
import event.EventMessage
import app.common.showConfirmDialog as showConfirm
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe

class BankCardListActivity : BaseActivity<BankCardManagerViewModel, BankCardListBinding>() {

    /**
     * Page number for the next request, e.g. 1 for a fresh load, then 2 once page 1 has arrived,
     * so the next load-more asks for page 2.
     */
    var pageIndex = 1

    /**
     * Built lazily on first use in initView, so the click, long-click and load-more listeners are
     * attached once.
     */
    val adapter by lazy {
        createAdapter()
    }

    private fun createAdapter(): BankCardAdapter {
        var adp = BankCardAdapter()
        adp.setOnItemClickListener(::onItemClick)
        adp.setOnItemLongClickListener { baseAdapter, view, position ->
            onItemLongClick(adp, baseAdapter, view, position)
        }
        // Scrolling to the end asks for the page after the last one received, without resetting
        // pageIndex.
        adp.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
        return adp
    }

    private fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    private fun onItemLongClick(
        adapter: BankCardAdapter,
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ): Boolean {
        XPopup.Builder(adapter.context)
            .asCenterList(
                "请选择一项",
                arrayOf("解绑")
            ) { i, s ->
                onUnbindChosen(adapter, position, i, s)
            }
            .show()
        return false
    }

    private fun onUnbindChosen(
        adapter: BankCardAdapter,
        position: Int,
        i: Int,
        s: String
    ) {
        // i is the index of the chosen menu entry; 0 is "unbind"
        if (i == 0) {
            // The confirm dialog suspends until the user answers, so it runs in lifecycleScope,
            // which is cancelled with the activity.
            lifecycleScope.launch {
                if (
                    mContext.showConfirm(
                        "提醒",
                        "确定解绑${(adapter.getItem(position) as BankInfo).accountNo}吗？",
                        resources.getString(com.alneza.huitun.R.string.text_btn_cancel),
                        resources.getString(com.alneza.huitun.R.string.text_btn_relieve)
                    )
                ) {
                    // The card is removed only when showConfirm returns true; the outcome comes
                    // back later through removeResult.
                    viewModel.removeBankCard((adapter.getItem(position) as BankInfo).id)
                }
            }
        }
    }

    private fun onAddCardClick(view: View) {
        BankCardNewActivity.companion.launch(mContext)
    }

    private fun loadBankCards(first: Boolean) {
        if (first) {
            pageIndex = 1
        }
        viewModel.getCashierList(pageIndex)
    }

    private fun reloadFromFirstPage() {
        loadBankCards(true)
    }

    private fun loadMore() {
        loadBankCards(false)
    }

    private fun onCardsLoaded(list: List<BankInfo>?) {
        //返回数据的处理
        if (pageIndex == 1) {
            adapter.setList(list)
        } else {
            // Pages after the first are appended and must not be null. An empty page ends
            // load-more; any other page lets the next one be requested.
            adapter.addData(list!!)
            if (list.isEmpty()) adapter.loadMoreModule.loadMoreEnd()
            else
                adapter.loadMoreModule.loadMoreComplete()
        }
        // Runs after every page, including an empty one, so pageIndex always points past the last
        // page received.
        pageIndex++
    }

    private fun onUnbindSuccess(result: String) {
        // The reload runs inside the success dialog's callback, so the list is refreshed after the
        // dialog.
        showSuccessMsgDialog("解绑成功") {
            reloadFromFirstPage()
        }
    }

    override fun initListener(data: Bundle?) {
        viewModel.bankCardsLiveData.observe(this) {
            onCardsLoaded(it)
        }
        viewModel.removeResult.observe(this) {
            onUnbindSuccess(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("银行卡")

        mBinding.apply {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = this@BankCardListActivity.adapter
                addItemDecoration(
                    Divider.DividerBuilder(
                        layoutManager as LinearLayoutManager,
                        context
                    )
                        .E(0)
                        .y(resources.getDimensionPixelSize(R.dimen.dp_10))
                        .n(resources.getDimensionPixelSize(R.dimen.dp_10))
                        .a()
                )
            }

            layoutRoot.setOnClickListener(::onAddCardClick)

        }
    }

    override fun initData(data: Bundle?) {
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        //加载数据
        loadBankCards(true)
    }

    @Subscribe
    fun onEventMsgReceived(eventMessage: EventMessage<String>) {
        // Messages with any other code are ignored.
        if (eventMessage.code == 2009) {
            loadBankCards(true)
        }
    }

    /**
     * Returning true makes this activity receive event-bus messages, so onEventMsgReceived is
     * called.
     */
    override fun useEventBus(): Boolean = true

    override fun layoutId(): Int = com.alneza.huitun.R.layout.activity_bank_card_list

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BankCardListActivity::class.java))
        }
    }
}

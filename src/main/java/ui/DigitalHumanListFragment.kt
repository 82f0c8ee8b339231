/*
 * Shows the user's digital humans in a two-column grid with pull-to-refresh and load-more paging.
 * Taps on a card lead to playback, re-upload, creation, sale, deletion or payment, chosen by the
 * item's workResultStatus. User actions call DigitalHumanListViewModel methods, and the results
 * come back through the LiveData observers registered in initListener, which update the adapter or
 * open the next dialog. The page counter is the shared state: getRefreshData reads or resets it,
 * and the listData observer advances it after every delivered list. Payment takes two steps,
 * creating or reusing an order and then paying through the pay dialog, and a successful payment
 * reloads page one.
 */
package ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.jaeger.library.StatusBarUtil
import com.alneza.huitun.R
import com.alneza.huitun.bean.ArtisticDetailBean
import com.alneza.huitun.bean.OrderCreateInfo
import com.alneza.huitun.dialog.DialogMsgSingleCustom
import com.alneza.huitun.dialog.DialogPayOrderCustom
import com.alneza.huitun.dialog.DialogVideoPlay
import com.alneza.huitun.ui.creation.CreationDetailActivity
import com.alneza.huitun.ui.digital.DigitalUploadActivity
import com.alneza.huitun.ui.digital.DigitalUploadExampleSelectActivity
import com.alneza.huitun.ui.digital.viewmodel.DigitalHumanListViewModel
import com.alneza.huitun.ui.digitalsell.DigitalSellNewActivity
import com.zt.commonlib.base.BaseFragment
import app.digital.DigitalHumanAdapter
import app.databinding.MainCreationBinding
import app.common.MessageUtil
import app.common.None
import app.common.Some
import app.common.showConfirmDialog
import app.config.AppConfig
import com.lxj.xpopup.XPopup
import grid.decoration.e_2
import event.EventMessage
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import pay.PayHelper


class DigitalHumanListFragment : BaseFragment<DigitalHumanListViewModel, MainCreationBinding>() {
    /**
     * Next page to request; it starts at 1, a refresh resets it to 1, and it rises by one each
     * time a list arrives.
     */
    var page: Int = 1
    var flag: Boolean = false

    // 使用 Kotlin 的 by lazy 初始化 Adapter
    private val adapter: DigitalHumanAdapter by lazy { createAdapter() }

    companion object {
        fun newInstance() = DigitalHumanListFragment()
    }

    /**
     * Reloads the list when an event with code 1055 is posted; the payload string is not read.
     */
    @Subscribe
    fun onEventMsgReceived(msg: EventMessage<String>) {
        if (msg.code == 1055) {
            mBinding.refreshLayout.autoRefresh()
        }
    }

    /**
     * Opts this fragment into the base class's event bus handling, which the subscriber above
     * depends on.
     */
    override fun useEventBus(): Boolean {
        return true
    }


    override fun layoutId(): Int {
        return R.layout.fragment_main_creation
    }

    override fun initData(bundle: Bundle?) {
        // 初始化数据的地方
    }

    override fun initListener(bundle: Bundle?) {
        // Page 1 replaces the adapter contents, while later pages append and close the load-more
        // state, marking the end when an empty page arrives. Example: after a refresh page is 1,
        // so the first list replaces the data and page becomes 2, and the next load-more asks for
        // page 2.
        viewModel.listData.observe(this) { list ->
            if (page == 1) {
                adapter.setList(list)
            } else {
                adapter.addData(list)
                adapter.loadMoreModule.run {
                    if (list.isEmpty()) {
                        loadMoreEnd()
                    } else {
                        loadMoreComplete()
                    }
                }
            }
            page++
        }
        // Removes the bean delivered for the delete call from the adapter, so the list changes
        // without a reload.
        viewModel.deleteResult.observe(this) { resultBean ->
            showSuccessMsgDialog(getString(R.string.text_toast_delete_success))
            adapter.remove(resultBean)
        }

        // Fires after createOrder and opens the pay dialog for the bean it returns.
        viewModel.orderResult.observe(this) { resultBean ->
            showPayDialog(resultBean)
        }

        // Hands payInfo to PayHelper. On success the list reloads from page 1 so the item's new
        // status appears; any other status shows a message built from the error text, resultMsg
        // and resultStatus.
        viewModel.aliPayResult.observe(this) { payBean ->
            PayHelper.pay(requireActivity(), payBean.payInfo) { resultStatus, resultMsg ->
                // 9000 表示支付成功
                if (resultStatus == 9000){
                    showSuccessMsgDialog(getString(R.string.text_toast_liberal_success))
                    getRefreshData(true)
                }else{
                    MessageUtil.showMessage(getString(R.string.text_toast_error) + ":${resultMsg}" + "-" + "${resultStatus}")
                }
            }
        }
        // Cashier payment has no status check here; the reload is passed as the success dialog's
        // callback rather than run at once.
        viewModel.cashierPayResult.observe(this) { it ->
            showSuccessMsgDialog(getString(R.string.text_toast_liberal_success)) { getRefreshData(true) }
        }
    }

    override fun initView(bundle: Bundle?) {
        toolbar?.let { it.navigationIcon = null }
        title = getString(R.string.text_title_digital_clone)

        mBinding.recyclerView.run {
            // Two columns per row; the decoration below reads this same layout manager.
            layoutManager = GridLayoutManager(context, 2)
            adapter = this@DigitalHumanListFragment.adapter
            // Item decoration built from the grid layout manager, the context, 0, the dp_20
            // dimension and the dp_12 dimension twice.
            addItemDecoration(
                e_2.a_2(
                    this.layoutManager as GridLayoutManager,
                    context
                )
                    .E(0)
                    .n(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_20))
                    .o(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_12))
                    .y(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_12))
                    .a()
            )
        }
        // Seeds the adapter with one empty bean so position 0 exists before the first load; clicks
        // at position 0 are handled as the upload entry.
        adapter.setList(arrayListOf(ArtisticDetailBean()))
        // A pull resets paging to page 1.
        mBinding.refreshLayout.setOnRefreshListener {
            getRefreshData(true)
        }
    }

    /**
     * Runs once, on first access through lazy, and wires item clicks, child clicks and load-more
     * onto the new adapter.
     */
    private fun createAdapter(): DigitalHumanAdapter {
        return DigitalHumanAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                if (position == 0) run {
                    DigitalUploadExampleSelectActivity.start(requireContext())
                } else {
                    val status = getItem(position).workResultStatus
                    // Statuses 200 and 300 play the video, 197 and 199 show the failure message
                    // with a button that starts re-upload, and any other status ignores the tap.
                    if (status == 200 || status == 300) {
                        val videoUrl = getItem(position).workVideoUrl
                        // Some here means the empty-URL message was already shown; None means a
                        // URL exists and the player dialog opens.
                        if (videoUrl.isNullOrEmpty()) {
                            MessageUtil.showMessage(getString(R.string.text_toast_no_video))
                            Some(Unit)
                        } else {
                            None
                        }.run {
                            when (this) {
                                is Some -> data
                                None -> {
                                    XPopup.Builder(requireContext())
                                        .asCustom(
                                            DialogVideoPlay(
                                                requireContext(),
                                                getItem(position).workVideoUrl
                                            )
                                        )
                                        .show()
                                }
                            }
                        }
                    } else if (status == 197 || status == 199){
                        XPopup.Builder(mContext)
                            .asCustom(
                                DialogMsgSingleCustom(
                                    requireContext(),
                                    getString(R.string.text_fail_cause),
                                    getItem(position).workResultMsg,
                                    getString(R.string.text_btn_sure)
                                ) {
                                    // Confirming the failure dialog opens the upload screen with
                                    // this item.
                                    startUpload(this@apply, position)
                                }
                            ).show()
                    }
                }
            }
            // 设置点击item子view事件
            addChildClickViewIds(R.id.iv_digital_more, R.id.tv_digital_status)
            // 设置子view事件监听器
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.iv_digital_more -> {
                        // For statuses 200 and 300 the more menu offers writing, plus featured
                        // shelves when AppConfig.canPreviewDigital() is true; any other status
                        // offers only deletion.
                        val status = getItem(position).workResultStatus
                        if (status == 200 || status == 300) {
                            val canPreviewDigital: Boolean = AppConfig.canPreviewDigital()
                            val items = if (canPreviewDigital) {
                                arrayOf(
                                    getString(R.string.text_start_writing),
                                    getString(R.string.text_featured_shelves)
                                )
                            } else {
                                arrayOf(getString(R.string.text_start_writing))
                            }
                            XPopup.Builder(adapter.context)
                                .j("", items) { index, item ->
                                    when (index) {
                                        0 -> {
                                            // Both menu actions need non-empty styleConfigData;
                                            // without it a toast is shown instead of opening a
                                            // screen.
                                            if (getItem(position).styleConfigData.isNullOrEmpty()) {
                                                None
                                            } else {
                                                CreationDetailActivity.start(
                                                    requireContext(),
                                                    getItem(position).styleConfigData
                                                )
                                                Some(Unit)
                                            }.run {
                                                when (this) {
                                                    is Some -> data
                                                    None -> {
                                                        MessageUtil.showMessage(
                                                            getString(R.string.text_toast_not_draw_style)
                                                        )
                                                    }
                                                }
                                            }

                                        }

                                        // Index 1 exists only when the shelves entry was added, so
                                        // this branch is reached only with canPreviewDigital true.
                                        1 -> {
                                            if (getItem(position).styleConfigData.isNullOrEmpty()) {
                                                None
                                            } else {
                                                DigitalSellNewActivity.start(
                                                    requireContext(),
                                                    getItem(position)
                                                )
                                                Some(Unit)
                                            }.run {
                                                when (this) {
                                                    is Some -> data
                                                    None -> {
                                                        MessageUtil.showMessage(
                                                            getString(R.string.text_toast_not_draw_style)
                                                        )
                                                    }
                                                }
                                            }

                                        }
                                    }
                                }.show()
                        } else {
                            XPopup.Builder(adapter.context)
                                .j("", arrayOf(getString(R.string.text_btn_delete))) { index, item ->
                                    when (index) {
                                        0 -> {
                                            // The confirm dialog suspends, so it runs in
                                            // lifecycleScope, tied to the fragment's lifecycle.
                                            // Deletion is requested only after confirmation, and
                                            // its result arrives through deleteResult.
                                            lifecycleScope.launch {
                                                val confirm = showConfirmDialog(
                                                    requireContext(),
                                                    getString(R.string.text_toast_delete_sure),
                                                    getString(R.string.text_toast_delete_tip),
                                                    getString(R.string.text_btn_cancel),
                                                    getString(R.string.text_btn_delete)
                                                )
                                                if (confirm) {
                                                    viewModel.deleteDigitalHuman(getItem(position))
                                                    Some(Unit)
                                                } else {
                                                    None
                                                }
                                            }
                                        }
                                    }

                                }
                                .show()

                        }
                    }
                    R.id.tv_digital_status -> {
                        val status = getItem(position).workResultStatus
                        // Only status 80 reacts. An item without orderCreateInfo gets an order
                        // created first, whose result opens the pay dialog through orderResult; an
                        // item that already has one goes straight to payment.
                        if (status == 80) {
                            if (getItem(position).orderCreateInfo == null) {
                                viewModel.createOrder(getItem(position))
                            } else {
                                showPayDialog(getItem(position))
                            }
                        }
                    }
                }

            }
            // Load-more requests the current page without resetting it.
            loadMoreModule.setOnLoadMoreListener {
                getRefreshData(false)
            }
        }
    }

    /**
     * Opens the upload screen with the item at position in the given adapter.
     */
    private fun startUpload(adapter: DigitalHumanAdapter, position: Int) {
        DigitalUploadActivity.startWithDetail(
            requireContext(),
            adapter.getItem(position),
        )
    }


    /**
     * Shows the item's order info and matches the chosen pay id against the two pay types; any
     * other id does nothing. Results come back through aliPayResult or cashierPayResult.
     */
    private fun showPayDialog(it: ArtisticDetailBean) {
        XPopup.Builder(requireContext())
            .asCustom(
                DialogPayOrderCustom(
                    requireContext(),
                    it.orderCreateInfo
                ) { payId: Int, orderCreateInfo: OrderCreateInfo ->
                    if (payId == DialogPayOrderCustom.getAliPayType()) {
                        viewModel.aliPay(orderCreateInfo)
                    } else if (payId == DialogPayOrderCustom.getCashierPayType()) {
                        viewModel.cashierPay(orderCreateInfo)
                    }
                }
            )
            .show()
    }

    /**
     * true resets to page 1 before the request, and false keeps the counter the listData observer
     * advanced. Example: after two pages load, page is 3, so load-more requests 3 and a refresh
     * requests 1.
     */
    private fun getRefreshData(isPage: Boolean) {
        if (isPage) {
            page = 1
        }
        viewModel.getDigitalHumanList(page, 2031)
    }

    /**
     * Also ends the pull-to-refresh animation whenever the base class hides its loading state.
     */
    override fun dismissRefreshLoading() {
        super.dismissRefreshLoading()
        mBinding.refreshLayout.finishRefresh()
    }

    /**
     * Any exception from status bar setup is printed and swallowed, so the fragment keeps
     * starting.
     */
    override fun initStatusBar() {
        try {
            StatusBarUtil.M(mContext, findViewById<View>(R.id.toolbar))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts a refresh on the first lazy load, so the initial request goes through the same
     * refresh listener as a pull.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        mBinding.refreshLayout.autoRefresh();
    }
}

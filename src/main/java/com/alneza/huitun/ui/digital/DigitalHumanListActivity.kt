/*
 * Shows the user's digital-human works in a paged two-column grid and lets them play, resubmit,
 * delete, write with or pay for each work. Position 0 is treated as a placeholder that opens the
 * upload flow. Every list request goes through requestList, which sends page and selectedStyle to
 * the view model. The listResult observer then replaces or appends items and moves page forward.
 * Payment starts in the pay dialog, goes through onPayOrderSelected and the view model, and comes
 * back to the payAliResult or payWalletResult observers, which refresh the list from page 1 on
 * success.
 */
package com.alneza.huitun.ui.digital

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.common.MessageUtil
import app.common.showConfirmDialog
import app.config.ProjectConfig
import app.databinding.DigitalHumanListBinding
import app.digital.DigitalHumanAdapter
import com.alneza.huitun.R
import com.alneza.huitun.bean.ArtisticDetailBean
import com.alneza.huitun.bean.OrderCreateInfo
import com.alneza.huitun.dialog.DialogMsgSingleCustom
import com.alneza.huitun.dialog.DialogPayOrderCustom
import com.alneza.huitun.dialog.DialogVideoPlay
import com.alneza.huitun.ui.app.AppViewModel
import com.alneza.huitun.ui.creation.CreationDetailActivity
import com.alneza.huitun.ui.digital.viewmodel.DigitalHumanListViewModel
import com.alneza.huitun.ui.digitalsell.DigitalSellNewActivity
import com.zt.commonlib.base.BaseActivity
import com.lxj.xpopup.XPopup
import grid.decoration.Divider as GridDivider
import event.EventMessage
import pay.PayHelper
import org.greenrobot.eventbus.Subscribe
import kotlinx.coroutines.launch

class DigitalHumanListActivity : BaseActivity<DigitalHumanListViewModel, DigitalHumanListBinding>() {

    /**
     * The next page number to request. requestList(true) resets it to 1, and the listResult
     * observer increments it after every delivery, including an empty one.
     */
    private var page = 1
    /**
     * The style filter sent with every list request. The first tab uses 0, and the other tabs take
     * a value from ProjectConfig.getEditionTypes().
     */
    private var selectedStyle = 0
    private var loadingMore = false

    /**
     * Built lazily, so the click and load-more listeners are attached once, the first time
     * initView assigns the adapter to the RecyclerView.
     */
    private val mAdapter: DigitalHumanAdapter by lazy {
        DigitalHumanAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                // the first item is the placeholder that starts a new upload
                if (position == 0) {
                    DigitalUploadExampleSelectActivity.launcher.start(mContext)
                    return@setOnItemClickListener
                }

                // Only statuses 200/300 (play video) and 197/199 (show failure) react to a tap on
                // the item body; any other status does nothing here.
                val status = getItem(position).workResultStatus
                if (status == 200 || status == 300) {
                    val videoUrl = getItem(position).workVideoUrl
                    if (videoUrl.isNullOrEmpty()) {
                        MessageUtil.showMessage(getString(R.string.text_toast_no_video))
                    } else {
                        XPopup.Builder(mContext)
                            .asCustom(DialogVideoPlay(mContext, getItem(position).workVideoUrl))
                            .show()
                    }
                } else if (status == 197 || status == 199) {

                    // The dialog shows the work's own workResultMsg as the failure cause.
                    // Confirming reopens the upload screen with this item's details so it can be
                    // resubmitted.
                    XPopup.Builder(mContext)
                        .asCustom(
                            DialogMsgSingleCustom(
                                mContext, getString(R.string.text_fail_cause), getItem(position).workResultMsg,
                                getString(R.string.text_btn_sure)
                            ) {
                                DigitalUploadActivity.startWithDetail(mContext, getItem(position))
                            }
                        )
                        .show()
                }
            }

            // Child views must be registered here, or setOnItemChildClickListener never fires for
            // them.
            addChildClickViewIds(R.id.iv_digital_more, R.id.tv_digital_status)
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.iv_digital_more) {
                    val status = getItem(position).workResultStatus
                    if (status == 200 || status == 300) {
                        // Index 1 can only be picked when ProjectConfig.isFeatured() adds the
                        // second option.
                        val optionsMore = if (ProjectConfig.isFeatured()) {
                            arrayOf(getString(R.string.text_start_writing), getString(R.string.text_featured_shelves))
                        } else {
                            arrayOf(getString(R.string.text_start_writing))
                        }
                        XPopup.Builder(context)
                            .asCenterList("", optionsMore) { index, _ ->
                                if (index == 0) {
                                    // Both menu options need styleConfigData, and an empty value
                                    // only shows a toast.
                                    val styleConfigData = getItem(position).styleConfigData
                                    if (styleConfigData.isNullOrEmpty()) {
                                        MessageUtil.showMessage(getString(R.string.text_toast_not_draw_style))
                                    } else {
                                        CreationDetailActivity.start(mContext, getItem(position).styleConfigData)
                                    }
                                } else if (index == 1) {
                                    val styleConfigData = getItem(position).styleConfigData
                                    if (styleConfigData.isNullOrEmpty()) {
                                        MessageUtil.showMessage(getString(R.string.text_toast_not_draw_style))
                                    } else {
                                        DigitalSellNewActivity.companion.start(mContext, getItem(position))
                                    }
                                }
                            }
                            .show()
                    } else {
                        // Works that are not in status 200/300 only offer deletion in this menu.
                        XPopup.Builder(context)
                            .asCenterList(
                                "", arrayOf(
                                    getString(R.string.text_btn_delete)
                                )
                            ) { index, text ->
                                if (index == 0) {
                                    // The confirm dialog is awaited inside a coroutine. The
                                    // removal itself is reported back through the removedWorks
                                    // observer.
                                    lifecycleScope.launch {
                                        val showSure = showConfirmDialog(
                                            mContext, getString(R.string.text_toast_delete_sure),
                                            getString(R.string.text_toast_delete_tip),
                                            resources.getString(R.string.text_btn_cancel),
                                            resources.getString(R.string.text_btn_delete)
                                        )
                                        if (showSure) {
                                            // The item is read by the position captured at tap
                                            // time, when the confirmation returns.
                                            viewModel.removeDrawWork(getItem(position))
                                        }
                                    }
                                }
                            }
                            .show()
                    }
                } else if (view.id == R.id.tv_digital_status) {
                    val status = getItem(position).workResultStatus
                    // status 80 leads to paying for the order
                    if (status == 80) {
                        // An existing order is reused directly. Otherwise the view model creates
                        // one, and the createdWork observer opens the same pay dialog.
                        val orderInfo = getItem(position).orderCreateInfo
                        if (orderInfo != null) {
                            showOrderPayDialog(getItem(position))
                        } else {
                            viewModel.createAvatarVideoModelDrawWorkOrder(getItem(position))
                        }
                    }
                }
            }
            // Prevents load-more from firing when the first page does not fill the screen.
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            loadMoreModule.setOnLoadMoreListener {
                // Passing false keeps page as set by the last result, so this fetches the
                // following page.
                requestList(false)
            }
        }
    }


    override fun layoutId(): Int {
        return R.layout.activity_digital_human_list;
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // Example: a refresh sets page to 1, the result replaces the list, and page becomes 2. A
        // load-more then requests 2, appends the result, and page becomes 3. An empty appended
        // page ends load-more.
        viewModel.listResult.observe(this) { list ->
            if (page == 1) {
                mAdapter.setList(list)
            } else {
                // Results for pages after the first are asserted non-null here, so a null list
                // would throw.
                mAdapter.addData(list!!)
                if (list.isEmpty()) {
                    mAdapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
            }
            ++page
        }
        viewModel.removedWorks.observe(this) {
            showSuccessMsgDialog(getString(R.string.text_toast_delete_success))
            // Removes the item the view model reports as deleted, not one looked up by position.
            mAdapter.remove(it)
        }
        viewModel.createdWork.observe(this) {
            // The created work is expected to carry orderCreateInfo for the pay dialog.
            showOrderPayDialog(it!!)
        }
        viewModel.payAliResult.observe(this) {
            // The payment SDK is run with the server-provided payInfo, and the result comes back
            // with a status code and message.
            PayHelper.pay(this@DigitalHumanListActivity, it.payInfo) { resultStatus: Int, result: String? ->
                // 9000 means the payment succeeded
                if (resultStatus == 9000) {
                    showSuccessMsgDialog(getString(R.string.text_toast_pay_success))
                    // Reloads from page 1 so the paid work shows its new status.
                    requestList(true)
                } else {
                    MessageUtil.showMessage(getString(R.string.text_toast_error) + ":" + result + "-" + resultStatus)
                }
            }
        }

        // A wallet payment that went through shows the pay-success message and refreshes from
        // page 1.
        viewModel.payWalletResult.observe(this) {
            showSuccessMsgDialog(getString(R.string.text_toast_pay_success)) {
                requestList(true)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.text_title_digital_clone))
        mBinding.recyclerView.let {
            // Two columns, matching the divider built from the same GridLayoutManager.
            it.layoutManager = GridLayoutManager(it.context, 2)
            it.adapter = mAdapter
            it.addItemDecoration(
                GridDivider.DividerBuilder(it.layoutManager as GridLayoutManager, it.context)
                    .setColor(Color.TRANSPARENT)
                    .setStart(it.resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_20))
                    .setTop(it.resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_12))
                    .setEnd(it.resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_12))
                    .build()
            )
            // Seeds the adapter with one empty bean so the upload placeholder is visible before
            // the first load.
            val list = mutableListOf<ArtisticDetailBean>()
            list.add(ArtisticDetailBean())
            mAdapter.setList(list)
        }
        // The pull-to-refresh listener and every autoRefresh() call both end here, requesting page
        // 1 with the current style.
        mBinding.smartRefreshLayout.setOnRefreshListener {
            requestList(true)
        }
        // The style tabs appear only when openAvatarBgClone is 1. Otherwise selectedStyle stays 0.
        AppViewModel.getInstance().loadOemInstitutionAuth {
            if (it.openAvatarBgClone == 1) {
                mBinding.tabLayout.visibility = View.VISIBLE
                mBinding.tabLayout.configTabLayoutConfig {
                    // Only changes made by the user reset the style and trigger a refresh.
                    // Programmatic selection is ignored.
                    onSelectIndexChange = { fromIndex, selectIndexList, reselect, fromUser ->
                        val selectIndex = selectIndexList.first()
                        if (fromUser) {
                            when (selectIndex) {
                                0 -> {
                                    selectedStyle = 0
                                    mBinding.smartRefreshLayout.autoRefresh()
                                }

                                1 -> {
                                    // The !! throws if ProjectConfig has no entry for this key.
                                    selectedStyle = ProjectConfig.getEditionTypes()["Green_Screen"]!!
                                    mBinding.smartRefreshLayout.autoRefresh()
                                }

                                2 -> {
                                    selectedStyle = ProjectConfig.getEditionTypes()["Original_Edition"]!!
                                    mBinding.smartRefreshLayout.autoRefresh()
                                }
                            }
                        }
                    }
                }
            } else {
                mBinding.tabLayout.visibility = View.GONE
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The first load goes through autoRefresh so the refresh indicator and the refresh
        // listener run as for a manual pull.
        mBinding.smartRefreshLayout.autoRefresh()
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * Refresh resets page to 1. Otherwise the current page value, already advanced by the last
     * result, is requested.
     */
    private fun requestList(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        }
        viewModel.getMyDigitalHumanList(page, selectedStyle)
    }

    /**
     * Stops the pull-to-refresh animation whenever the base class dismisses its loading state.
     */
    override fun dismissRefreshLoading() {
        super.dismissRefreshLoading()
        mBinding.smartRefreshLayout.finishRefresh()
    }

    /**
     * Pay types other than the two checked here are ignored.
     */
    private fun onPayOrderSelected(payType: Int, orderCreateInfo: OrderCreateInfo) {
        if (payType == DialogPayOrderCustom.ALI_PAY_TYPE) {
            viewModel.payForAli(orderCreateInfo)
        } else if (payType == DialogPayOrderCustom.CASHIER_PAY_TYPE) {
            viewModel.payForWalle(orderCreateInfo)
        }
    }

    @Subscribe
    fun onEventMsgReceived(msg: EventMessage<String>) {
        // Only events with code 1055 reload the list. All other messages are ignored.
        if (msg.code == 1055) {
            mBinding.smartRefreshLayout.autoRefresh()
        }
    }

    /**
     * The dialog gets the bean's orderCreateInfo, and its callback hands the chosen pay type and
     * order to onPayOrderSelected.
     */
    private fun showOrderPayDialog(it: ArtisticDetailBean) {
        val orderInfo = it.orderCreateInfo
        XPopup.Builder(mContext)
            .asCustom(DialogPayOrderCustom(mContext, orderInfo) { type: Int, orderCreate: OrderCreateInfo ->
                onPayOrderSelected(type, orderCreate)
            })
            .show()
    }

    companion object {

        /**
         * Starts the screen with a plain intent and no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, DigitalHumanListActivity::class.java))
        }
    }
}

/*
 * Shows a two-column grid of the user's clone works, fetched page by page through the view model,
 * with a fixed first row that starts a new clone. Taps route to the creation or protocol screens
 * or into a payment flow. If an item has no order yet, an order is created first, and the view
 * model's artisticDetail result then opens the pay dialog. The page counter is shared by loadData
 * and the list observer, which advances it after each result. A successful payment or an event-bus
 * message leads back to a refresh from page 1.
 */
package com.alneza.huitun.ui.aldator

import adapter.SoundCloneListAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.lxj.xpopup.XPopup
import com.alneza.huitun.R
import com.alneza.huitun.bean.ArtisticDetailBean
import com.alneza.huitun.dialog.DialogPayOrderCustom
import com.alneza.huitun.ui.aldator.viewmodel.AldaTorListViewModel
import com.zt.commonlib.base.BaseActivity
import app.common.MessageUtil
import app.databinding.ActivityAldaTorListBinding
import grid.decoration.Divider as GridDividerDecoration
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import pay.PayHelper
import ui.aldator.AldaTorPrefs

class AldaTorListActivity : BaseActivity<AldaTorListViewModel, ActivityAldaTorListBinding>() {

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, AldaTorListActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * Next page to request. A refresh resets it to 1 and the observer adds one per result, so a
     * refresh asks for page 1 and the following load-more asks for page 2.
     */
    private var page = 1

    val adapter: SoundCloneListAdapter by lazy {
        SoundCloneListAdapter().apply {
            addChildClickViewIds(R.id.tv_sound_clone_status, R.id.layout_sound_clone_fail)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.tv_sound_clone_status -> {
                        //待支付
                        if (getItem(position).workResultStatus == 80) {
                            // With no order info yet, an order is created first; the view model
                            // then posts the item on artisticDetail, whose observer opens the same
                            // pay dialog.
                            if (getItem(position).orderCreateInfo != null) {
                                //显示支付弹窗
                                showPayDialog(getItem(position))
                            } else {
                                viewModel.createAvatarAudioModelDrawWorkOrder(getItem(position))
                            }
                        }
                    }

                    R.id.layout_sound_clone_fail -> {
                        MessageUtil.showMessage(getItem(position).workResultMsg)
                    }
                }
            }
            // Row 0 is treated as the new-clone entry whatever bean it holds; other rows open only
            // when their status is 199.
            setOnItemClickListener { _, _, position ->
                when (position) {
                    0 -> {
                        // A saved record means a clone was left unfinished, so the user chooses:
                        // the first callback clears that record and starts over at the protocol
                        // screen, and the second reopens the creation screen with row 0's item.
                        if (AldaTorPrefs.INSTANCE.load(this@AldaTorListActivity) != null) {
                            //有未完成的克隆声音
                            XPopup.Builder(mContext)
                                .asConfirm(getString(R.string.text_dialog_hint_title),
                                    getString(R.string.text_toast_has_un_finish_clone),
                                    getString(R.string.text_btn_cancel),
                                    getString(R.string.text_btn_continue), {
                                        //先清除语音克隆相关数据
                                        AldaTorPrefs.INSTANCE.clear(mContext)
                                        //打开协议页面
                                        AldaTorProtocolActivity.Companion.start(mContext)
                                    }, {
                                        AldaTorCreationActivity.Companion.startWithDetail(mContext, getItem(position))
                                    },false).show()
                        } else {
                            AldaTorProtocolActivity.Companion.start(mContext)
                        }
                    }

                    else -> {
                        if (getItem(position).workResultStatus == 199) {
                            AldaTorCreationActivity.Companion.startWithDetail(mContext, getItem(position))
                        }
                    }
                }
            }
            // Uses the current page value, which the observer has already moved past the last
            // loaded page.
            loadMoreModule.setOnLoadMoreListener {
                loadData(false)
            }
        }
    }

    private fun loadData(refresh: Boolean) {
        if (refresh) {
            page = 1
        }
        viewModel.getAudioDrawWorkList(page)
    }

    /**
     * 显示支付弹窗
     */
    private fun showPayDialog(item: ArtisticDetailBean) {
        // The dialog calls back with the chosen pay type and order info; any other type value is
        // ignored.
        XPopup.Builder(mContext).asCustom(DialogPayOrderCustom(mContext, item.orderCreateInfo) { pos, info ->
            when (pos) {
                DialogPayOrderCustom.ALI_PAY_TYPE -> {
                    viewModel.payForAli(info)
                }

                DialogPayOrderCustom.CASHIER_PAY_TYPE -> {
                    viewModel.payForWalle(info)
                }
            }
        }).show()
    }

    override fun dismissRefreshLoading() {
        super.dismissRefreshLoading()
        mBinding.refreshLayout.finishRefresh()
    }

    override fun initListener(savedInstanceState: Bundle?) {
        viewModel.audioDrawWorkList.observe(this, Observer {
            // Page 1 replaces the whole list without touching the load-more state; later pages
            // append, and an empty page ends load-more.
            if (page == 1) {
                adapter.setList(it)
            } else {
                adapter.addData(it)
                if (it.isEmpty()) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
            page++
        })

        viewModel.artisticDetail.observe(this, Observer {
            //显示支付弹窗
            showPayDialog(it)
        })

        viewModel.payAliResult.observe(this, Observer {
            // Only result code 9000 reloads from page 1; every other code is shown together with
            // its message.
            PayHelper.pay(this, it.payInfo, { code: Int, msg: String ->
                when (code) {
                    //支付成功
                    9000 -> {
                        showSuccessMsgDialog(getString(R.string.text_toast_pay_success))
                        loadData(true)
                    }

                    else -> {
                        MessageUtil.showMessage("Error:$msg-$code")
                    }
                }
            })
        })

        viewModel.payWalletResult.observe(this, Observer {
            // The reload runs in the callback given to the success dialog rather than straight
            // away.
            showSuccessMsgDialog(getString(R.string.text_toast_pay_success)) {
                loadData(true)
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.text_home_item_audio_clone))
        mBinding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = this@AldaTorListActivity.adapter
            addItemDecoration(
                GridDividerDecoration.DividerBuilder((layoutManager) as GridLayoutManager, context)
                    .setOrientation(0)
                    .setSpacing(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_20))
                    .setHorizontalPadding(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_12))
                    .setVerticalPadding(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_12))
                    .build()
            )
        }
        // Seeds one empty bean so row 0 exists before any data arrives.
        adapter.setList(arrayListOf<ArtisticDetailBean>().apply {
            add(ArtisticDetailBean())
        })
        // Every refresh, including those started by autoRefresh, restarts at page 1.
        mBinding.refreshLayout.setOnRefreshListener {
            loadData(true)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_sound_clone_list
    }

    /**
     * Required for onEventMsgReceived to receive event-bus messages.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Set by the event handler and consumed on the next lazy resume, so several events before a
     * resume cause only one refresh.
     */
    private var needReload = false

    override fun lazyLoadData() {
        super.lazyLoadData()
        mBinding.refreshLayout.autoRefresh()
    }

    override fun lazyResumeData() {
        super.lazyResumeData()
        if (needReload) {
            needReload = false
            mBinding.refreshLayout.autoRefresh()
        }
    }

    @Subscribe
    fun onEventMsgReceived(msg: EventMessage<String>) {
        // Only code 4011 marks the list stale; the refresh waits for lazyResumeData.
        if (msg.code == 4011) {
            needReload = true
        }
    }
}

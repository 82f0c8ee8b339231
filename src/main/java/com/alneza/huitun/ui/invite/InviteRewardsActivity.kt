/*
 * Shows the user's commission reward history in a list and lets them share a referral. Rewards are
 * requested in lazyLoadData, and the adapter receives them through the rewardList LiveData. The
 * forward button requests referral info, and the first entry of the reply opens a share dialog.
 * The second invite title is written both by the institution config callback and by the configData
 * observer, so whichever runs later decides its text.
 */
package com.alneza.huitun.ui.invite

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alneza.huitun.R
import com.alneza.huitun.bean.OemInstitutionAuthBean
import com.alneza.huitun.dialog.DialogInviteReward
import com.alneza.huitun.ui.app.AppViewModel
import com.alneza.huitun.ui.invite.viewmodel.InviteRewardsViewModel
import com.zt.commonlib.base.BaseActivity
import adapter.InviteRewardAdapter
import app.databinding.InviteRewardsBinding
import com.lxj.xpopup.XPopup
import grid.decoration.Divider

/**
 * 邀请与奖励列表页面
 */
class InviteRewardsActivity : BaseActivity<InviteRewardsViewModel, InviteRewardsBinding>() {

    /**
     * Lazy, so the adapter is created on first use in initView and the same instance is later
     * filled by the rewardList observer.
     */
    val adapter by lazy { InviteRewardAdapter() }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, InviteRewardsActivity::class.java))
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_invite_rewards
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.text_title_invite_rewards))
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = this@InviteRewardsActivity.adapter
            // The cast holds because a LinearLayoutManager was assigned just above; the divider is
            // built with size 2.
            addItemDecoration(
                Divider.DividerBuilder(layoutManager as LinearLayoutManager, context)
                    .size(2)
                    .build()
            )
            // Inflated with attachToRoot false, so the view is handed to the adapter as its
            // empty-list placeholder instead of being added to the RecyclerView directly.
            this@InviteRewardsActivity.adapter.setEmptyView(layoutInflater.inflate(R.layout.view_empty_data_img_wrap2, this, false))
            // With no item animator, each setList replacement redraws without change animations.
            this.itemAnimator = null
        }

        // The click only starts the request; the dialog appears later, through the referralList
        // observer.
        mBinding.btnForward.setOnClickListener {
            //转发链接给朋友
            viewModel.loadReferralInfo()
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        viewModel.loadCommissionRewards()//获取分销推广历史订单
        // The callback gets the institution config and rewrites the second title line with the
        // formatted reward amount.
        AppViewModel.getInstance().loadOemInstitutionAuth { it->
            mBinding.tvInviteTitle2.text = formatRewardText(it)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initListener(savedInstanceState: Bundle?) {
        //分销推广历史订单
        viewModel.rewardList.observe(this) {
            adapter.setList(it)
        }
        //获取转发产品信息
        viewModel.referralList.observe(this) {
            // A null or empty response shows nothing, and only the first referral entry is passed
            // to the dialog.
            if (!it.isNullOrEmpty()) {
                XPopup.Builder(mContext)
                    .asCustom(DialogInviteReward(mContext, it[0]))
                    .show()
            }
        }

        viewModel.configData.observe(this){
            mBinding.tvInviteTitle2.text = it.ruleMark
        }
    }



    fun formatRewardText(config: OemInstitutionAuthBean): String {

        // Picks the currency prefix: 2 gives "$", 3 gives the escaped character pair, and any
        // other value, including unknown ones, falls back to "¥".
        val symbol = when (config.currencyUnitType) {
            2 -> "$"
            3 -> "\uD83D\uDC8E"
            else -> "¥"
        }
        // For example, type 2 with shareRegRewardMoney 10 passes "$" and 10 as the two format
        // arguments of text_invite_injoin.
        return getString(
            R.string.text_invite_injoin,
            symbol,
            config.shareRegRewardMoney
        )
    }



}

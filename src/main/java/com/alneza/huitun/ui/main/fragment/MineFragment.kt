/*
 * Builds the profile tab: a header with avatar, nickname and user ID, a VIP card, remaining video
 * and AI counts, and a menu list that opens other screens. Data arrives through MineViewModel
 * LiveData observed in initListener, and each stream feeds one update method. onResume asks the
 * view model to refresh only when the default store holds a non-empty sessionId and a positive
 * userId; otherwise it resets the header and starts login. The same login test guards the header
 * and VIP card clicks. Copying the ID reads a cached user_info JSON from KvStore and falls back to
 * a network fetch handled by UserInfoConsumer, which fills that cache.
 */
package com.alneza.huitun.ui.main.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.alneza.huitun.R
import com.alneza.huitun.bean.UserInfo
import com.alneza.huitun.bean.VipStateInfo
import com.alneza.huitun.config.UserInfoNetErrorHandler
import com.alneza.huitun.network.LoginFactory
import com.alneza.huitun.network.api.UserApi
import com.alneza.huitun.ui.app.AppViewModel
import com.alneza.huitun.ui.creation.CreationListActivity
import com.alneza.huitun.ui.digital.DigitalHumanListActivity
import com.alneza.huitun.ui.feedback.FeedbackActivity
import com.alneza.huitun.ui.invite.InviteRewardsActivity
import com.alneza.huitun.ui.main.viewmodel.MineViewModel
import com.alneza.huitun.ui.other.SettingManagerActivity
import com.alneza.huitun.ui.other.UserInfoEditActivity
import com.alneza.huitun.ui.vip.VipDetailNewActivity
import com.alneza.huitun.ui.walletmanager.CashierManagerActivity
import com.zt.commonlib.base.BaseFragment
import app.common.MessageUtil
import app.common.SafeRunner
import app.common.PreferenceDelegatesKt.getDefaultStore
import app.creation.MineItemAdapter
import app.databinding.FragmentMainMineBinding
import util.DateUtils
import app.media.KvStore
import grid.decoration.Divider
import image.ImageLoader
import rx.bindLoading

/**
 * <pre>
 *     desc  : 我的 页面
 * </pre>
 */
class MineFragment : BaseFragment<MineViewModel, FragmentMainMineBinding>() {

    /**
     * newInstance only constructs the fragment and puts no arguments into a Bundle.
     */
    companion object {
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }

    /**
     * Built on first use, which happens in initView. A tap maps the tapped item's type to a
     * screen: types 2 through 7 each open one activity, and any other type does nothing.
     */
    private val mItemAdapter: MineItemAdapter by lazy {
        MineItemAdapter().apply {
            setOnItemClickListener { _, _, position ->
                when (getItem(position).type) {
                    2 -> FeedbackActivity.start(requireContext())

                    3 -> SettingManagerActivity.start(requireContext())

                    4 -> CreationListActivity.start(requireContext())

                    5 -> DigitalHumanListActivity.start(requireContext())
                    6 -> VipDetailNewActivity.start(requireContext()) // 会员中心
                    7 -> CashierManagerActivity.start(requireContext()) // 钱包管理
                    else -> {}
                }
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_main_mine
    }

    override fun initStatusBar() {

    }

    override fun initData(bundle: Bundle?) {

    }

    /**
     * Sets the VIP card's label, expiry text, colors, button and background from memberLevel. A
     * level not matched below changes nothing, so the card keeps whatever a previous call or the
     * layout set.
     */
    @SuppressLint("SetTextI18n")
    private fun updateVipState(info: VipStateInfo) {
        when (info.memberLevel) {
            // Level 0 hides the expiry line and shows the open-VIP prompt with the open-now
            // button, using the same color for both texts.
            0 -> {
                // vip 状态
                mBinding.tvVipMineTime.visibility = View.GONE
                mBinding.tvVipMineName.text = getString(R.string.text_open_vip_year)
                mBinding.tvVipMineTime.setTextColor(ColorUtils.getColor(R.color.color_e3c377))
                mBinding.tvVipMineName.setTextColor(ColorUtils.getColor(R.color.color_e3c377))
                // 按钮状态
                mBinding.btnVipMineOpen.text = getString(R.string.text_vip_open_immediately)
                mBinding.btnVipMineOpen.visibility = View.VISIBLE
                mBinding.btnVipMineOpen.setBackgroundResource(R.mipmap.icon_vip_mine_button_0)
                // vip 背景
                mBinding.layoutVipOpen.setBackgroundResource(R.mipmap.icon_vip_mine_bg_0)
            }
            // Levels 110 through 240 differ only in their label and in the numbered button and
            // background images. Each shows the expiry as text_vip_expiration, a colon and
            // memberExpireTime formatted yyyy-MM-dd by DateUtils, plus a renew button.
            110 -> {
                // vip 状态
                mBinding.tvVipMineTime.visibility = View.VISIBLE
                mBinding.tvVipMineTime.text =
                    getString(R.string.text_vip_expiration) + ":" + DateUtils.formatDate(
                        info.memberExpireTime,
                        "yyyy-MM-dd"
                    )
                mBinding.tvVipMineName.text = getString(R.string.text_vip_day2)
                mBinding.tvVipMineTime.setTextColor(ColorUtils.getColor(R.color.color_3b3761))
                mBinding.tvVipMineName.setTextColor(ColorUtils.getColor(R.color.color_3b3761))
                // 按钮状态
                mBinding.btnVipMineOpen.text = getString(R.string.text_renew)
                mBinding.btnVipMineOpen.visibility = View.VISIBLE
                mBinding.btnVipMineOpen.setBackgroundResource(R.mipmap.icon_vip_mine_button_1)
                // vip 背景
                mBinding.layoutVipOpen.setBackgroundResource(R.mipmap.icon_vip_mine_bg_1)
            }
            120 -> {
                // vip 状态
                mBinding.tvVipMineTime.visibility = View.VISIBLE
                mBinding.tvVipMineTime.text =
                    getString(R.string.text_vip_expiration) + ":" + DateUtils.formatDate(
                        info.memberExpireTime,
                        "yyyy-MM-dd"
                    )
                mBinding.tvVipMineName.text = getString(R.string.text_vip_week2)
                mBinding.tvVipMineTime.setTextColor(ColorUtils.getColor(R.color.color_3b3761))
                mBinding.tvVipMineName.setTextColor(ColorUtils.getColor(R.color.color_3b3761))
                // 按钮状态
                mBinding.btnVipMineOpen.text = getString(R.string.text_renew)
                mBinding.btnVipMineOpen.visibility = View.VISIBLE
                mBinding.btnVipMineOpen.setBackgroundResource(R.mipmap.icon_vip_mine_button_2)
                // vip 背景
                mBinding.layoutVipOpen.setBackgroundResource(R.mipmap.icon_vip_mine_bg_2)
            }
            210 -> {
                // vip 状态
                mBinding.tvVipMineTime.visibility = View.VISIBLE
                mBinding.tvVipMineTime.text =
                    getString(R.string.text_vip_expiration) + ":" + DateUtils.formatDate(
                        info.memberExpireTime,
                        "yyyy-MM-dd"
                    )
                mBinding.tvVipMineName.text = getString(R.string.text_vip_month2)
                mBinding.tvVipMineTime.setTextColor(ColorUtils.getColor(R.color.color_3b3761))
                mBinding.tvVipMineName.setTextColor(ColorUtils.getColor(R.color.color_3b3761))
                // 按钮状态
                mBinding.btnVipMineOpen.text = getString(R.string.text_renew)
                mBinding.btnVipMineOpen.visibility = View.VISIBLE
                mBinding.btnVipMineOpen.setBackgroundResource(R.mipmap.icon_vip_mine_button_3)
                // vip 背景
                mBinding.layoutVipOpen.setBackgroundResource(R.mipmap.icon_vip_mine_bg_3)
            }
            220 -> {
                // vip 状态
                mBinding.tvVipMineTime.visibility = View.VISIBLE
                mBinding.tvVipMineTime.text =
                    getString(R.string.text_vip_expiration) + ":" + DateUtils.formatDate(
                        info.memberExpireTime,
                        "yyyy-MM-dd"
                    )
                mBinding.tvVipMineName.text = getString(R.string.text_vip_quarterly2)
                mBinding.tvVipMineTime.setTextColor(ColorUtils.getColor(R.color.color_3b3761))
                mBinding.tvVipMineName.setTextColor(ColorUtils.getColor(R.color.color_3b3761))
                // 按钮状态
                mBinding.btnVipMineOpen.text = getString(R.string.text_renew)
                mBinding.btnVipMineOpen.visibility = View.VISIBLE
                mBinding.btnVipMineOpen.setBackgroundResource(R.mipmap.icon_vip_mine_button_4)
                // vip 背景
                mBinding.layoutVipOpen.setBackgroundResource(R.mipmap.icon_vip_mine_bg_4)
            }
            230 -> {
                // vip 状态
                mBinding.tvVipMineTime.visibility = View.VISIBLE
                mBinding.tvVipMineTime.text =
                    getString(R.string.text_vip_expiration) + ":" + DateUtils.formatDate(
                        info.memberExpireTime,
                        "yyyy-MM-dd"
                    )
                mBinding.tvVipMineName.text = getString(R.string.text_vip_half_year2)
                mBinding.tvVipMineTime.setTextColor(ColorUtils.getColor(R.color.color_3b3761))
                mBinding.tvVipMineName.setTextColor(ColorUtils.getColor(R.color.color_3b3761))
                // 按钮状态
                mBinding.btnVipMineOpen.text = getString(R.string.text_renew)
                mBinding.btnVipMineOpen.visibility = View.VISIBLE
                mBinding.btnVipMineOpen.setBackgroundResource(R.mipmap.icon_vip_mine_button_5)
                // vip 背景
                mBinding.layoutVipOpen.setBackgroundResource(R.mipmap.icon_vip_mine_bg_5)
            }
            240 -> {
                // vip 状态
                mBinding.tvVipMineTime.visibility = View.VISIBLE
                mBinding.tvVipMineTime.text =
                    getString(R.string.text_vip_expiration) + ":" + DateUtils.formatDate(
                        info.memberExpireTime,
                        "yyyy-MM-dd"
                    )
                mBinding.tvVipMineName.text = getString(R.string.text_vip_year2)
                mBinding.tvVipMineTime.setTextColor(ColorUtils.getColor(R.color.color_3b3761))
                mBinding.tvVipMineName.setTextColor(ColorUtils.getColor(R.color.color_3b3761))
                // 按钮状态
                mBinding.btnVipMineOpen.text = getString(R.string.text_renew)
                mBinding.btnVipMineOpen.visibility = View.VISIBLE
                mBinding.btnVipMineOpen.setBackgroundResource(R.mipmap.icon_vip_mine_button_6)
                // vip 背景
                mBinding.layoutVipOpen.setBackgroundResource(R.mipmap.icon_vip_mine_bg_6)
            }
            // Level 1000 uses the permanent strings instead of a date and hides the button, though
            // the button's background image is still replaced.
            1000 -> {
                // vip 状态
                mBinding.tvVipMineTime.visibility = View.VISIBLE
                mBinding.tvVipMineTime.text =
                    getString(R.string.text_vip_expiration) + ":" + getString(R.string.text_vip_permanent2)
                mBinding.tvVipMineName.text = getString(R.string.text_vip_permanent3)
                mBinding.tvVipMineTime.setTextColor(ColorUtils.getColor(R.color.color_fdda89))
                mBinding.tvVipMineName.setTextColor(ColorUtils.getColor(R.color.color_fdda89))
                // 按钮状态
                mBinding.btnVipMineOpen.visibility = View.GONE
                mBinding.btnVipMineOpen.setBackgroundResource(R.mipmap.icon_vip_mine_button_7)
                // vip 背景
                mBinding.layoutVipOpen.setBackgroundResource(R.mipmap.icon_vip_mine_bg_7)
            }
        }
    }

    // 更新剩余视频时长
    private fun updateRemainingVideoTime(remainingDuration: Long) {
        // Picks a unit by size: 0 to 9999 is shown as is with the seconds unit, so 45 shows 45.
        when (remainingDuration) {
            in 0..9999 -> {
                mBinding.tvCreateVideoTime.text = remainingDuration.toString()
                mBinding.tvCreateVideoTimeUnit.text = getString(R.string.text_unit_seconds)
            }

            in 10000..99999 -> {
                // Divided by 60 and truncated, so 12345 shows 205 with the text_unit_points unit.
                mBinding.tvCreateVideoTime.text = (remainingDuration / 60).toString()
                mBinding.tvCreateVideoTimeUnit.text = getString(R.string.text_unit_points)
            }

            else -> {
                // Anything from 100000 up is shown as whole hours, truncated by integer division;
                // more than 9999 hours, and any negative value, shows the fixed text 9999+.
                val hours = remainingDuration / 3600
                // For example, 250000 gives 69 hours, since 250000 / 3600 is 69.44.
                mBinding.tvCreateVideoTime.text =
                    if (remainingDuration >= 0 && hours <= 9999) hours.toString() else "9999+"
                mBinding.tvCreateVideoTimeUnit.text = getString(R.string.text_unit_hour)
            }
        }
    }

    override fun initListener(bundle: Bundle?) {
        // Each observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed
        // and the latest value is delivered again when a new view starts observing.
        viewModel.userInfoLive.observe(viewLifecycleOwner) { info ->
            mBinding.ivUserHeader.let {
                // mContext!! throws if the fragment has no context when a user-info value arrives.
                // The placeholder image is the same one onResume shows when logged out.
                ImageLoader.loadImage(
                    it,
                    mContext!!,
                    info.headLogo,
                    R.mipmap.icon_user_header_placeholder
                )
            }
            mBinding.tvUserName.text = info.nickName.toString()
            // The ID line is the label, a colon and the userId; onResume writes the same label
            // with nothing after the colon when logged out.
            mBinding.tvUserId.text = getString(R.string.text_vip_user_id) + ":" + info.userId
        }
        viewModel.vipStateInfoLive.observe(viewLifecycleOwner) { info ->
            updateVipState(info)
        }
        viewModel.videoSecondsLive.observe(viewLifecycleOwner) { remainingDuration ->
            updateRemainingVideoTime(remainingDuration)
        }
        // AI 剩余时长
        viewModel.chatAiCountLive.observe(viewLifecycleOwner) { remainingDuration ->
            mBinding.tvCreateManuscriptTime.text = "$remainingDuration"
        }
    }

    override fun initView(bundle: Bundle?) {
        // The LinearLayoutManager is set before the adapter and divider because the divider
        // builder takes that manager; its default orientation makes the list vertical.
        val recyclerView = mBinding.recyclerView
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context) // 使用 LinearLayoutManager
        recyclerView.adapter = mItemAdapter

        (recyclerView.layoutManager as LinearLayoutManager).let { linearLayoutManager ->
            recyclerView.addItemDecoration(
                Divider.DividerBuilder(linearLayoutManager, recyclerView.context)
                    .type(2)
                    .color(0xFF292F45.toInt())
                    .size(recyclerView.resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_0_5))
                    .build()
            )
        }

        // Fills the list from MineItemAdapter.mineItems(); the type of each item decides which
        // screen its click opens.
        mItemAdapter.setList(MineItemAdapter.mineItems())

        // 点击用户信息卡片
        mBinding.layoutUserInfo.setOnClickListener {
            // Logged in means a non-empty sessionId and a userId above 0 in the default store. The
            // same test is repeated in both VIP clicks and in onResume, so any change must be made
            // in all four places.
            val sessionId = getDefaultStore().decodeString("sessionId")
            when {
                !sessionId.isNullOrEmpty() && getDefaultStore().decodeLong("userId") > 0L // 是否已经登陆
                    -> UserInfoEditActivity.start(requireContext())

                else -> LoginFactory().login()
            }
        }

        // 复制用户 ID：本地没有缓存的用户信息时从网络获取
        mBinding.ivMineCopyId.setOnClickListener {
            // Returns without action if the fragment has no context; that context is also what the
            // loading indicator binds to.
            val baseActivity = mContext ?: return@setOnClickListener
            // An empty or missing user_info cache triggers a network fetch. UserInfoConsumer
            // stores the result under the same key, so the next tap reads the cache instead.
            KvStore.INSTANCE.getString("user_info", "")
                .let { userInfoString ->
                    if (TextUtils.isEmpty(userInfoString)) {
                        // bindLoading ties a loading indicator to the activity. UserInfoConsumer
                        // dismisses MProgressDialog on success, and UserInfoNetErrorHandler
                        // receives failures.
                        UserApi.userInfoOb().bindLoading(baseActivity)
                            .subscribe(
                                UserInfoConsumer(this),
                                UserInfoNetErrorHandler
                            )
                    } else {
                        // Parsing runs inside SafeRunner.runSafely, and the copy and success
                        // message run only after a UserInfo has been parsed.
                        SafeRunner.runSafely {

                            JSON.parseObject<UserInfo>(
                                userInfoString,
                                object : TypeReference<UserInfo>() {})
                                .also {
                                    // Copies the cached userId as a string; no network call
                                    // happens on this path.
                                    ClipboardUtils.copyText(it.userId.toString())
                                    MessageUtil.showMessage(getString(R.string.text_copy_success))
                                }
                        }
                    }
                }
        }
        // vip 卡片
        mBinding.btnVipMineOpen.setOnClickListener {
            val sessionId = getDefaultStore().decodeString("sessionId")
            // When logged out, the tap does nothing, unlike the header card, which starts login.
            if (!sessionId.isNullOrEmpty() && getDefaultStore().decodeLong("userId") > 0L) { // 是否已经登陆
                VipDetailNewActivity.start(requireContext()) // 会员中心
            }
        }
        // 打开 VIP 开通页面
        mBinding.layoutVipOpen.setOnClickListener {
            val sessionId = getDefaultStore().decodeString("sessionId")
            // Same check and target as the button, so tapping anywhere on the card opens the
            // membership screen.
            if (!sessionId.isNullOrEmpty() && getDefaultStore().decodeLong("userId") > 0L) { // 是否已经登陆
                VipDetailNewActivity.start(requireContext()) // 会员中心
            }
        }
        mBinding.layoutInviteCredit.setOnClickListener {
            // No login check here; the visibility of this entry is set in lazyLoadData.
            InviteRewardsActivity.start(requireContext())
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Shows the invite entry only when the loaded openShareRegReward is non-zero. Until the
        // callback runs, the layout keeps its XML visibility.
        AppViewModel.getInstance().loadOemInstitutionAuth { resultBean ->

            when {
                resultBean.openShareRegReward != 0 // 是否开启功能
                    -> mBinding.layoutInviteCredit.visibility = View.VISIBLE

                else -> mBinding.layoutInviteCredit.visibility = View.GONE
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from login or the edit screen calls getUserAndVipInfo
        // again.
        val sessionId = getDefaultStore().decodeString("sessionId")
        if (!sessionId.isNullOrEmpty() &&
            getDefaultStore().decodeLong("userId") > 0L
        ) { // 已经登陆
            viewModel.getUserAndVipInfo()
        } else {
            // 显示用户信息
            mBinding.ivUserHeader.setImageResource(R.mipmap.icon_user_header_placeholder)
            // When logged out, the header is reset to placeholder values, and the message and a
            // new login launch repeat on each resume until a session exists.
            mBinding.tvUserName.text = getString(R.string.text_toast_need_login)
            mBinding.tvUserId.text = getString(R.string.text_vip_user_id) + ":"

            MessageUtil.showMessage(getString(R.string.text_toast_login_in))
            LoginFactory().login()
        }
    }
}

/*
 * Shows the member price tiers next to the user's current membership and starts a tier purchase.
 * lazyLoadData fetches the price list and the user's member info; the list fills a horizontal
 * RecyclerView, and its first entry is bound into the tier detail views. A tap on a tier rebinds
 * those views, and a tap on the header opens a pay-type dialog for the adapter's selected tier.
 * The choice goes to the view model, and initListener observes its pay results to confirm success
 * and close the screen. The adapter is the shared state between list loading, item taps and the
 * header's purchase flow.
 */
package com.alneza.huitun.ui.vip

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.maning.mndialoglibrary.MProgressDialog
import com.alneza.huitun.R
import com.alneza.huitun.bean.VipInfoBean
import com.alneza.huitun.bean.VipStateInfo
import com.alneza.huitun.config.VipStateErrorHandler
import com.alneza.huitun.dialog.DialogPayVipSelect
import com.alneza.huitun.network.api.CommonApi
import com.alneza.huitun.network.api.UserApi
import com.alneza.huitun.ui.vip.viewmodel.VipDetailViewModel
import com.zt.commonlib.base.BaseActivity
import com.lxj.xpopup.XPopup
import grid.decoration.Divider as DividerItemDecoration
import adapters.VipAdapter
import app.common.NumberFormatter
import app.config.VipPriceErrorCallback
import app.databinding.VipDetailBinding
import pay.PayHelper
import rx.RxHelper
import app.common.MessageUtil

class VipDetailNewActivity : BaseActivity<VipDetailViewModel, VipDetailBinding>() {
    /**
     * Created lazily on first use, which is initView or getVipList. Its click listener rebinds the
     * detail views for the tapped tier.
     */
    private val adapter by lazy {
        VipAdapter().apply {
            setOnItemClickListener { _, _, position ->
                bindVipInfo(getItem(position))
            }
        }
    }


    /**
     * Each observer registered here is tied to this activity's lifecycle, so results arriving
     * after destruction are not delivered.
     */
    override fun initListener(savedInstanceState: Bundle?) {
        viewModel.payAliLiveData.observe(this, {
            //支付宝支付
            PayHelper.pay(this, it.payInfo, { resultStatus, memo ->
                if (resultStatus == 9000) {
                    showSuccessMsgDialog(getString(R.string.text_toast_liberal_success))
                    // On this path finish() runs right after the dialog is shown, unlike the
                    // cashier path below, which passes finish as the dialog's block.
                    finish()
                } else {
                    MessageUtil.showMessage("error:$memo-$resultStatus")
                }
            })
        })

        // Success result for the payForWalle path; the screen is only closed through the dialog's
        // block.
        viewModel.payResultLiveData.observe(this, {
            showSuccessMsgDialog(getString(R.string.text_toast_liberal_success)) {
                finish()
            }
        })
    }

    override fun layoutId() = R.layout.activity_vip_detail_new

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.text_title_vip_center))
        mBinding.run {
            recyclerView.run {
                // A horizontal layout makes the tiers scroll sideways. The cast in the decoration
                // builder below relies on this manager being a LinearLayoutManager.
                layoutManager = LinearLayoutManager(context).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                adapter = this@VipDetailNewActivity.adapter
                // Adds a transparent divider, so it only spaces items: dp_12 between items and
                // dp_20 at the start and end of the list.
                addItemDecoration(
                    DividerItemDecoration.DividerBuilder(layoutManager as LinearLayoutManager, context)
                        .color(Color.TRANSPARENT)
                        .size(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_12))
                        .margin(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_20))
                        .marginEnd(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_20))
                        .build(),
                )
            }

            layoutHeader.setOnClickListener {
                // Nothing happens until the adapter has a selected tier, for example while the
                // price list is still loading.
                val vipInfo = adapter.getSelectedBean()?:return@setOnClickListener
                XPopup.Builder(mContext)
                    .asCustom(DialogPayVipSelect(mContext,vipInfo) { it, vipInfo ->
                        onVipPaySelected(it.toInt(), vipInfo)
                    })
                    .show()
            }
            layoutActions.setOnClickListener {
            }
        }
    }

    /**
     * Maps the dialog's pay type to a view-model call. A value that matches neither constant
     * starts no payment.
     */
    private fun onVipPaySelected(it: Int, vipInfo: VipInfoBean) {
        when(it){
            DialogPayVipSelect.payTypeAli -> {
                viewModel.payForAli(vipInfo)
            }
            DialogPayVipSelect.payTypeCashier -> {
                viewModel.payForWalle(vipInfo)
            }
        }

    }

    /**
     * Fills the tier detail views for one price-list entry. It is called for the first entry after
     * loading and again on every tap. It also starts a member-info request with a progress dialog,
     * because the action label depends on the user's current level.
     */
    private fun bindVipInfo(item: VipInfoBean) {
        // Tells the adapter which product the tier reports as opened, presumably so the list can
        // mark it.
        adapter.setOpenedProductId(item.memberOfOpenedProductId)

        /**limitVideoLength 视频时长限制*/
        val limitVideoLength = item.limitVideoWorkSecond!!.toLong()
        // Every range ends up showing the raw seconds value with the seconds unit. Only values of
        // 14398560 and above are replaced by the capped text.
        when (limitVideoLength) {
            in 0..9999L -> {  // 0-9999 以秒显示
                mBinding.tvDetail16.text = item.limitVideoWorkSecond?.toString()
                mBinding.tvDetail17.text = getString(R.string.text_unit_seconds)
            }

            in 10000..599939L -> {
                mBinding.tvDetail16.text = item.limitVideoWorkSecond?.toString()
                mBinding.tvDetail17.text = getString(R.string.text_unit_seconds)
            }

            in 599940..14398559L -> {
                mBinding.tvDetail16.text = item.limitVideoWorkSecond?.toString()
                mBinding.tvDetail17.text = getString(R.string.text_unit_seconds)
            }

            else -> {
                mBinding.tvDetail16.text = "99999999+"
                mBinding.tvDetail17.text = getString(R.string.text_unit_seconds)
            }
        }
        // Builds two small lines, one per clone price, each a grey label followed by the trimmed
        // price and the currency unit. Both prices are asserted non-null with !!.
        mBinding.tvDetail10.text = Html.fromHtml("<small>" +
                "<font color=\"#dddcc9\">${getString(R.string.text_clone_action)}</font>" +
                "${NumberFormatter.formatPriceTrim(item.createAvatarBgVideoModelPrice!!)}" +
                "<font color=\"#dddcc9\">${getString(R.string.text_unit_money_pi)}</font><br>" +
                "<font color=\"#dddcc9\">${getString(R.string.text_clone_green_screen)}</font>" +
                "${NumberFormatter.formatPriceTrim(item.createAvatarVideoModelPrice!!)}" +
                "<font color=\"#dddcc9\">${getString(R.string.text_unit_money_pi)}</font>" +
                "</br>" +
                "</small>"
        )

        // These counts are written with plain toString, so a null value would show as the text
        // null.
        mBinding.tvDetail09.text = item.dayWorkCount.toString()
        mBinding.tvDetail13.text = item.dayChatAiWorkCount.toString()
        mBinding.tvDetail14.text = NumberFormatter.formatPriceTrim(item.price)

        // The label prefix comes from the user's level: level 0 gets the open string, any other
        // level gets the renew string. The suffix comes from the tier's level. For example, tier
        // 210 with user level 0 gives text_vip_open plus text_vip_open_month, and with user level
        // 110 it gives text_vip_renew plus the same suffix. A tier level not listed leaves
        // tvDetail15 unchanged.
        getMyVipInfo(true) { myVip ->
            when (item.memberLevel) {
                0 -> {
                    mBinding.tvDetail15.text = getString(
                        when (myVip.memberLevel) {
                            0 -> R.string.text_vip_open
                            else -> R.string.text_vip_renew
                        }
                    ) + getString(R.string.text_vip_open_normal)

                }

                110 -> {
                    mBinding.tvDetail15.text = getString(
                        when (myVip.memberLevel) {
                            0 -> R.string.text_vip_open
                            else -> R.string.text_vip_renew
                        }
                    ) + getString(R.string.text_vip_open_day)
                }

                120 -> {
                    mBinding.tvDetail15.text = getString(
                        when (myVip.memberLevel) {
                            0 -> R.string.text_vip_open
                            else -> R.string.text_vip_renew
                        }
                    ) + getString(R.string.text_vip_open_weeks)
                }

                210 -> {
                    mBinding.tvDetail15.text = getString(
                        when (myVip.memberLevel) {
                            0 -> R.string.text_vip_open
                            else -> R.string.text_vip_renew
                        }
                    ) + getString(R.string.text_vip_open_month)
                }

                220 -> {
                    mBinding.tvDetail15.text = getString(
                        when (myVip.memberLevel) {
                            0 -> R.string.text_vip_open
                            else -> R.string.text_vip_renew
                        }
                    ) + getString(R.string.text_vip_open_season)
                }

                230 -> {
                    mBinding.tvDetail15.text = getString(
                        when (myVip.memberLevel) {
                            0 -> R.string.text_vip_open
                            else -> R.string.text_vip_renew
                        }
                    ) + getString(R.string.text_vip_open_half_year)
                }

                240 -> {
                    mBinding.tvDetail15.text = getString(
                        when (myVip.memberLevel) {
                            0 -> R.string.text_vip_open
                            else -> R.string.text_vip_renew
                        }
                    ) + getString(R.string.text_vip_open_year)
                }

                1000 -> {
                    mBinding.tvDetail15.text = getString(
                        when (myVip.memberLevel) {
                            0 -> R.string.text_vip_open
                            else -> R.string.text_vip_renew
                        }
                    ) + getString(R.string.text_vip_open_permanent)
                }
            }
        }
    }

    /**
     * Loads both requests on the first lazy load. getVipList binds the first tier, which fetches
     * member info again, so member info is requested twice here, once without and once with the
     * loading dialog.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        getVipList()
        // Fills the header card with the user's own limits, prices and membership level.
        getMyVipInfo(false) { vipInfo ->
            mBinding.tvDetail07.text = when (vipInfo.limitVideoWorkSecond!!) {
                in 0..9999 -> {  // 0-9999 以秒显示
                    Html.fromHtml("<big>${vipInfo.limitVideoWorkSecond}</big><small>${getString(R.string.text_unit_seconds)}</small>")
                }

                in 10000..599939 -> {  // 10000-599939 以分显示
                    Html.fromHtml("<big>${(vipInfo.limitVideoWorkSecond!! / 60).toString()}</big><small>${getString(R.string.text_unit_points)}</small>")
                }

                in 599940..14398559 -> {  // 599940-14398559 以小时显示
                    // Divides by 60 and then by 24 with integer division before labelling the
                    // result with the hour unit.
                    Html.fromHtml("<big>${(vipInfo.limitVideoWorkSecond!! / 60 / 24).toString()}</big><small>${getString(R.string.text_unit_hour)}</small>")
                }

                else -> {
                    // Anything from 14398560 up is replaced by a fixed capped label.
                    Html.fromHtml("<big>9999+</big><small>${getString(R.string.text_unit_hour)}</small>")
                }
            }
            // Both price fields are asserted non-null with !!, so a missing price throws inside
            // the callback before the remaining views are set.
            mBinding.tvDetail01.text = Html.fromHtml("<big>${NumberFormatter.formatPriceTrim(vipInfo.createAvatarVideoModelPrice!!)}</big><small>${
                getString(R.string.text_unit_money_pi)
            }</small>"
            )

            mBinding.tvDetail03.text = Html.fromHtml("<big>${
                NumberFormatter.formatPriceTrim(vipInfo.createAvatarBgVideoModelPrice!!)
            }</big><small>${getString(R.string.text_unit_money_pi)}</small>")

            /**每日AI聊天数量*/
            mBinding.tvDetail05.text = Html.fromHtml("<big>${vipInfo.dayChatAiWorkCount}</big><small>${
                getString(R.string.text_unit_time_day)
            }</small>"
            )
            // All ten detail texts are reset to the default color first. The level 1000 branch
            // recolors them afterward, and without this reset a later bind for another level would
            // keep that color.
            mBinding.tvDetail12.setTextColor(ColorUtils.getColor(R.color.color_3b3761))
            mBinding.tvDetail11.setTextColor(ColorUtils.getColor(R.color.color_3b3761))
            mBinding.tvDetail07.setTextColor(ColorUtils.getColor(R.color.color_3b3761))
            mBinding.tvDetail08.setTextColor(ColorUtils.getColor(R.color.color_3b3761))
            mBinding.tvDetail05.setTextColor(ColorUtils.getColor(R.color.color_3b3761))
            mBinding.tvDetail06.setTextColor(ColorUtils.getColor(R.color.color_3b3761))
            mBinding.tvDetail01.setTextColor(ColorUtils.getColor(R.color.color_3b3761))
            mBinding.tvDetail02.setTextColor(ColorUtils.getColor(R.color.color_3b3761))
            mBinding.tvDetail03.setTextColor(ColorUtils.getColor(R.color.color_3b3761))
            mBinding.tvDetail04.setTextColor(ColorUtils.getColor(R.color.color_3b3761))
            // Each known level gets its own background image and title. Paid levels show
            // memberExpireTime as the second line, while level 0 shows an open prompt instead. An
            // unlisted level leaves the image and both texts as they were.
            when (vipInfo.memberLevel) {
                0 -> {
                    mBinding.ivAvatar.setImageResource(R.mipmap.icon_vip_level_bg_0)
                    mBinding.tvDetail12.text = getString(R.string.text_ordinary_member)
                    mBinding.tvDetail11.text = getString(R.string.text_open_vip2)
                }

                110 -> {
                    mBinding.ivAvatar.setImageResource(R.mipmap.icon_vip_level_bg_1)
                    mBinding.tvDetail12.text = getString(R.string.text_vip_day3)
                    mBinding.tvDetail11.text = vipInfo.memberExpireTime

                }

                120 -> {
                    mBinding.ivAvatar.setImageResource(R.mipmap.icon_vip_level_bg_2)
                    mBinding.tvDetail12.text = getString(R.string.text_vip_week3)
                    mBinding.tvDetail11.text = vipInfo.memberExpireTime
                }

                210 -> {
                    mBinding.ivAvatar.setImageResource(R.mipmap.icon_vip_level_bg_3)
                    mBinding.tvDetail12.text = getString(R.string.text_vip_month3)
                    mBinding.tvDetail11.text = vipInfo.memberExpireTime
                }

                220 -> {
                    mBinding.ivAvatar.setImageResource(R.mipmap.icon_vip_level_bg_4)
                    mBinding.tvDetail12.text = getString(R.string.text_vip_quarterly3)
                    mBinding.tvDetail11.text = vipInfo.memberExpireTime
                }

                230 -> {
                    mBinding.ivAvatar.setImageResource(R.mipmap.icon_vip_level_bg_5)
                    mBinding.tvDetail12.text = getString(R.string.text_vip_half_year3)
                    mBinding.tvDetail11.text = vipInfo.memberExpireTime
                }

                240 -> {
                    mBinding.ivAvatar.setImageResource(R.mipmap.icon_vip_level_bg_6)
                    mBinding.tvDetail12.text = getString(R.string.text_vip_year3)
                    mBinding.tvDetail11.text = vipInfo.memberExpireTime
                }

                // Level 1000 is the only level that also switches every detail text to the
                // highlight color. This works because the reset above ran first.
                1000 -> {
                    mBinding.ivAvatar.setImageResource(R.mipmap.icon_vip_level_bg_7)
                    mBinding.tvDetail12.text = getString(R.string.text_vip_permanent4)
                    mBinding.tvDetail11.text = vipInfo.memberExpireTime
                    mBinding.tvDetail12.setTextColor(ColorUtils.getColor(R.color.color_ffdb8a))
                    mBinding.tvDetail11.setTextColor(ColorUtils.getColor(R.color.color_ffdb8a))
                    mBinding.tvDetail07.setTextColor(ColorUtils.getColor(R.color.color_ffdb8a))
                    mBinding.tvDetail08.setTextColor(ColorUtils.getColor(R.color.color_ffdb8a))
                    mBinding.tvDetail05.setTextColor(ColorUtils.getColor(R.color.color_ffdb8a))
                    mBinding.tvDetail06.setTextColor(ColorUtils.getColor(R.color.color_ffdb8a))
                    mBinding.tvDetail01.setTextColor(ColorUtils.getColor(R.color.color_ffdb8a))
                    mBinding.tvDetail02.setTextColor(ColorUtils.getColor(R.color.color_ffdb8a))
                    mBinding.tvDetail03.setTextColor(ColorUtils.getColor(R.color.color_ffdb8a))
                    mBinding.tvDetail04.setTextColor(ColorUtils.getColor(R.color.color_ffdb8a))
                }
            }
        }
    }

    /**
     * Shows the loading dialog and requests the price list on the UI thread. The adapter receives
     * the whole list, and a non-empty list binds its first entry. Errors go to
     * VipPriceErrorCallback with true, presumably so it can deal with the open dialog.
     */
    private fun getVipList() {
        MProgressDialog.showProgress(this)

        RxHelper.bindOnUi(
            CommonApi.getMemberPriceList(),
            this
        )
            .subscribe({
                // 关闭加载框（加载标记一次，列表回调一次）
                MProgressDialog.dismissProgress()
                MProgressDialog.dismissProgress()
                // The list replaces any previous content; this function does not choose a
                // selection.
                adapter.setList(it)
                if (it.isEmpty()) {

                } else {
                    bindVipInfo(it[0])
                }
            }, VipPriceErrorCallback(true))
    }

    /**
     * Fetches the user's member info and passes it to block on the UI thread. The loading dialog
     * is shown and dismissed only when showLoading is true, and the same flag goes to
     * VipStateErrorHandler, so the error path can match how the request started.
     */
    private fun getMyVipInfo(showLoading: Boolean, block: (VipStateInfo) -> Unit) {
        if (showLoading) {
            MProgressDialog.showProgress(this)
        }
        RxHelper.bindOnUi(
            UserApi.getMyMemberInfoOb(),
            this
        )
            .subscribe({
                if (showLoading) {
                    MProgressDialog.dismissProgress()
                }
                // block runs after the dialog is dismissed, so a throw inside it, such as a !! on
                // a null field, does not leave the progress dialog open.
                block(it)
            }, VipStateErrorHandler(showLoading))
    }

    companion object {
        /**
         * Needs no extras, because the screen loads everything itself from the network.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, VipDetailNewActivity::class.java))
        }
    }
}

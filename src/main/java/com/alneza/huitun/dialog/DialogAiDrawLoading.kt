/*
 * Shows a full-screen waiting popup for one AI drawing work identified by workId. Once attached,
 * it fetches that work's detail a single time on the IO dispatcher, runs onSuccess or onFailure by
 * the returned status and then dismisses itself. Dismissing also cancels a fetch that is still
 * running. Creation wires the clicks, configures the quote banner and requests membership info,
 * whose result the nested consumer uses to switch the VIP buttons and the progress color. The
 * context must be a BaseActivity, because the membership request casts it.
 */
package com.alneza.huitun.dialog

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.maning.mndialoglibrary.MProgressDialog
import com.alneza.huitun.R
import com.alneza.huitun.bean.ArtisticDetailBean
import com.alneza.huitun.bean.VipStateInfo
import com.alneza.huitun.bean.WellKnownWordBean
import com.alneza.huitun.config.VipStateErrorHandler
import com.alneza.huitun.network.api.DrawStyleApi
import com.alneza.huitun.network.api.UserApi
import com.alneza.huitun.ui.app.AppViewModel
import com.alneza.huitun.ui.vip.VipDetailNewActivity
import com.alneza.huitun.widget.JProgressView
import com.zhpan.bannerview.BannerViewPager
import com.zt.commonlib.base.BaseActivity
import app.adapter.WellKnownWordBannerAdapter
import app.common.MessageUtil
import com.lxj.xpopup.XPopup
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.rxjava.rxlife.lifeOnMain

/**
 * Both callbacks are optional; when the matching one is null, that outcome only dismisses the
 * popup.
 */
class DialogAiDrawLoading(
    context: Context,
    private val workId: Long,
    private val onSuccess: ((ArtisticDetailBean) -> Unit)? = null,
    private val onFailure: ((ArtisticDetailBean) -> Unit)? = null
) : CenterPopupView(context) {

    private val tvBack by lazy { findViewById<TextView>(R.id.tv_back) }
    private val btnOpenVip by lazy { findViewById<TextView>(R.id.btn_open_vip) }
    private val btnOpenVip2 by lazy { findViewById<LinearLayout>(R.id.btn_open_vip_2) }
    private val progressView by lazy { findViewById<JProgressView>(R.id.progressView) }
    private val bannerView by lazy { findViewById<BannerViewPager<WellKnownWordBean>>(R.id.banner_view) }
    private val adapter by lazy { WellKnownWordBannerAdapter() }
    private var pollingJob: Job? = null

    /**
     * Built on the first back tap. Its confirm button dismisses this popup, which also cancels the
     * pending detail request, while its cancel button only closes the prompt.
     */
    private val cancelDialog by lazy {
        XPopup.Builder(context).asConfirm(
            context.getString(R.string.text_dialog_warning_title),
            context.getString(R.string.text_dialog_close_or_interrupt),
            context.getString(R.string.text_btn_cancel),
            context.getString(R.string.text_btn_close),
            { dismiss() },
            null,
            false
        )
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_ai_draw_loading

    /**
     * All four size overrides return the full screen size, so the popup covers the whole display.
     */
    override fun getMaxHeight(): Int = ScreenUtils.getScreenHeight()

    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth()

    override fun getPopupHeight(): Int = ScreenUtils.getScreenHeight()

    override fun getPopupWidth(): Int = ScreenUtils.getScreenWidth()

    override fun onCreate() {
        super.onCreate()
        setupClicks()
        setupBanner()
        requestVipState()
    }

    private fun setupBanner() {
        bannerView.apply {
            setLifecycleRegistry(lifecycle)
            setAdapter(this@DialogAiDrawLoading.adapter)
            setIndicatorVisibility(8)
            setInterval(5000)
            setScrollDuration(1000)
            setAutoPlay(true)
        }
    }

    private fun setupClicks() {
        btnOpenVip.setOnClickListener { onOpenVipClick() }
        tvBack.setOnClickListener { cancelDialog.show() }
    }

    private fun onOpenVipClick() {
        VipDetailNewActivity.start(context)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startPolling()
        // The bar animates to 100 over 15000 ms without regard to the request, so a full bar does
        // not mean the work has finished.
        progressView.setProgress(100f).setAnimateDuration(15000L).startAnimal()
        requestWellKnownWords()
    }


    private fun startPolling() {
        // The job is kept so dismiss can cancel it. The request is made once and is not repeated.
        // A workResultStatus of 200 selects onSuccess and any other value selects onFailure; both
        // paths then dismiss.
        pollingJob = lifecycleScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    DrawStyleApi.getCreateDrawWorkDetail(workId)
                }
                // Drops the result unless isShow() holds and isDismiss() does not, so callbacks never run once
                // that state has changed.
                if (!isShow() || isDismiss()) return@launch
                if (result.workResultStatus == 200) {
                    onSuccess?.invoke(result)
                } else {
                    onFailure?.invoke(result)
                }
                dismiss()
            } catch (e: Exception) {
                // Cancellation caused by dismiss stays silent. Other errors show a message only
                // while the popup is still visible, and the popup then stays open with no callback
                // run.
                if (e !is CancellationException && isShow() && !isDismiss()) {
                    MessageUtil.showMessage("Error: ${e.message}")
                }
            }
        }
    }

    override fun dismiss() {
        // Cancelling before the parent dismiss stops a late detail result from reaching the
        // callbacks after the popup closes.
        pollingJob?.cancel()
        super.dismiss()
    }

    private fun requestVipState() {
        // Throws ClassCastException if the popup was built with a context that is not a
        // BaseActivity. The subscription is tied to that activity, and its result is handled on
        // the main thread, so the consumer can change views.
        val activity = context as BaseActivity<*, *>
        val vipState: Boolean = true
        // Because vipState is true, the consumer hides this progress when the request succeeds,
        // and the error handler receives the same flag.
        MProgressDialog.showProgress(activity)
        UserApi.getMyMemberInfoOb()
            .lifeOnMain(activity)
            .subscribe(
                VipStateConsumer<VipStateInfo>(
                    vipFlag = vipState,
                    loading = this
                ),
                VipStateErrorHandler(vipState)
            )
    }

    private fun requestWellKnownWords() {
        AppViewModel.getInstance().loadWellKnownWords(false) { words ->
            if (!isShow() || isDismiss()) return@loadWellKnownWords
            bannerView.create(words)
        }
    }

    private class VipStateConsumer<T>(
        private val vipFlag: Boolean?,
        private val loading: DialogAiDrawLoading
    ) : Consumer<VipStateInfo> {
        override fun accept(value: VipStateInfo) {
            onVipStateLoaded(value)
        }

        fun onVipStateLoaded(info: VipStateInfo) {
            // Hides the progress shown before the request
            if (vipFlag != null) {
                if (vipFlag) {
                    MProgressDialog.dismissProgress()
                }
            }
            // Only a memberType equal to 2 counts as a member; null or any other value does not.
            // For example, memberType 2 shows btnOpenVip2, hides btnOpenVip and picks
            // color_fed993, while memberType 1 does the reverse and picks color_1f9cf6.
            val isVipMember = info.memberType?.takeIf { type -> type == 2 } != null

            loading.btnOpenVip2.visibility = when (isVipMember) {
                true -> View.VISIBLE
                false ->
                    View.GONE

            }
            loading.btnOpenVip.visibility = when (isVipMember) {
                true -> View.GONE
                false -> View.VISIBLE
            }
            // The back text becomes visible in both cases, but only once membership info has
            // loaded successfully.
            loading.tvBack.visibility = View.VISIBLE
            loading.progressView.setProgressColor(
                when (isVipMember) {
                    true -> ColorUtils.getColor(R.color.color_fed993)
                    false -> ColorUtils.getColor(R.color.color_1f9cf6)
                }
            )
        }
    }


}

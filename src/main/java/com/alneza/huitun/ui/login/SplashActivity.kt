/*
 * Shows the splash screen and decides whether to open MainActivity directly or show the policy
 * dialog first. The dialog appears until the user has accepted the agreement and the stored
 * version code matches the running app; accepting stores both values. Navigation runs in a
 * lifecycle-bound coroutine after a delay, and a button can jump straight to MainActivity's tab 2.
 */
package com.alneza.huitun.ui.login

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.alneza.huitun.R
import com.alneza.huitun.dialog.DialogPolicy
import com.alneza.huitun.ui.main.MainActivity
import com.zt.commonlib.base.BaseActivity
import com.zt.commonlib.base.NoViewModel
import app.databinding.ActivitySplashBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.lxj.xpopup.XPopup
import app.media.KvStore

class SplashActivity : BaseActivity<NoViewModel, ActivitySplashBinding>() {


    private val firstLaunch: Boolean by lazy { readFirstLaunch() }
    private val agreementAccepted: Boolean by lazy { readAgreementAccepted() }
    private val nextVersionCode: Int by lazy { readNextVersionCode() }

    override fun layoutId(): Int = R.layout.activity_splash

    override fun initListener(bundle: Bundle?) {}

    override fun initData(bundle: Bundle?) {}

    override fun initView(bundle: Bundle?) {
        // A fresh install reads 0 for the stored version. An update, for example from stored 12 to
        // running 13, also fails the check, so the dialog shows again.
        if (isAgreementAccepted() && isVersionUpToDate()) {
            scheduleHome()
        } else {
            XPopup.Builder(mActivity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(DialogPolicy(mActivity) {
                    // Both values are written here so that the check above passes on later
                    // launches.
                    KvStore.INSTANCE.putBoolean("key_user_agreement", true)
                    KvStore.INSTANCE.putInt("next_app_version_code", AppUtils.getAppVersionCode())
                    goHomeAfterDelay(100L)
                })
                .show()
        }

        mBinding.btnView.setOnClickListener {
            MainActivity.startWithTab(mActivity,2)
            finish()
        }
    }

    /** 判断是不是第一次使用此软件 */
    private fun readFirstLaunch(): Boolean = KvStore.INSTANCE.getBoolean("key_user_first", false)

    /** 是否已经显示过协议弹窗 */
    private fun readAgreementAccepted(): Boolean = KvStore.INSTANCE.getBoolean("key_user_agreement", false)

    private fun readNextVersionCode(): Int = KvStore.INSTANCE.getInt("next_app_version_code", 0)

    fun isAgreementAccepted() = agreementAccepted

    fun isVersionUpToDate() = AppUtils.getAppVersionCode() == nextVersionCode

    fun isFirstLaunch() = firstLaunch

    fun isLoggedIn(): Boolean = KvStore.INSTANCE.getLong("userId", 0L) > 0L

    fun scheduleHome() {
        goHomeAfterDelay(2000L)
    }

    fun goHomeAfterDelay(timeMillis: Long) {
        // lifecycleScope cancels this coroutine if the activity is destroyed during the delay, so
        // navigation does not run then.
        lifecycleScope.launch {
            delay(timeMillis)
            MainActivity.startFromActivity(mActivity)
            finish()
        }
    }

    /**
     * Without a call to super, back presses only show the toast and never close the splash.
     */
    override fun onBackPressed() {
        ToastUtils.showShort("再按一次返回桌面")
    }
}

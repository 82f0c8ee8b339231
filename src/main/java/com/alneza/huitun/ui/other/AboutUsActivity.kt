/*
 * Shows the installed version name and four tappable rows. Three rows fetch the OEM configuration
 * through the shared AppViewModel and open one of its URLs in SystemWebViewActivity under a
 * matching title. The fourth row asks AboutUsViewModel for upgrade info. Because initListener
 * observes upgradeLiveData, each result reaches showUpgradeDialog, which shows either a download
 * dialog or a no-update toast.
 */
package com.alneza.huitun.ui.other

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.common.MessageUtil
import config.VersionUtils
import app.databinding.ActivityAboutUsBinding
import com.blankj.utilcode.util.AppUtils
import com.alneza.huitun.R
import com.alneza.huitun.bean.OemConfigBean
import com.alneza.huitun.bean.UpgradeBean
import com.alneza.huitun.ui.app.AppViewModel
import com.alneza.huitun.ui.other.viewmodel.AboutUsViewModel
import com.alneza.huitun.ui.web.SystemWebViewActivity
import upgrade.UpgradeDialog
import com.zt.commonlib.base.BaseActivity

/**
 * 关于我们
 */
class AboutUsActivity : BaseActivity<AboutUsViewModel, ActivityAboutUsBinding>() {
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, AboutUsActivity::class.java))
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_about_us
    }


    override fun initListener(savedInstanceState: Bundle?) {
        // The observer is bound to this activity's lifecycle, and each tap on the update row that
        // produces a new value runs the version check again.
        viewModel.upgradeLiveData.observe(this) {
            showUpgradeDialog(it)
        }
    }


    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.text_title_about_us))
        mBinding.tvVersion.text = "${getString(R.string.text_version_number)}:${AppUtils.getAppVersionName()}"

        mBinding.layoutContent.setOnClickListener {//服务协议
            // The page opens only when loadSzrOemInstitution invokes this callback with an
            // OemConfigBean, so nothing happens here until the configuration is available.
            AppViewModel.getInstance().loadSzrOemInstitution { openServiceProtocol(it) }
        }
        mBinding.layoutFooter.setOnClickListener {//隐私协议
            AppViewModel.getInstance().loadSzrOemInstitution { openPrivacyPolicy(it) }
        }

        mBinding.layoutBottom.setOnClickListener {//检测更新
            viewModel.getAppUpgrade()
        }

        mBinding.layoutTop.setOnClickListener {//关于我们
            AppViewModel.getInstance().loadSzrOemInstitution { openAboutUs(it) }
        }
    }

    // 关于我们
    private fun openAboutUs(it: OemConfigBean) {
        SystemWebViewActivity.start(
            mContext,
            it.szrAppAboutUsUrl,
            getString(R.string.text_title_about_us)
        )
    }

    // 版本升级
    private fun showUpgradeDialog(bean: UpgradeBean) {
        // The dialog appears only when compareVersion returns -1 for the installed version against
        // the server's fullVersion; any other result shows the no-update toast instead.
        if (VersionUtils.compareVersion(AppUtils.getAppVersionName(), bean.fullVersion) == -1) {
            UpgradeDialog.Builder(this).apply {
                setUrl(bean.upgradeUrl)
                setFileName("huitun.apk")
                setIcon(R.mipmap.ic_launcher)
                // Every offered update is marked as forced. The apk is saved as huitun.apk, and
                // the version label is the server version prefixed with v, for example 1.3.0
                // becomes v1.3.0.
                setForce(true)
                setVersion("v${bean.fullVersion}")
                setTitle(getString(R.string.text_app_update))
            }
                .build()
                .show()
        } else {
            MessageUtil.showMessage(getString(R.string.text_toast_no_update))
        }
    }

    // 注册协议
    private fun openServiceProtocol(it: OemConfigBean) {
        SystemWebViewActivity.start(
            mContext,
            it.szrAppShopServiceProtocolUrl,
            getString(R.string.text_setting_registration_protocol)
        )
    }

    // 隐私政策
    private fun openPrivacyPolicy(it: OemConfigBean) {
        SystemWebViewActivity.start(
            mContext,
            it.szrAppShopPrivacyProtocolUrl,
            getString(R.string.text_setting_privacy_policy)
        )
    }
}

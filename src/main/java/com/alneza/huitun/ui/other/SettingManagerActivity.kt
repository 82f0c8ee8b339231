/*
 * Settings screen that wires each row of its layout to a click handler in initView; initData and
 * initListener do nothing. Some rows only open other screens, while the others first await a
 * confirm popup inside a coroutine tied to this activity's lifecycle and act only when it returns
 * true. Logout and the titleText handler run the same teardown: clear stored login info, finish
 * every activity, then start MainActivity. Cache clearing deletes files on the IO dispatcher while
 * a loading indicator is shown. Language selection applies a locale code by list index, then
 * restarts the app from SplashActivity.
 */
package com.alneza.huitun.ui.other

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.alneza.huitun.R
import com.alneza.huitun.config.clearLoginInfo
import com.alneza.huitun.ui.feedback.FeedbackActivity
import com.alneza.huitun.ui.login.SplashActivity
import com.alneza.huitun.ui.main.MainActivity
import com.zt.commonlib.base.BaseActivity
import com.zt.commonlib.base.NoViewModel
import app.common.LanguageUtils
import app.common.showConfirmDialog as showConfirmPopup
import app.common.MessageUtil
import app.config.ProjectConfig
import app.databinding.SettingManagerBinding
import app.media.PathUtils.INSTANCE as PathUtils
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Uses no view model; the view is built from layoutId and reached through mBinding.
 */
class SettingManagerActivity  : BaseActivity<NoViewModel,SettingManagerBinding>() {


    /**
     * 初始化view
     */
    override fun initView(savedInstanceState: Bundle?) {

        title = getString(R.string.text_mine_item_setting)

        /**
         * 关于我们
         */
        mBinding.layoutOne.setOnClickListener {
            AboutUsActivity.startActivity(mContext)
        }



        /**
         * 反馈建议
         */
        mBinding.layoutFour.setOnClickListener {
            FeedbackActivity.start(mContext)
        }

        /**
         * 编辑信息
         */
        mBinding.layoutSix.setOnClickListener {
            UserInfoEditActivity.start(mContext)
        }

        /**
         * 退出登录
         */

        mBinding.layoutFive.setOnClickListener {
            // Launched in lifecycleScope so the wait on the popup ends if this activity is
            // destroyed before the user answers.
            this@SettingManagerActivity.lifecycleScope.launch {

                val tip = getString(R.string.text_logout)
                val tipText = ""
                val leftText = resources.getString(R.string.text_btn_cancel)
                val rightText =
                    resources.getString(R.string.text_btn_exit)
                val result = mContext.showConfirmPopup(tip,tipText, leftText, rightText)
                if (result) {
                    // Login data is cleared before the stack is torn down and MainActivity is
                    // started, so nothing started afterwards reads the old session.
                    clearLoginInfo()
                    ActivityUtils.finishAllActivities()
                    MainActivity.start(mContext)
                }
            }
        }

        /**
         * 注销账号
         */

        mBinding.titleText.setOnClickListener {
            this@SettingManagerActivity.lifecycleScope.launch {

                // Same teardown as logout, with a different title, message and confirm label; on
                // confirmation it only clears the local login info.
                val result = mContext.showConfirmPopup(
                    getString(R.string.text_title_feedback_write_off),
                    getString(R.string.text_toast_clear_user),
                    resources.getString(R.string.text_btn_cancel),
                    resources.getString(R.string.text_btn_sure)
                )
                if (result) {
                    clearLoginInfo()
                    ActivityUtils.finishAllActivities()
                    MainActivity.start(mContext)
                }
            }
        }

        /**
         * 清除缓存
         */
        mBinding.layoutTwo.setOnClickListener {
            this@SettingManagerActivity.lifecycleScope.launch {

                val result = this@SettingManagerActivity.showConfirmPopup(
                    getString(R.string.text_title_clear_cache),
                    getString(R.string.text_toast_clear_cache_hint),
                    getString(R.string.text_btn_cancel),
                    getString(R.string.text_btn_sure)
                )
                // Cancelling returns before the loading indicator is shown, so nothing needs
                // dismissing.
                if (!result){
                    return@launch
                }

                this@SettingManagerActivity.showLoading("Clear...")
                // The deletion runs off the main thread; the value it returns is kept as dirSize
                // for the success message, and execution resumes on the main thread afterwards.
                val dirSize = withContext(Dispatchers.IO){
                    PathUtils.clearAllCaches(this@SettingManagerActivity, null)
                }
                this@SettingManagerActivity.dismissLoading()

                // The freed size is formatted into a readable string and inserted into the success
                // text.
                MessageUtil.showMessage(getString(R.string.text_toast_clear_cache_success, PathUtils.formatFileSize(dirSize)))
            }
        }

        /**
         * 语言选择
         */
        mBinding.labelText.setOnClickListener {
            // Offers four choices when the app code contains that substring and two otherwise, so
            // with the short list only indices 0 and 1 can arrive in the handler below.
            val selectTitles = if (ProjectConfig.getAppCode().contains("416878")) {
                arrayOf(
                    getString(R.string.text_language_select_default),
                    "简体中文",
                    "繁体中文",
                    "English"
                )
            } else {
                arrayOf(
                    getString(R.string.text_language_select_default),
                    "简体中文"
                )
            }
            XPopup.Builder(mContext)
                .asCenterList(
                    getString(R.string.text_language_select),
                    selectTitles
                ) { i, s ->
                    when (i) {
                        0 -> {
                            LanguageUtils.applyLanguage(mContext, "default")
                        }
                        1 -> {
                            LanguageUtils.applyLanguage(mContext, "zh-rCN")
                        }
                        2 -> {
                            LanguageUtils.applyLanguage(mContext, "zh-rHK")
                        }
                        3 -> {
                            LanguageUtils.applyLanguage(mContext, "en")
                        }
                    }
                    // Runs for every selection: all screens are finished and SplashActivity is
                    // started as the root of a fresh task (CLEAR_TASK), so every screen is rebuilt
                    // under the newly applied language.
                    ActivityUtils.finishAllActivities()
                    val intent = Intent(this, SplashActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                }.show()
        }


        /**
         * 编辑密码
         */
        mBinding.layoutThree.setOnClickListener {
            EditPasswordActivity.Companion.start(mContext)
        }
    }



    /**
     * 初始化数据
     */
    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * 设置监听
     */
    override fun initListener(savedInstanceState: Bundle?) {

    }

    /**
     * Layout resource supplied to BaseActivity for this screen.
     */
    override fun layoutId(): Int = R.layout.activity_setting_manager

    companion object {
        /**
         * 提供外部启动界面方法
         */
        fun start(context: Context) {
            // Plain intent with no extras; the screen needs no input from the caller.
            val intent = Intent(context, SettingManagerActivity::class.java)
            context.startActivity(intent)
        }
    }

}

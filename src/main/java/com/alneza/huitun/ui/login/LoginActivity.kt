/*
 * Drives the login screen: a tab strip picks phone-code, email-code or account-password login, and
 * each tab shows its own input layout and sets the login button text. Tabs are built at runtime,
 * and the email tab exists only when the institution settings enable it, so what tab index 1 means
 * depends on how many tabs there are. Button clicks pass the inputs and a numeric type to
 * LoginViewModel. The activity then reacts to its LiveData: a captcha result starts the matching
 * resend countdown, a login result is saved before MainActivity opens, and a failure reloads the
 * image captcha.
 */
package com.alneza.huitun.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.databinding.Observable
import androidx.fragment.app.FragmentActivity
import com.alneza.huitun.R
import com.alneza.huitun.config.saveLoginInfo
import com.alneza.huitun.ui.app.AppViewModel
import com.alneza.huitun.ui.login.viewmodel.LoginViewModel
import com.alneza.huitun.ui.main.MainActivity
import com.alneza.huitun.ui.web.SystemWebViewActivity
import com.zt.commonlib.base.BaseActivity
import app.databinding.LoginBinding
import ui.countdown.VerifyCodeCountdown
import image.loadImage
import app.common.MessageUtil

/**
 * 登录
 */
class LoginActivity : BaseActivity<LoginViewModel, LoginBinding>() {
    companion object {
        /**
         * 登录页面跳转
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }

        fun startFrom(activity: FragmentActivity) {
            activity.startActivity(Intent(activity, LoginActivity::class.java))
        }
    }

    override fun layoutId(): Int = R.layout.activity_login

    override fun initData(bundle: Bundle?) {
    }

    /**
     * Created on first access, after the binding exists, so each countdown is bound to its own
     * send-code text view; onDestroy cancels both.
     */
    private val phoneLoginHelper by lazy { createPhoneHelper() }
    private val emailLoginHelper by lazy { createEmailHelper() }

    override fun initListener(bundle: Bundle?) {
        // Swaps the field background between the plain rounded shape and the bordered one while
        // the field has focus; the code field below does the same.
        mBinding.etPhone.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) mBinding.etPhone.setBackgroundResource(R.drawable.shape_bg_19ffffff_r6_border_7948ea)//获取焦点变色
            else mBinding.etPhone.setBackgroundResource(R.drawable.shape_bg_19ffffff_r6)//失去焦点变色
        }

        mBinding.etPhoneCode.setOnFocusChangeListener { v, hasFocus ->
            val etColor = if (hasFocus) R.drawable.shape_bg_19ffffff_r6_border_7948ea else R.drawable.shape_bg_19ffffff_r6
            //根据焦点变色
            mBinding.etPhoneCode.setBackgroundResource(etColor)
        }
        // Keeps the agreement icon in step with agreementChecked. The !! treats the field as
        // always holding a value, as the toggle on ivAgree also does.
        viewModel.agreementChecked.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                mBinding.apply {
                    if (viewModel.agreementChecked.get()!!) {
                        ivAgree.setImageResource(R.drawable.icon_check_selected)
                    } else {
                        ivAgree.setImageResource(R.drawable.icon_check_unagree)
                    }
                }
            }
        })

        // Fires after a code request succeeds. Tab 0 starts the phone resend countdown and tab 1
        // the email one, and the returned message is shown either way.
        viewModel.captchaResult.observe(this) {
            when (mBinding.tabLayout.currentItemIndex) {
                0 -> {
                    phoneLoginHelper.startCountdown()
                }

                1 -> {
                    emailLoginHelper.startCountdown()
                }

                else -> {}
            }
            MessageUtil.showMessage(it)
        }

        // The login info is saved first, and MainActivity opens and this screen finishes only in
        // the success dialog's callback.
        viewModel.loginInfo.observe(this) {
            saveLoginInfo(it)
            showSuccessMsgDialog(getString(R.string.text_user_login_success)) {
                MainActivity.start(mContext)
                finish()
            }
        }

        viewModel.captchaImage.observe(this) {
            mBinding.ivImageCaptcha.loadImage(mContext, it.imageCaptchaUrl)
        }

        // Any login failure requests a new image captcha (type 3, empty target).
        viewModel.loginFailure.observe(this) {
            viewModel.getCaptchaCode("",3)
        }
    }

    private fun createEmailHelper() = VerifyCodeCountdown(mBinding.tvSendEmailCode)

    private fun createPhoneHelper() = VerifyCodeCountdown(mBinding.tvSendPhoneCode)

    override fun initView(bundle: Bundle?) {
        // Only selections made by the user switch layouts, and the last entry of selectIndexList
        // is taken as the newly selected tab.
        mBinding.tabLayout.configTabLayoutConfig {
            /** 选择事件 */
            onSelectIndexChange = { fromIndex, selectIndexList, reselect, fromUser ->
                val tempIndex = selectIndexList.last()
                if (fromUser) {

                    when (tempIndex) {

                        0 -> {
                            mBinding.layoutPhone.visibility = View.VISIBLE
                            mBinding.layoutPassword.visibility = View.GONE
                            mBinding.layoutEmail.visibility = View.GONE
                            mBinding.btnLogin.text = getString(R.string.text_btn_login_register)
                        }

                        1 -> {
                            //当childCount > 2时，为选择邮箱登录
                            val childCount = tabLayout.childCount
                            // With two tabs (email disabled), index 1 is the password tab; with
                            // three, it is the email tab. For example, openEmailVerifyLogin == 1
                            // adds phone, email and password tabs, so childCount is 3 and the else
                            // branch shows the email layout.
                            if (childCount <= 2) {

                                mBinding.layoutPhone.visibility = View.GONE
                                mBinding.layoutPassword.visibility = View.VISIBLE
                                mBinding.layoutEmail.visibility = View.GONE
                                mBinding.btnLogin.text = getString(R.string.text_btn_login)

                                // The image captcha is fetched only when no image is loaded yet;
                                // after that, refreshes come from tapping the image or from a
                                // failed login.
                                if (viewModel.captchaImage.value == null) {
                                    viewModel.getCaptchaCode("",3)
                                }
                            } else {
                                mBinding.layoutPhone.visibility = View.GONE
                                mBinding.layoutPassword.visibility = View.GONE
                                mBinding.layoutEmail.visibility = View.VISIBLE
                                mBinding.btnLogin.text = getString(R.string.text_btn_login_register)
                            }
                        }

                        2 -> {
                            mBinding.layoutPhone.visibility = View.GONE
                            mBinding.layoutEmail.visibility = View.GONE
                            mBinding.layoutPassword.visibility = View.VISIBLE
                            mBinding.btnLogin.text = getString(R.string.text_btn_login)
                            if (viewModel.captchaImage.value == null) {
                                viewModel.getCaptchaCode("",3)
                            }
                        }

                        else -> {}
                    }
                }
            }
        }

        //创建Tab
        val textTab = TextView(mBinding.tabLayout.context).apply {
            text = getString(R.string.text_login_phone_number);gravity = Gravity.CENTER
            setPadding(getDimensionById(com.zt.commonlib.R.dimen.dp_30), 0, getDimensionById(com.zt.commonlib.R.dimen.dp_10), 0)
        }
        mBinding.tabLayout.addView(textTab)

        // Every tab after the phone tab is added inside this callback, so the tab count and the
        // index mapping used above are settled only once the settings load.
        AppViewModel.getInstance().loadOemInstitutionAuth {
            if (it.openEmailVerifyLogin == 1) {
                val emailTab = TextView(mBinding.tabLayout.context).apply {
                    text = getString(R.string.text_login_email);gravity = Gravity.CENTER
                    setPadding(getDimensionById(com.zt.commonlib.R.dimen.dp_30), 0, getDimensionById(com.zt.commonlib.R.dimen.dp_10), 0)
                }
                mBinding.tabLayout.addView(emailTab)
            }

            val nPwTab = TextView(mBinding.tabLayout.context).apply {
                text = getString(R.string.text_login_email_pass);gravity = Gravity.CENTER
                setPadding(getDimensionById(com.zt.commonlib.R.dimen.dp_30), 0, getDimensionById(com.zt.commonlib.R.dimen.dp_30), 0)
            }
            mBinding.tabLayout.addView(nPwTab)
        }

        mBinding.tvServiceProtocol.setOnClickListener {

            AppViewModel.getInstance().loadSzrOemInstitution {
                SystemWebViewActivity.start(mContext, it.szrAppShopServiceProtocolUrl.toString(), //
                    getString(R.string.text_setting_registration_protocol))
            }
        }

        mBinding.tvPrivacyPolicy.setOnClickListener {
            AppViewModel.getInstance().loadSzrOemInstitution {
                SystemWebViewActivity.start(mContext, it.szrAppShopPrivacyProtocolUrl.toString(), //
                    getString(R.string.text_setting_privacy_policy))
            }
        }

        mBinding.tvSendPhoneCode.setOnClickListener {
            // Type 1 requests a code for the typed phone number and type 2, below, one for the
            // email; type 3 elsewhere fetches an image captcha with no target.
            viewModel.getCaptchaCode(mBinding.etPhone.text.toString().trim(),1)
        }

        mBinding.tvSendEmailCode.setOnClickListener {
            viewModel.getCaptchaCode(mBinding.etEmail.text.toString().trim(),2)
        }

        // The login types mirror the captcha types: 1 is phone plus code, 2 is email plus code, 3
        // is account with image captcha and password. The third argument stays empty for the two
        // code-based logins.
        mBinding.btnLogin.setOnClickListener {
            when (mBinding.tabLayout.currentItemIndex) {
                0 -> {
                    viewModel.postUserLogin(

                        mBinding.etPhone.text.toString().trim(),
                        mBinding.etPhoneCode.text.toString().trim(),
                        "",
                        1
                    )
                }

                1 -> {
                    //当childCount > 2时，为选择邮箱登录
                    if (mBinding.tabLayout.childCount <= 2) {
                        viewModel.postUserLogin(

                            mBinding.etAccount.text.toString().trim(),
                            mBinding.etImageCaptcha.text.toString().trim(),
                            mBinding.etPassword.text.toString().trim(),
                            3
                        )
                    } else {
                        viewModel.postUserLogin(

                            mBinding.etEmail.text.toString().trim(),
                            mBinding.etEmailCode.text.toString().trim(),
                            "",
                            2
                        )
                    }
                }

                2 -> {
                    viewModel.postUserLogin(

                        mBinding.etAccount.text.toString().trim(),
                        mBinding.etImageCaptcha.text.toString().trim(),
                        mBinding.etPassword.text.toString().trim(),
                        3
                    )
                }

                else -> {}
            }
        }

        mBinding.ivAgree.setOnClickListener {
            // Flipping the observable fires the callback registered in initListener, which redraws
            // the icon.
            viewModel.agreementChecked.set(!viewModel.agreementChecked.get()!!)
        }

        mBinding.ivImageCaptcha.setOnClickListener {
            viewModel.getCaptchaCode("",3)
        }
    }

    override fun useClickHidKeyboard(): Boolean {
        return true
    }

    /**
     * Stops both countdowns so their timers no longer update views once the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        phoneLoginHelper?.cancelCountdown()
        emailLoginHelper?.cancelCountdown()
    }
}

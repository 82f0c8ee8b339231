/*
 * Drives the login screen for three login types: 1 is a phone code, 2 is an email code, and 3 is a
 * password with an image captcha. Each method validates the user name, code, password and
 * agreement flag, then calls UserApi inside launchRequest and reports back through LiveData.
 * getCaptchaCode must run before postUserLogin. For types 1 and 2 it sends a code and fires
 * captchaResult; for type 3 it loads the image captcha into captchaImage, whose token the type 3
 * login later needs. Success goes to loginInfo, errors to toast events, and type 3 errors also to
 * loginFailure.
 */
package com.alneza.huitun.ui.login.viewmodel

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.RegexUtils
import com.alneza.huitun.R
import com.alneza.huitun.bean.CaptchaImageBean
import com.alneza.huitun.bean.LoginInfo
import com.alneza.huitun.network.api.UserApi
import com.zt.commonlib.base.BaseApplication
import com.zt.commonlib.base.BaseViewModel
import livedata.SingleLiveEvent

/**
 * 用户登录
 */
class LoginViewModel : BaseViewModel() {

    /**
     * Plain LiveData rather than a one-shot event, so the last loaded image captcha stays
     * readable. It is set only by getCaptchaCode with type 3 and is read back by postUserLogin for
     * that captcha's token.
     */
    val captchaImage = MutableLiveData<CaptchaImageBean>()

    /**
     * 获取验证码结果
     */
    val captchaResult: SingleLiveEvent<String> by lazy { SingleLiveEvent<String>() }

    /**
     * 登录成功
     */
    val loginInfo: SingleLiveEvent<LoginInfo> by lazy { SingleLiveEvent<LoginInfo>() }

    /**
     * 登录失败
     */
    val loginFailure: SingleLiveEvent<String> by lazy { SingleLiveEvent<String>() }

    /**
     * Starts false. Both methods stop with the consent toast while it reads false, except
     * getCaptchaCode with type 3, which never checks it.
     */
    val agreementChecked = ObservableField(false)

    /**
     * 获取验证码
     * @param userName 用户名 手机号/邮箱
     * @param loginType 登录类型（1普通手机登录、2普通邮箱登录、3密码登录）
     */
    fun getCaptchaCode(userName: String, loginType: Int) {
        //验证手机号/邮箱是否输入和格式正确
        when {
            // Each failed check posts its own toast and returns before any request is made. A
            // phone number must be non-empty and pass RegexUtils.isMobileSimple, and consent must
            // be given. Type 3 matches no branch here, so the image captcha loads without any
            // checks.
            loginType === 1 -> {
                val flag = TextUtils.isEmpty(userName)
                if (flag) {
                    uiEvents.toastEvent.value =BaseApplication.instanceRef.resources.getString(R.string.text_user_login_phone_hint)
                    return
                }
                if (!RegexUtils.isMobileSimple(userName)) {
                    uiEvents.toastEvent.value =BaseApplication.instanceRef.resources.getString(R.string.text_user_login_phone_format_hint)
                    return
                }
                if (agreementChecked.get() == false) {
                    uiEvents.toastEvent.value =BaseApplication.instanceRef.resources.getString(R.string.text_user_consent_agreement)
                    return
                }
            }
            loginType === 2 -> {
                val flag = TextUtils.isEmpty(userName)
                if (flag) {
                    uiEvents.toastEvent.value =BaseApplication.instanceRef.resources.getString(R.string.text_user_login_email_hint)
                    return
                }
                if (!RegexUtils.isEmail(userName)) {
                    uiEvents.toastEvent.value =BaseApplication.instanceRef.resources.getString(R.string.text_user_login_email_format_hint)
                    return
                }
                if (agreementChecked.get() == false) {
                    uiEvents.toastEvent.value =BaseApplication.instanceRef.resources.getString(R.string.text_user_consent_agreement)
                    return
                }
            }
        }
        // The block runs only the branch for the given type, so a loginType other than 1, 2 or 3
        // issues no API call. The loading indicator is hidden for type 3, which only fetches an
        // image.
        launchRequest(
            block = {
                if (loginType == 1 || loginType == 2) {
                    // A success message is posted only after loginCaptcha returns; if it fails,
                    // the error handler shows it.errorMsg instead.
                    UserApi.loginCaptcha(userName, loginType)
                    captchaResult.value = BaseApplication.instanceRef.resources.getString(R.string.text_user_verification_success)
                } else if (loginType == 3) {
                    val captchaImageBean = UserApi.loginImageCaptcha()
                    captchaImage.value = captchaImageBean
                }
            },
            error = { uiEvents.toastEvent.value = it.errorMsg },
            complete = {},
            showLoading = loginType != 3
        )
    }

    /**
     * 用户登录
     * @param userName 用户名 手机号/邮箱
     * @param captcha 验证码
     * @param password 密码
     * @param loginType 登录类型（1普通手机登录、2普通邮箱登录、3密码登录）
     */
    fun postUserLogin(userName: String, captcha: String, password: String, loginType: Int) {
        // Consent is checked before any field, so with it unchecked the consent toast shows even
        // when the fields are empty or invalid.
        if (agreementChecked.get() == false) {
            uiEvents.toastEvent.value =BaseApplication.instanceRef.resources.getString(R.string.text_user_consent_agreement)
            return
        }
        //验证手机号/账号和验证码/密码是否输入和格式正确
        when {
            // Types 1 and 2 need a code of exactly six characters. For example, "12345" has length
            // 5 and gets the text_user_enter_verification toast, while "123456" passes to the
            // request.
            loginType === 1 -> {
                val userNameFLag = TextUtils.isEmpty(userName)
                if (userNameFLag) {
                    uiEvents.toastEvent.value =BaseApplication.instanceRef.resources.getString(R.string.text_user_login_phone_hint)
                    return
                }
                if (!RegexUtils.isMobileSimple(userName)) {
                    uiEvents.toastEvent.value =BaseApplication.instanceRef.resources.getString(R.string.text_user_login_phone_format_hint)
                    return
                }
                val captchaFLag = TextUtils.isEmpty(captcha)
                if (captchaFLag) {
                    uiEvents.toastEvent.value =BaseApplication.instanceRef.resources.getString(R.string.text_user_login_pass_hint)
                    return
                }
                if (captcha.length != 6) {
                    uiEvents.toastEvent.value =BaseApplication.instanceRef.resources.getString(R.string.text_user_enter_verification)
                    return
                }
            }
            loginType === 2 -> {
                val userNameFLag = TextUtils.isEmpty(userName)
                if (userNameFLag) {
                    uiEvents.toastEvent.value =BaseApplication.instanceRef.resources.getString(R.string.text_user_login_email_hint)
                    return
                }
                if (!RegexUtils.isEmail(userName)) {
                    uiEvents.toastEvent.value =BaseApplication.instanceRef.resources.getString(R.string.text_user_login_email_format_hint)
                    return
                }
                val captchaFLag = TextUtils.isEmpty(captcha)
                if (captchaFLag) {
                    uiEvents.toastEvent.value =BaseApplication.instanceRef.resources.getString(R.string.text_user_login_pass_hint)
                    return
                }
                if (captcha.length != 6) {
                    uiEvents.toastEvent.value =BaseApplication.instanceRef.resources.getString(R.string.text_user_enter_verification)
                    return
                }
            }
            // Password login does not check the captcha's length, only that it is non-empty.
            loginType === 3 -> {
                val userNameFLag = TextUtils.isEmpty(userName)
                if (userNameFLag) {
                    uiEvents.toastEvent.value =BaseApplication.instanceRef.resources.getString(R.string.text_user_login_account_hint)
                    return
                }
                val passFlag = TextUtils.isEmpty(password)
                if (passFlag) {
                    uiEvents.toastEvent.value =BaseApplication.instanceRef.resources.getString(R.string.text_user_login_pass_hint2)
                    return
                }
                val captchaFLag = TextUtils.isEmpty(captcha)
                if (captchaFLag) {
                    uiEvents.toastEvent.value =BaseApplication.instanceRef.resources.getString(R.string.text_user_login_pass_hint)
                    return
                }
                // An image captcha must already be loaded through getCaptchaCode with type 3. This
                // check is what lets the request block use captchaImage.value!! later.
                val captchaImageBean = captchaImage.value
                if (captchaImageBean == null) {
                    uiEvents.toastEvent.value = BaseApplication.instanceRef.resources.getString(R.string.text_user_login_again_image_captcha_hint)
                    return
                }
            }
        }
        // Validation has passed by this point, and the loading indicator is always shown for a
        // login.
        launchRequest(
            block = {
                when (loginType) {
                    1, 2 -> {
                        // For code logins the captcha goes in the second argument and the third is
                        // empty. The returned LoginInfo is delivered once through loginInfo.
                        loginInfo.value = UserApi.userLogin(userName, captcha, "", loginType)
                    }
                    3 -> {
                        //密码加密
                        val password = EncryptUtils.encryptMD5ToString(password)
                        // The password is sent as its MD5 hex string from EncryptUtils, not as
                        // typed. It goes with the token of the current image captcha and the code
                        // the user typed.
                        loginInfo.value = UserApi.userLogin(
                            userName,
                            password,
                            "",
                            captchaImage.value!!.getImageCaptchaToken(),
                            captcha
                        )
                    }
                }
            },
            error = {
                if (loginType == 3) {
                    // Only a failed password login fires loginFailure, so observers can react to
                    // it apart from the toast that every failure gets.
                    loginFailure.value = "Fail"
                }
                uiEvents.toastEvent.value = it.errorMsg
            },
            complete = {},
            showLoading = true
        )
    }
}

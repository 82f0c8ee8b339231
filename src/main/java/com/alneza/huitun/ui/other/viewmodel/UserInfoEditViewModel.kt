/*
 * Holds an editable user profile and a password-reset form. Each method checks its required inputs
 * locally and shows only the first failure as a toast, sending no request. A profile save sends
 * the nickname and avatar, then fetches the user info again and caches it as JSON under
 * "user_info" before showing a success dialog. A password reset reports success through a one-shot
 * event instead. In both flows, server errors open an error dialog.
 */
package com.alneza.huitun.ui.other.viewmodel

import android.text.TextUtils
import androidx.databinding.ObservableField
import app.common.PreferenceDelegatesKt.getDefaultStore
import com.alibaba.fastjson.JSON
import com.alneza.huitun.R
import com.alneza.huitun.bean.UserInfo
import com.alneza.huitun.network.api.UserApi
import com.zt.commonlib.base.BaseApplication
import com.zt.commonlib.base.BaseViewModel
import livedata.SingleLiveEvent

class UserInfoEditViewModel : BaseViewModel() {

    /**
     * 用户信息
     */
    val userInfoLiveData = ObservableField<UserInfo>().apply {
        set(UserInfo())
    }

    /**
     * 修改成功
     */
    val passwordResultLiveData: SingleLiveEvent<String> by lazy { SingleLiveEvent<String>() }

    /**
     * 用户信息修改
     */
    fun modifyMyInfo() {
        // The avatar is checked before the nickname, so when both are empty only the avatar toast
        // appears.
        if (TextUtils.isEmpty(userInfoLiveData.get()?.headLogo)) {
            uiEvents.toastEvent.value = BaseApplication.getInstanceRef()
                .getString(R.string.text_user_edit_please_header)
            return
        }
        if (TextUtils.isEmpty(userInfoLiveData.get()?.nickName)) {
            uiEvents.toastEvent.value = BaseApplication.getInstanceRef()
                .getString(R.string.text_user_edit_please_nickname)
            return
        }
        launchRequest({
            // The non-null assertions rely on both values passing the emptiness checks above.
            UserApi.modifyMyInfo(userInfoLiveData.get()?.nickName!!, userInfoLiveData.get()?.headLogo!!)
            // The profile is reloaded after the change, so the cached copy holds the server's full
            // record and not only the two edited fields.
            val myInfo = UserApi.userInfo()
            getDefaultStore().encode(
                "user_info",
                JSON.toJSONString(myInfo)
            )

            uiEvents.successDialogEvent.value = BaseApplication.getInstanceRef()
                .getString(R.string.text_toast_edit_success)
        }, {
            uiEvents.errorDialogEvent.value = it.errorMsg
        }, {
        }, true)
    }


    /**
     * 重置密码
     */
    fun modifyResetPass(newPassword: String, againPassword: String) {
        if (TextUtils.isEmpty(newPassword)) {
            uiEvents.toastEvent.value = BaseApplication.getInstanceRef()
                .getString(R.string.text_new_password_hint)
            return
        }
        if (TextUtils.isEmpty(againPassword)) {
            uiEvents.toastEvent.value = BaseApplication.getInstanceRef()
                .getString(R.string.text_new_password_again_hint)
            return
        }
        // This runs only after both fields are non-empty, so "abc" and "abd" show the mismatch
        // toast.
        if (newPassword != againPassword) {
            uiEvents.toastEvent.value = BaseApplication.getInstanceRef()
                .getString(R.string.text_new_password_not_match)
            return
        }
        launchRequest({
            UserApi.modifyResetPass(newPassword)
            passwordResultLiveData.value = BaseApplication.getInstanceRef()
                .getString(R.string.text_toast_edit_success)
        }, {
            uiEvents.errorDialogEvent.value = it.errorMsg
        }, {

        }, true)

    }
}

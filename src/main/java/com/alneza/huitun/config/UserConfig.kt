/*
 * Helpers around the signed-in user. They keep a login pair, a session string and a numeric user
 * id, in the default key-value store, and they fetch member, real-name, account, bank-card and
 * user data through Rx requests tied to the activity's lifecycle. They also mask account numbers
 * for display. The network helpers follow one pattern: they may show the global progress dialog,
 * subscribe on the main thread, dismiss the dialog in both the success and the error branch, and
 * then hand the result to the caller's block. User info is cached as a JSON string under
 * "user_info" in KvStore. It is written after each successful fetch and parsed on later reads.
 */
package com.alneza.huitun.config

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import app.common.MessageUtil
import app.common.SafeRunner.runSafely
import app.common.PreferenceDelegatesKt.getDefaultStore
import app.media.KvStore
import com.rxjava.rxlife.lifeOnMain
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.maning.mndialoglibrary.MProgressDialog
import com.alneza.huitun.R
import com.alneza.huitun.bean.BalanceInfo
import com.alneza.huitun.bean.BankInfo
import com.alneza.huitun.bean.LoginInfo
import com.alneza.huitun.bean.UserInfo
import com.alneza.huitun.bean.VerifyStatusBean
import com.alneza.huitun.bean.VipStateInfo
import com.alneza.huitun.network.LoginFactory
import com.alneza.huitun.network.api.UserApi
import com.alneza.huitun.network.api.WalletApi
import com.zt.commonlib.base.BaseApplication
import errors.ErrorWrapper
import errors.OnError

/**
 * When showLoading is null or false the dialog is neither shown nor dismissed. On error, block is
 * never called, so the caller gets no callback for a failed request.
 */
inline fun <T : FragmentActivity> T.configVipState(showLoading: Boolean? = true, noinline block: (VipStateInfo) -> Unit) {
    showLoading?.let {
        if (it) {
            MProgressDialog.showProgress(this)
        }
    }
    UserApi.getMyMemberInfoOb().lifeOnMain(this)
        .subscribe({
            showLoading?.let {
                if (it) {
                    MProgressDialog.dismissProgress()
                }
            }
            block(it)
        }, {
            showLoading?.let {
                if (it) {
                    MProgressDialog.dismissProgress()
                }
            }
            ErrorWrapper(it).show()
        })
}

/**
 * Unlike configVipState, block is always called: with the result on success, or with null on
 * error. The dialog is always shown.
 */
inline fun <T : FragmentActivity> T.configRealNameStatus(noinline block: (VerifyStatusBean?) -> Unit) {
    MProgressDialog.showProgress(this)
    UserApi.realNameVerifyStatus().lifeOnMain(this)
        .subscribe({
            MProgressDialog.dismissProgress()
            block(it)
        }, {
            MProgressDialog.dismissProgress()
            // Errors with code -1 are not shown to the user, but block(null) still follows.
            if (ErrorWrapper(it).errorCode != -1) ErrorWrapper(it).show()
            block(null)
        })
}

/**
 * A user counts as logged in only when sessionId is non-empty and userId is above 0. For example,
 * a stored session with userId 0 gives false.
 */
inline fun checkLogin(block: (Boolean) -> Unit) {
    block(!getDefaultStore().decodeString("sessionId").isNullOrEmpty() && getDefaultStore().decodeLong("userId") > 0L)
}

/**
 * Uses the same test as checkLogin, but when it fails it shows a toast and starts the login flow
 * before calling block(false). The block still runs, so callers must check the flag.
 */
fun ensureLogin(block: (Boolean) -> Unit) {
    val loggedIn = !getDefaultStore().decodeString("sessionId").isNullOrEmpty() && getDefaultStore().decodeLong("userId") > 0L
    if (!loggedIn) {
        MessageUtil.showMessage(BaseApplication.getInstanceRef().getString(R.string.text_toast_login_in))
        LoginFactory().login()
    }
    block(loggedIn)
}

/**
 * Reads only the cache, with no network call, and does nothing when the cache is empty. The parse
 * here is not wrapped in runSafely, unlike the cached branch of configUserInfoByNet.
 */
fun configUserInfo(block: (UserInfo) -> Unit) {
    val ui = KvStore.INSTANCE.getString("user_info", "")
    if (!TextUtils.isEmpty(ui)) {
        val userInfo = JSON.parseObject(ui, object : TypeReference<UserInfo>() {})
        block(userInfo)
    }
}

// Loads from the network when showLoading is true; otherwise uses the cached user info and only falls back to the network when nothing is cached.
inline fun <reified T : FragmentActivity> T.configUserInfoByNet(showLoading: Boolean? = false, showDialog: Boolean? = true, noinline block: (UserInfo) -> Unit) {
    // A null showLoading skips both branches, so block is not invoked.
    showLoading?.let {
        if (it) {
            if (showDialog == true) {
                MProgressDialog.showProgress(this)
            }
            // When showLoading is true, the network is used even if a cached copy exists.
            // showDialog only controls showing the dialog; dismiss runs either way.
            UserApi.userInfoOb().lifeOnMain(this)
                .subscribe({
                    MProgressDialog.dismissProgress()
                    val str = JSON.toJSONString(it)
                    // Refreshes the cache so that configUserInfo and the cached branch below
                    // return this latest copy.
                    KvStore.INSTANCE.putString("user_info", str)
                    block(it)
                }, {
                    MProgressDialog.dismissProgress()
                    ErrorWrapper(it).show()
                })
        } else {
            // The cached copy is returned without a request, so it stays as it was until a call
            // with showLoading true overwrites it.
            val ui = KvStore.INSTANCE.getString("user_info", "")
            if (!TextUtils.isEmpty(ui)) {
                runSafely {
                    val userInfo = JSON.parseObject(ui, object : TypeReference<UserInfo>() {})
                    block(userInfo)
                }
            } else {
                // With nothing cached, this makes the same fetch as above, which also fills the
                // cache.
                if (showDialog == true) {
                    MProgressDialog.showProgress(this)
                }
                UserApi.userInfoOb()
                    .lifeOnMain(this)
                    .subscribe({
                        MProgressDialog.dismissProgress()
                        val str = JSON.toJSONString(it)
                        KvStore.INSTANCE.putString("user_info", str)
                        block(it)
                    }, {
                        MProgressDialog.dismissProgress()
                        ErrorWrapper(it).show()
                    })
            }
        }
    }
}

fun saveLoginInfo(loginInfo: LoginInfo) {
    //保存token
    getDefaultStore().encode("userId", loginInfo.id.toLong())
    getDefaultStore().encode("sessionId", loginInfo.sessionId)
}

fun clearLoginInfo() {
    getDefaultStore().remove("userId")
    getDefaultStore().remove("sessionId")
}

/**
 * On error, block is never called. Error messages appear only when showLoading is true and the
 * code is not -1.
 */
inline fun <reified T : FragmentActivity> T.configMyAccountInfo(showLoading: Boolean? = true, noinline block: (BalanceInfo) -> Unit) {
    showLoading?.let {
        if (it) {
            MProgressDialog.showProgress(this)
        }
    }
    UserApi.myAccountInfoOb().lifeOnMain(this).subscribe({
        showLoading?.let {
            if (it) {
                MProgressDialog.dismissProgress()
            }
        }
        block(it)
    }, { error ->
        showLoading?.let {
            if (it) {
                MProgressDialog.dismissProgress()
                if (ErrorWrapper(error).errorCode != -1) {
                    ErrorWrapper(error).show()
                }
            }
        }
    })
}

fun maskAccountNo(accountNo: String): String {
    // The length check runs on the raw string before spaces are removed. For example, "6222 0212
    // 3456" becomes "622202123456", which gives "6222****3456".
    if (accountNo.length < 6) return accountNo
    val temp = accountNo.replace(" ", "")
    val front = temp.substring(0, 4)
    val back = temp.substring(temp.length - 4, temp.length)
    return "$front****$back"
}

fun lastFourDigits(accountNo: String): String {
    // Follows the same rule as maskAccountNo: "1234 5678" is stripped to "12345678" and returns
    // "5678".
    if (accountNo.length < 6) return accountNo
    val temp = accountNo.replace(" ", "")
    val back = temp.substring(temp.length - 4, temp.length)
    return back
}

fun formatBankCardLabel(cardType: Int, bankName: String, accountNo: String): String {
    // An empty account gives an empty label. With cardType 2, bankName "X" and account "6222 0212
    // 3456", the result is "X（*** 3456）". Other card types insert the deposit-card text after the
    // bank name.
    if (accountNo.isEmpty()) return ""
    if (cardType == 2) {
        return "${bankName}（*** ${lastFourDigits(accountNo)}）"
    } else {
        return "${bankName}${BaseApplication.getInstanceRef().getString(R.string.text_deposit_card)}（*** ${lastFourDigits(accountNo)}）"
    }
}

inline fun <reified T : FragmentActivity> T.configBankCards(noinline block: (List<BankInfo>?) -> Unit) {
    MProgressDialog.showProgress(this)
    WalletApi.myBankCardsOb().lifeOnMain(this).subscribe({
        MProgressDialog.dismissProgress()
        block(it)
    }, {
        MProgressDialog.dismissProgress()
        // Error code -1 shows the no-bank-card toast instead of the error. In both error cases,
        // block is not called.
        if (ErrorWrapper(it).errorCode == -1) {
            MessageUtil.showMessage(BaseApplication.getInstanceRef().getString(R.string.text_toast_no_bank_card))
        } else {
            ErrorWrapper(it).show()
        }
    })
}

/** Error consumer of the member-info requests: closes the progress shown when [showLoading], then shows the error. */
class VipStateErrorHandler(private val showLoading: Boolean) : OnError {
    /**
     * Dismisses only when showLoading is set, matching whether the progress dialog was shown.
     */
    override fun onError(error: ErrorWrapper) {
        if (showLoading) {
            MProgressDialog.dismissProgress()
        }
        error.show()
    }
}

/** Error consumer of the user-info requests: closes the progress, then shows the error. */
object UserInfoErrorHandler : OnError {
    /**
     * Dismisses without checking any flag, then shows the error.
     */
    override fun onError(error: ErrorWrapper) {
        MProgressDialog.dismissProgress()
        error.show()
    }
}

/** The user-info error consumer of the requests made when nothing is cached. */
val UserInfoNetErrorHandler: OnError = UserInfoErrorHandler

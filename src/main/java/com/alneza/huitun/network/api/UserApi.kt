/*
 * Wraps the account, login and work-list HTTP endpoints as RxHttp calls. Each method builds one
 * request, with query parameters for get or form fields for postForm. It then either suspends in
 * toAwaitResponse().await() until the body is parsed into the declared type, or returns an
 * Observable from toObservableResponse for RxJava callers. The object holds no state, and the
 * device fields are read from Build and AppConfig each time a login runs.
 */
package com.alneza.huitun.network.api

import android.os.Build
import app.config.AppConfig
import com.alneza.huitun.bean.ArtisticDetailBean
import com.alneza.huitun.bean.BalanceInfo
import com.alneza.huitun.bean.CaptchaImageBean
import com.alneza.huitun.bean.DrawDraftCount
import com.alneza.huitun.bean.DrawStyleBean
import com.alneza.huitun.bean.LoginInfo
import com.alneza.huitun.bean.ReferralInfo
import com.alneza.huitun.bean.UserInfo
import com.alneza.huitun.bean.VerifyStatusBean
import com.alneza.huitun.bean.VipStateInfo
import io.reactivex.rxjava3.core.Observable
import rxhttp.RxHttp
import rxhttp.toAwaitResponse
import rxhttp.toObservableResponse

/**
 * Has no fields, so every call builds and sends a fresh request.
 */
object UserApi {

    /**
     * Sends userName and userNameType as query parameters; the second userLogin overload also
     * takes a captcha and a userNameType.
     */
    suspend fun loginCaptcha(userName: String, userNameType: Int): String {
        return RxHttp.get("/api/Login_loginCaptcha")
            .add("userName", userName)
            .add("userNameType", userNameType)
            .toAwaitResponse<String>().await()
    }

    /**
     * Takes no parameters; the password userLogin overload sends an imageCaptchaToken and
     * imageCaptchaCode alongside the credentials.
     */
    suspend fun loginImageCaptcha(): CaptchaImageBean {
        return RxHttp.get("/api/ImageCaptca_findImageCaptcha")
            .toAwaitResponse<CaptchaImageBean>().await()
    }

    /**
     * Only userName is sent; resetPassWord later submits a captcha together with that same
     * userName.
     */
    suspend fun resetPassCaptcha(userName: String): String {
        return RxHttp.get("/api/Login_resetPassCaptcha")
            .add("userName", userName)
            .toAwaitResponse<String>().await()
    }

    /**
     * Sends userName, the new passWord and the captcha as form fields in one POST.
     */
    suspend fun resetPassWord(userName: String, passWord: String, captcha: String): String {
        return RxHttp.postForm("/api/Login_resetPassCaptcha")
            .add("userName", userName)
            .add("passWord", passWord)
            .add("captcha", captcha)
            .toAwaitResponse<String>().await()
    }

    /**
     * Password login. Besides the arguments it sends the fixed device value "Android", the OS
     * release from Build.VERSION.RELEASE, and deviceCode and usePl from AppConfig, all read when
     * the call runs.
     */
    suspend fun userLogin(
        userName: String,
        passWord: String,
        channelId: String,
        imageCaptchaToken: String, imageCaptchaCode: String
    ): LoginInfo {
        return RxHttp.postForm("/api/Login_passLogin")
            .add("userName", userName)
            .add("passWord", passWord)
            .add("device", "Android")
            .add("deviceSysVersion", Build.VERSION.RELEASE)
            .add("deviceCode", AppConfig.deviceCode())
            .add("channelId", channelId)
            .add("usePl", AppConfig.usePl())
            .add("imageCaptchaToken", imageCaptchaToken)
            .add("imageCaptchaCode", imageCaptchaCode)
            .toAwaitResponse<LoginInfo>().await()
    }

    /**
     * This overload is picked by its parameter types (captcha plus an Int userNameType). It posts
     * to Login_capLogin with the same device fields but no image captcha.
     */
    suspend fun userLogin(
        userName: String,
        captcha: String,
        channelId: String,
        userNameType: Int
    ): LoginInfo {
        return RxHttp.postForm("/api/Login_capLogin")
            .add("userName", userName)
            .add("captcha", captcha)
            .add("device", "Android")
            .add("deviceSysVersion", Build.VERSION.RELEASE)
            .add("deviceCode", AppConfig.deviceCode())
            .add("channelId", channelId)
            .add("usePl", AppConfig.usePl())
            .add("userNameType", userNameType)
            .toAwaitResponse<LoginInfo>().await()
    }

    /**
     * Sends only newPassWord; neither an old password nor a captcha is included.
     */
    suspend fun modifyResetPass(newPassWord: String): String {
        return RxHttp.postForm("/api/Member_modifyResetPass")
            .add("newPassWord", newPassWord)
            .toAwaitResponse<String>().await()
    }

    suspend fun userInfo(): UserInfo {
        return RxHttp.get("/api/Member_myInfo")
            .toAwaitResponse<UserInfo>().await()
    }

    /**
     * Same endpoint as userInfo, returned as an Observable instead of suspending.
     */
    fun userInfoOb(): Observable<UserInfo> {
        return RxHttp.get("/api/Member_myInfo")
            .toObservableResponse<UserInfo>()
    }


    /**
     * Both nickName and headLogo are always sent, even when only one of them changes.
     */
    suspend fun modifyMyInfo(nickName: String, headLogo: String): String {
        return RxHttp.postForm("/api/Member_modifyMyInfo")
            .add("nickName", nickName)
            .add("headLogo", headLogo)
            .toAwaitResponse<String>().await()
    }

    /**
     * Observable form of myAccountInfo; both hit Tran_myAccountInfo and parse a BalanceInfo.
     */
    fun myAccountInfoOb(): Observable<BalanceInfo> {
        return RxHttp.get("api/Tran_myAccountInfo")
            .toObservableResponse<BalanceInfo>()
    }

    suspend fun myAccountInfo(): BalanceInfo {
        return RxHttp.get("api/Tran_myAccountInfo")
            .toAwaitResponse<BalanceInfo>().await()
    }

    /**
     * A form POST with no fields; the response is parsed as a list of ReferralInfo.
     */
    suspend fun myReferralInfo(): List<ReferralInfo> {
        return RxHttp.postForm("/api/ShareRegisterInfo_myReferralInfo")
            .toAwaitResponse<List<ReferralInfo>>().await()
    }


    /**
     * All five values go as form fields, so the three image arguments are sent as strings rather
     * than file parts.
     */
    suspend fun upRealNameInfo(
        realName: String,
        identityNum: String,
        idFrontImage: String,
        idBackImage: String,
        personalImage: String
    ): String {
        return RxHttp.postForm("/api/Verify_upRealNameInfo")
            .add("realName", realName)
            .add("identityNum", identityNum)
            .add("idFrontImage", idFrontImage)
            .add("idBackImage", idBackImage)
            .add("personalImage", personalImage)
            .toAwaitResponse<String>().await()
    }

    /**
     * Only offered as an Observable; there is no suspend variant for this status.
     */
    fun realNameVerifyStatus(): Observable<VerifyStatusBean> {
        return RxHttp.get("/api/Verify_realNameVerifyStatus")
            .toObservableResponse<VerifyStatusBean>()
    }

    // -------------我的绘图作品
    suspend fun myDrawWorkList(pageNo: Int, composeWorkType: Int = 1): List<ArtisticDetailBean> {
        // When callers omit it, composeWorkType defaults to 1; pageNo is passed through unchanged.
        return RxHttp.get("api/DrawWork_myDrawWorkList")
            .add("pageNo", pageNo)
            .add("composeWorkType", composeWorkType)
            .toAwaitResponse<List<ArtisticDetailBean>>().await()
    }

    // -------------我的匠图作品
    suspend fun myAlbumDrawWorkList(workType: Int, pageNo: Int): List<DrawStyleBean> {
        // Unlike myDrawWorkList, workType comes before pageNo here, so positional callers must
        // keep that order.
        return RxHttp.get("api/DrawWork_myAlbumDrawWorkList")
            .add("workType", workType)
            .add("pageNo", pageNo)
            .toAwaitResponse<List<DrawStyleBean>>().await()
    }

    // -------------我的映画作品
    suspend fun myVideoAlbumimgDrawWorkList(workType: Int, pageNo: Int): List<DrawStyleBean> {
        // Parses to DrawStyleBean, the same element type as myAlbumDrawWorkList.
        return RxHttp.get("api/DrawWork_myVideoAlbumimgDrawWorkList")
            .add("workType", workType)
            .add("pageNo", pageNo)
            .toAwaitResponse<List<DrawStyleBean>>().await()
    }

    // -------------我的声歌分身作品
    suspend fun myAvatarVideoDrawWorkList(workType: Int, pageNo: Int): List<ArtisticDetailBean> {
        // Parses to ArtisticDetailBean, the same element type as myDrawWorkList.
        return RxHttp.get("api/DrawWork_myAvatarVideoDrawWorkList")
            .add("workType", workType)
            .add("pageNo", pageNo)
            .toAwaitResponse<List<ArtisticDetailBean>>().await()
    }


    /**
     * Suspend form of the membership query; getMyMemberInfoOb hits the same path.
     */
    suspend fun getMyMemberInfo(): VipStateInfo {
        return RxHttp.get("/api/Member_myMemberInfo")
            .toAwaitResponse<VipStateInfo>().await()
    }

    /**
     * Observable form of getMyMemberInfo, parsed to the same VipStateInfo.
     */
    fun getMyMemberInfoOb(): Observable<VipStateInfo> {
        return RxHttp.get("/api/Member_myMemberInfo")
            .toObservableResponse<VipStateInfo>()
    }

    /**
     * The workType argument is sent under the name composeWorkType, the same parameter that
     * myDrawWorkList uses.
     */
    suspend fun myDraftDrawWorkList(pageNo: Int,workType: Int): List<ArtisticDetailBean> {
        return RxHttp.get("api/DrawWork_myDraftDrawWorkList")
            .add("pageNo", pageNo)
            .add("composeWorkType", workType)
            .toAwaitResponse<List<ArtisticDetailBean>>().await()
    }

    /**
     * Takes the same workType, also sent as composeWorkType, as myDraftDrawWorkList but returns a
     * DrawDraftCount instead of a page.
     */
    suspend fun myDraftDrawWorkCount(workType: Int): DrawDraftCount {
        return RxHttp.get("api/DrawWork_myDraftDrawWorkCount")
            .add("composeWorkType", workType)
            .toAwaitResponse<DrawDraftCount>().await()
    }

}

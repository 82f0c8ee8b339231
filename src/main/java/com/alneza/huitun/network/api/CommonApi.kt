/*
 * Wraps the app's server calls as functions on a singleton object that holds no fields of its own.
 * Each function builds an RxHttp request, either a GET, a form POST or a multipart POST, adds
 * fixed and caller-supplied parameters, and turns the reply into the requested bean type. Most
 * functions suspend until the reply arrives, so callers need a coroutine and must handle any
 * thrown error. One getMemberPriceList overload returns an RxJava Observable instead.
 */
package com.alneza.huitun.network.api

import com.alneza.huitun.bean.AdNoticeBean
import com.alneza.huitun.bean.AppH5Info
import com.alneza.huitun.bean.FeedBackBean
import com.alneza.huitun.bean.InviteConfigBean
import com.alneza.huitun.bean.InviteRewardBean
import com.alneza.huitun.bean.OemConfigBean
import com.alneza.huitun.bean.OemInstitutionAuthBean
import com.alneza.huitun.bean.UpgradeBean
import com.alneza.huitun.bean.VipInfoBean
import com.alneza.huitun.bean.WellKnownWordBean
import com.alneza.huitun.network.ResourceUrl

import io.reactivex.rxjava3.core.Observable

import java.io.File

import rxhttp.toAwaitResponse
import rxhttp.toDownload
import rxhttp.toObservableResponse
import rxhttp.RxHttp

object CommonApi {

    suspend fun uploadVideo(path: String): ResourceUrl {
        // A multipart form carries the file and the text fields together. The file name is the
        // last segment of the path, so "/x/clip.mp4" sends "clip.mp4". The content type is always
        // sent as video/mp4, whatever the file really is.
        return RxHttp.postForm("/YmUpload_videoFile")
            .setMultiForm()
            .add("fileContentType", "video/mp4")
            .add("fileName", File(path).name)
            .addFile("file", File(path))
            .toAwaitResponse<ResourceUrl>()
            .await()
    }

    suspend fun uploadAudio(path: String): ResourceUrl {
        // Same request shape as uploadVideo, but it goes to the sound endpoint and always declares
        // audio/mp3.
        return RxHttp.postForm("/YmUpload_soundFile")
            .setMultiForm()
            .add("fileContentType", "audio/mp3")
            .add("fileName", File(path).name)
            .addFile("file", File(path))
            .toAwaitResponse<ResourceUrl>()
            .await()
    }

    suspend fun uploadImage(path: String): ResourceUrl {
        // Both image flags are sent as "0", and the content type is always image/jpeg, whatever
        // the file extension.
        return RxHttp.postForm("/YmUpload_image")
            .setMultiForm()
            .add("isCompress", "0")
            .add("isCutImage", "0")
            .add("fileContentType", "image/jpeg")
            .add("fileName", File(path).name)
            .addFile("file", File(path))
            .toAwaitResponse<ResourceUrl>()
            .await()
    }

    suspend fun myCommissionRewardList(): List<InviteRewardBean> {
        return RxHttp.get("api/ShareRegisterInfo_myCommissionRewardList")
            .toAwaitResponse<List<InviteRewardBean>>()
            .await()
    }


    suspend fun extConfigList(): List<InviteConfigBean> {
        return RxHttp.get("api/AgenterOemInstitution_extConfigList")
            .toAwaitResponse<List<InviteConfigBean>>()
            .await()
    }

    suspend fun getAppH5Info(): AppH5Info {
        return RxHttp.get("api/Complex_appH5Info").toAwaitResponse<AppH5Info>().await()
    }

    suspend fun getAppUpgrade(): UpgradeBean {
        // The version, device and app type are constants rather than read from the device, so
        // every install reports the same values.
        return RxHttp.get("api/AppCommon_appUpgrade")
            .add("deviceSysVersion", "1.0")
            .add("device", "Android")
            .add("appType", "3003")
            .toAwaitResponse<UpgradeBean>().await()
    }

    suspend fun getWellKnownWord(): List<WellKnownWordBean> {
        return RxHttp.get("/api/WellKnownWord_wellKnownWordList")
            .toAwaitResponse<List<WellKnownWordBean>>()
            .await()
    }

    /**
     * Images travel as one form field, so the caller must combine several images into this single
     * string.
     */
    suspend fun addFeedBack(title: String, content: String, images: String): String {
        return RxHttp.postForm("api/FeedBack_addFeedBack")
            .add("title", title)
            .add("content", content)
            .add("images", images)
            .toAwaitResponse<String>().await()
    }

    suspend fun getSelfFeedBack(pageNo: Int): List<FeedBackBean> {
        // Only the page number is sent, so the server decides the page size.
        return RxHttp.postForm("api/FeedBack_selfFeedBack")
            .add("pageNo", pageNo)
            .toAwaitResponse<List<FeedBackBean>>()
            .await()
    }

    /**
     * Assembly is turned off so that no shared parameters are added to an arbitrary download URL.
     * The URL is used as the tag, which makes the request identifiable for cancelling. Append is
     * false, so an existing file at savePath is not resumed.
     */
    suspend fun downLoadFile(url: String, savePath: String): String {
        // Progress updates are not used
        return RxHttp.get(url)
            .setAssemblyEnabled(false)
            .tag(url)
            .toDownload(savePath, false, 1) { }
            .await()
    }

    suspend fun getSzrOemInstitution(): OemConfigBean {
        // The institution number is hard-coded and matches the one in oemInstitutionAuth.
        return RxHttp.get("api/AgenterOemInstitution_getSzrOemInstitution")
            .add("oemInstitutionNo", "416878")
            .toAwaitResponse<OemConfigBean>().await()
    }

    suspend fun oemInstitutionAuth(): OemInstitutionAuthBean {
        return RxHttp.get("api/AgenterOemInstitution_oemInstitutionAuth")
            .add("oemInstitutionNo", "416878")
            .toAwaitResponse<OemInstitutionAuthBean>().await()
    }

    /**
     * 获取弹屏公告(广告)
     */
    suspend fun getScreenPopupAdList():List<AdNoticeBean>{
        // This POST sends no form fields.
        return RxHttp.postForm("api/Ad_htAppFirstScreenPopupAdList")
            .toAwaitResponse<List<AdNoticeBean>>()
            .await()
    }
    /**
     * 获取轮播公告(轮播)
     */
    suspend fun getScreenRotaryAdList():List<AdNoticeBean>{
        return RxHttp.postForm("api/Ad_htAppFirstScreenRotaryAdList")
            .toAwaitResponse<List<AdNoticeBean>>()
            .await()
    }

    /**
     * 可开通的会员价格
     */
    fun getMemberPriceList(): Observable<List<VipInfoBean>> {
        // The Observable is cold, so the request runs only when something subscribes. Unlike the
        // suspend overload, it sends neither memberModelType nor memberShowType.
        return RxHttp.get("api/MemberOrder_openedMemberPriceList")
            .toObservableResponse<List<VipInfoBean>>()
    }

    /**
     * The model type is fixed at 400, and only the show type comes from the caller.
     */
    suspend fun getMemberPriceList(showType:Int): List<VipInfoBean> {
        return RxHttp.get("api/MemberOrder_openedMemberPriceList")
            .add("memberModelType",400)
            .add("memberShowType",showType)
            .toAwaitResponse<List<VipInfoBean>>()
            .await()
    }
}

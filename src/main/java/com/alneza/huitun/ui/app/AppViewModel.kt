/*
 * Keeps app-wide cached results of several network requests and hands them to callers through
 * callbacks. One shared instance lives in the companion object. Each load method first reads its
 * own ObservableField or ObservableArrayList. On a usable cache hit it calls back at once;
 * otherwise it runs the request through launchRequest and calls back with the response, storing it
 * first in most methods. Failures are shown as a toast or message, and only loadWellKnownWords and
 * loadOemInstitutionAuth still call back after a failure.
 */
package com.alneza.huitun.ui.app

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.ThreadUtils
import com.maning.mndialoglibrary.MProgressDialog
import com.alneza.huitun.R
import com.alneza.huitun.bean.AppH5Info
import com.alneza.huitun.bean.ArtisticHdBean
import com.alneza.huitun.bean.DrawStyleBean
import com.alneza.huitun.bean.OemConfigBean
import com.alneza.huitun.bean.OemInstitutionAuthBean
import com.alneza.huitun.bean.WellKnownWordBean
import com.alneza.huitun.network.api.CommonApi
import com.alneza.huitun.network.api.DrawStyleApi
import com.zt.commonlib.base.BaseApplication
import com.zt.commonlib.base.BaseViewModel
import app.common.MessageUtil

/**
 * App 全局 ViewModel 单例
 * 继承项目的 BaseViewModel，并通过伴生对象保持全局共享
 */
class AppViewModel(val app: BaseApplication) : BaseViewModel() {

    companion object {
        /**
         * Filled on the first getInstance call and never cleared in this class, so every caller
         * shares the same caches.
         */
        private var instance: AppViewModel? = null

        @Synchronized
        fun getOrCreateInstance(): AppViewModel = getInstance()!!

        /**
         * Builds the view model from BaseApplication's instance only when none exists, then
         * returns that same object on every later call.
         */
        fun getInstance(): AppViewModel {
            if (instance == null) {
                instance = AppViewModel(BaseApplication.getInstanceRef())
            }
            return instance!!
        }
    }

    // AI 美图高清图列表
    private val artisticHdList: ObservableArrayList<ArtisticHdBean> = ObservableArrayList()

    // 名人名言
    private val wellKnownWordList: ObservableArrayList<WellKnownWordBean> = ObservableArrayList()

    // App H5 信息
    private val appH5InfoLiveData: ObservableField<AppH5Info> = ObservableField()

    // GPT 样式列表
    private val drawStyleListLiveData: ObservableField<List<DrawStyleBean>> = ObservableField()

    // 机构授权信息
    private val oemInstitutionAuthLiveData: ObservableField<OemInstitutionAuthBean> = ObservableField()

    // OEM 机构配置
    private val oemConfigLiveData: ObservableField<OemConfigBean> = ObservableField()

    /**
     * 加载 App H5 信息
     * @param showLoading 是否显示加载弹窗
     * @param resultBlock 回调
     */
    fun loadAppH5Info(showLoading: Boolean, resultBlock: ((AppH5Info) -> Unit)? = null) {
        // A cached value skips both the dialog and the request, so the callback runs synchronously
        // inside this call.
        val info = appH5InfoLiveData.get()
        if (info == null) {
            if (showLoading) {
                MProgressDialog.showProgress(BaseApplication.getInstanceRef(), "")
            }
            launchRequest({
                val data = CommonApi.getAppH5Info()
                // Stored before the callback, so later calls are served from the field without a
                // request.
                appH5InfoLiveData.set(data)
                resultBlock?.invoke(data)
            }, {
                uiEvents.toastEvent.postValue(it.errorMsg)
            }, {
                if (showLoading) MProgressDialog.dismissProgress()
            }, false)
        } else {
            resultBlock?.invoke(info)
        }
    }

    /**
     * 获取单个AI美图高清图（带缓存）
     */
    fun getArtisticHdImage(context: Context, drawWorkId: Long, result: (ArtisticHdBean) -> Unit) {
        ThreadUtils.runOnUiThread { MProgressDialog.showProgress(context, context.getString(R.string.text_toast_get_image_hd)) }
        // Linear search by drawWorkId; entries whose drawWorkId is null never match, so they are
        // fetched again each time.
        for (bean in artisticHdList) {
            if (bean.drawWorkId != null && drawWorkId == bean.drawWorkId) {
                MProgressDialog.dismissProgress()
                result(bean)
                return
            }
        }
        launchRequest({
            val res: ArtisticHdBean = DrawStyleApi.getSingleDrawWorkHdImage(drawWorkId)
            // Each distinct fetched id adds one entry, and nothing in this class removes them, so
            // the list only grows.
            artisticHdList.add(res)
            MProgressDialog.dismissProgress()
            result(res)
        }, {
            MProgressDialog.dismissProgress()
            MessageUtil.showMessage(it.errorMsg)
        }, {
        }, false)
    }

    /**
     * 获取GPT创作样式（带缓存）,返回第一个
     */
    fun loadGptFirst(result: ((DrawStyleBean) -> Unit)? = null) {
        val cur = drawStyleListLiveData.get()
        // A cached empty list counts as a miss and triggers a new request, the same as null.
        if (cur != null && cur.isNotEmpty()) {
            result?.invoke(cur[0])
        } else {
            launchRequest({
                // Uses the same arguments as loadGptList, so whatever this stores is what
                // loadGptList later returns from the cache.
                val list = DrawStyleApi.getDrawStyleList(1, null, 3011)
                // An empty response is not cached and result is never called, so callers waiting
                // on it get nothing.
                if (list.isEmpty()) {
                    MessageUtil.showMessage("no data")
                } else {
                    drawStyleListLiveData.set(list)
                    result?.invoke(list[0])
                }
            }, {
                MessageUtil.showMessage(it.errorMsg)
            }, {
            }, false)
        }
    }

    /**
     * 获取GPT创作样式（带缓存）,返回所有
     */
    fun loadGptList(result: ((List<DrawStyleBean>) -> Unit)? = null) {
        val cur = drawStyleListLiveData.get()
        // Only null counts as a miss here, and the fetched list below is not stored, so only
        // loadGptFirst fills this cache.
        if (cur == null) {
            launchRequest({
                val list = DrawStyleApi.getDrawStyleList(1, null, 3011)
                if (list.isNullOrEmpty()) {
                    MessageUtil.showMessage("no data")
                } else {
                    // toMutableList hands the caller a new list, so changing it leaves any cached
                    // list untouched.
                    result?.invoke(list.toMutableList())
                }
            }, {
                MessageUtil.showMessage(it.errorMsg)
            }, {
            }, false)
        } else {
            result?.invoke(cur.toMutableList())
        }
    }

    /**
     * 获取OEM配置（带缓存）
     */
    fun loadSzrOemInstitution(result: ((OemConfigBean) -> Unit)? = null) {
        val cur = oemConfigLiveData.get()
        // 仅当缓存的机构号匹配时复用缓存
        if (cur != null && (cur.oemInstitutionNo?.toString() == "416878")) {
            result?.invoke(oemConfigLiveData.get()!!)
        } else {
            launchRequest({
                val data = CommonApi.getSzrOemInstitution()
                oemConfigLiveData.set(data)
                result?.invoke(data)
            }, {
                MessageUtil.showMessage(it.errorMsg)
            }, {
            }, false)
        }
    }

    /**
     * 获取名人名言列表
     * @param isClearCache 是否忽略缓存重新请求
     */
    fun loadWellKnownWords(isClearCache: Boolean, resultList: (List<WellKnownWordBean>) -> Unit) {
        // With isClearCache true, the request runs even when, for example, ten words are already
        // cached.
        if (wellKnownWordList.isNotEmpty() && !isClearCache) {
            resultList(wellKnownWordList)
        } else {
            launchRequest({
                val list = CommonApi.getWellKnownWord()
                // Clearing and refilling the same ObservableArrayList keeps one instance, so
                // observers see the change, and the callback receives that live list rather than a
                // copy.
                wellKnownWordList.clear()
                wellKnownWordList.addAll(list)
                resultList(wellKnownWordList)
            }, {
                // On failure the caller still receives the previous contents, which are empty if
                // nothing was ever loaded.
                resultList(wellKnownWordList)
            }, {
            }, false)
        }
    }

    /**
     * 获取OEM机构授权（带缓存）
     */
    fun loadOemInstitutionAuth(result: ((OemInstitutionAuthBean) -> Unit)? = null) {
        val cur = oemInstitutionAuthLiveData.get()
        // 仅当缓存的机构号匹配时复用缓存
        if (cur != null && (cur.oemInstitutionNo?.toString() == "416878")) {
            result?.invoke(oemInstitutionAuthLiveData.get()!!)
        } else {
            launchRequest({
                val data = CommonApi.oemInstitutionAuth()
                oemInstitutionAuthLiveData.set(data)
                result?.invoke(data)
            }, {
                MessageUtil.showMessage(it.errorMsg)
                // A default-constructed bean is passed on failure, so callers always get a value
                // even though nothing is cached.
                result?.invoke(OemInstitutionAuthBean())
            }, {
            }, false)
        }
    }
}

/*
 * Loads the home screens' data through launchRequest and publishes each result in its own
 * MutableLiveData for the fragments to observe. Failures post the error message to
 * uiEvents.toastEvent; the paged loads also post dismissRefreshEvent on error and on completion,
 * so a pull-to-refresh can stop. Jobs from loadDrawWorksFirst and loadDrawPage are kept in
 * pageJobs until cancelRequests cancels and forgets them; the other requests are not tracked
 * there. The menus are built locally from fixed ids, icons and strings.
 */
package com.alneza.huitun.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alneza.huitun.R
import com.alneza.huitun.bean.AdNoticeBean
import com.alneza.huitun.bean.ArtisticDetailBean
import com.alneza.huitun.bean.DrawStyleBean
import com.alneza.huitun.network.api.CommonApi
import com.alneza.huitun.network.api.DrawStyleApi
import com.alneza.huitun.network.api.UserApi
import com.blankj.utilcode.util.LogUtils
import com.zt.commonlib.base.BaseViewModel
import app.creation.MenuItem2
import kotlinx.coroutines.Job

/**
 * 首页：菜单、轮播、案例分类与案例列表、我的数字人视频
 * (HomeFragment, HomeTypeOneFragment and the case pages of CreationHomeListFragment)
 */
class HomeViewModel : BaseViewModel() {

    /** 首页菜单 (HomeFragment) */
    val menuLiveData = MutableLiveData<List<MenuItem2>>()

    /** 案例分类 (styleType 2051), one tab each after the "hot" tab */
    val drawStyleLiveData = MutableLiveData<List<DrawStyleBean>>()

    /** 轮播公告 */
    val bannerLiveData = MutableLiveData<List<AdNoticeBean>>()

    /** 对话风格 */
    val gptStyleLiveData = MutableLiveData<DrawStyleBean>()

    /** 首页菜单 (HomeTypeOneFragment) */
    val typeList = MutableLiveData<List<MenuItem2>>()

    /** 首页案例 (HomeTypeOneFragment shows the first four) */
    val caseList = MutableLiveData<List<DrawStyleBean>>()

    /** 我的数字人视频，一页 */
    val drawList = MutableLiveData<List<ArtisticDetailBean>>()

    /** 删除成功的作品 */
    val deleteResult = MutableLiveData<ArtisticDetailBean>()

    /** 案例列表，一页 (CreationHomeListFragment) */
    private val styleListData = MutableLiveData<List<DrawStyleBean>>()

    /**
     * Exposes the private case list; because the type is mutable, a caller can also post to it.
     */
    fun getStyleListData(): MutableLiveData<List<DrawStyleBean>> = styleListData

    /** 分页请求，cancelRequests 取消 */
    private val pageJobs = mutableListOf<Job>()

    /**
     * 页面加载：轮播公告
     */
    fun loadPage(tag: String) {
        LogUtils.d(tag, "loadPage")
        // The banner load runs without the loading dialog; a failure only shows a toast and leaves
        // bannerLiveData unchanged, since the value is set after the call returns.
        launchRequest(
            block = {
                bannerLiveData.value = CommonApi.getScreenRotaryAdList()
            },
            error = { uiEvents.toastEvent.value = it.errorMsg },
            complete = {},
            showLoading = false
        )
    }

    /**
     * 案例分类
     */
    fun reloadData() {
        // Asks for page 1 of style type 2051 with the other filters null.
        launchRequest(
            block = {
                drawStyleLiveData.value = DrawStyleApi.getDrawStyleList(1, null, 2051, null, null)
            },
            error = { uiEvents.toastEvent.value = it.errorMsg },
            complete = {},
            showLoading = false
        )
    }

    /**
     * 首页菜单
     */
    fun loadMenu() {
        // Synchronous: there is no request, and the fixed menu is posted at once.
        menuLiveData.value = createMenu()
    }

    /**
     * 案例列表
     * @param sizeDrawStyleId 尺寸 (styleType 2041)
     * @param drawStyleId 分类 (styleType 2051)，0 为热门
     */
    fun loadStyleList(pageNo: Int, sizeDrawStyleId: Long, drawStyleId: Long) {
        // Not added to pageJobs, so cancelRequests does not stop it.
        launchRequest(
            block = {
                styleListData.value = getCaseList(pageNo, sizeDrawStyleId, drawStyleId)
            },
            error = {
                uiEvents.toastEvent.value = it.errorMsg
                uiEvents.dismissRefreshEvent.value = ""
            },
            complete = { uiEvents.dismissRefreshEvent.value = "" },
            showLoading = false
        )
    }

    /**
     * HomeTypeOne 首屏：菜单和案例
     */
    fun loadDrawWorksFirst(pageNo: Int, sizeDrawStyleId: Long, drawStyleId: Long) {
        // The menu is posted before the request starts, so it shows even if the case request
        // fails.
        typeList.value = createMenu()
        // launchRequest returns the Job, which is kept so cancelRequests can stop it.
        pageJobs += launchRequest(
            block = {
                caseList.value = getCaseList(pageNo, sizeDrawStyleId, drawStyleId)
            },
            error = { uiEvents.toastEvent.value = it.errorMsg },
            complete = {},
            showLoading = false
        )
    }

    /**
     * 我的数字人视频
     */
    fun loadDrawPage(pageNo: Int) {
        // drawList holds only the latest page, not the pages before it.
        pageJobs += launchRequest(
            block = {
                drawList.value = UserApi.myAvatarVideoDrawWorkList(2020, pageNo)
            },
            error = {
                uiEvents.toastEvent.value = it.errorMsg
                uiEvents.dismissRefreshEvent.value = ""
            },
            complete = { uiEvents.dismissRefreshEvent.value = "" },
            showLoading = false
        )
    }

    fun cancelRequests(tag: String) {
        LogUtils.d(tag, "cancelRequests")
        // Cancelling jobs that have already finished has no effect; clearing the list keeps it
        // from growing across page loads.
        pageJobs.forEach { it.cancel() }
        pageJobs.clear()
    }

    /**
     * 删除作品
     */
    fun deleteWork(item: ArtisticDetailBean) {
        // deleteResult is set only after removeDrawWork returns, so an error leaves it unchanged;
        // the loading dialog shows in the meantime.
        launchRequest(
            block = {
                DrawStyleApi.removeDrawWork(item.drawWorkId.toLong())
                deleteResult.value = item
            },
            error = { uiEvents.toastEvent.value = it.errorMsg },
            complete = {},
            showLoading = true
        )
    }

    /**
     * Both branches use style type 2052 and the size id. A positive drawStyleId is sent as a
     * String category; 0 or a negative id sends a null category and 1 in the second argument. For
     * example, drawStyleId 0 gives getDrawStyleList(pageNo, 1, 2052, sizeDrawStyleId, null).
     */
    private suspend fun getCaseList(pageNo: Int, sizeDrawStyleId: Long, drawStyleId: Long): List<DrawStyleBean> {
        // The "hot" page has no category id: it asks for the hot cases of the size.
        return if (drawStyleId > 0L) {
            DrawStyleApi.getDrawStyleList(pageNo, null, 2052, sizeDrawStyleId, drawStyleId.toString())
        } else {
            DrawStyleApi.getDrawStyleList(pageNo, 1, 2052, sizeDrawStyleId, null)
        }
    }

    private fun createMenu(): List<MenuItem2> {
        // Labels are read from the Application's resources, so they follow its current
        // configuration.
        val app = getApplication<android.app.Application>()
        // The first numbers do not follow list order: the eleven items carry 1, 4, 7, 16, 2, 3, 6,
        // 9, 8, 17 and 5, in that order.
        return listOf(
            MenuItem2(1, R.mipmap.icon_home_item_creation, app.getString(R.string.text_home_item_creating)),
            MenuItem2(4, R.mipmap.icon_home_item_digital_human, app.getString(R.string.text_home_item_digital_clone)),
            MenuItem2(7, R.mipmap.icon_home_item_sound_clone, app.getString(R.string.text_home_item_audio_clone)),
            MenuItem2(16, R.mipmap.icon_home_item_digital_choiceness, app.getString(R.string.text_home_item_digital_choiceness)),
            MenuItem2(2, R.mipmap.icon_home_item_ai_manuscript, app.getString(R.string.text_home_item_ai_manuscript)),
            MenuItem2(3, R.mipmap.icon_home_item_ai_draw, app.getString(R.string.text_home_item_ai_draw)),
            MenuItem2(6, R.mipmap.icon_home_item_digital_live, app.getString(R.string.text_home_item_digital_live)),
            MenuItem2(9, R.mipmap.icon_home_item_digital_card, app.getString(R.string.text_home_item_digital_card)),
            MenuItem2(8, R.mipmap.icon_home_item_video_extract, app.getString(R.string.text_home_item_video_extract)),
            MenuItem2(17, R.mipmap.icon_home_item_extraction, app.getString(R.string.text_home_item_extraction)),
            MenuItem2(5, R.mipmap.icon_home_item_mobang, app.getString(R.string.text_home_item_moban))
        )
    }
}

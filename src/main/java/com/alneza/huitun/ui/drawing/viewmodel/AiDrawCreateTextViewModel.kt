/*
 * Loads the option lists for a text-to-image drawing screen and submits the drawing request.
 * getStyleRefresh fans out into separate requests, one per category code 31 to 35, and each
 * request posts into its own LiveData. The picture-style and artistic requests page forward using
 * two counters that are reset only when type is 1. createAIDrawWork checks the prompt, joins the
 * chosen ids and posts the result. Failures surface through uiEvents.toastEvent.
 */
package com.alneza.huitun.ui.drawing.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alneza.huitun.R
import com.alneza.huitun.bean.DefaultWordBean
import com.alneza.huitun.bean.DrawStyleBean
import com.alneza.huitun.bean.DrawWorkResult
import com.alneza.huitun.network.api.DrawStyleApi
import com.zt.commonlib.base.BaseApplication
import com.zt.commonlib.base.BaseViewModel
import livedata.SingleLiveEvent

class AiDrawCreateTextViewModel : BaseViewModel() {

    /** 模型样式*/
    val drawModeList = MutableLiveData<List<DrawStyleBean>>()

    /** 生成模型 下拉列表 */
    val genModelStyleList = MutableLiveData<List<DrawStyleBean>>()

    /** 图片尺寸 下拉列表 */
    val sizeStyleList = MutableLiveData<List<DrawStyleBean>>()

    /** 图片风格*/
    val picStyleList = MutableLiveData<List<DrawStyleBean>>()

    /** 艺术家效果*/
    val artisticList = MutableLiveData<List<DrawStyleBean>>()

    val inputEvent: SingleLiveEvent<String> by lazy { SingleLiveEvent() }

    /** 默认词列表 */
    val defaultWordList = MutableLiveData<List<DefaultWordBean>>()

    /** 绘画作品创建结果 */
    val drawWorkResult: SingleLiveEvent<DrawWorkResult> by lazy { SingleLiveEvent() }

    /**
     * These are the next pages to fetch for codes 33 and 34. They only grow during the paging
     * chains, so without a type 1 reset a refresh continues from the last page reached.
     */
    private var stylePage = 1
    private var artisticPage = 1

    /**
     * type is passed as the first argument of the 31 and 32 requests, the same position the page
     * counters take elsewhere. Both lists are fetched one after the other inside a single request
     * block.
     */
    fun getStyleRefresh(type: Int) {
        if (type == 1) {
            stylePage = 1
            artisticPage = 1
        }
        getDrawModeList()
        getPicStyleList()
        getArtisticList()

        launchRequest({
            genModelStyleList.value = DrawStyleApi.getDrawStyleList(type, null, 31)
            sizeStyleList.value = DrawStyleApi.getDrawStyleList(type, null, 32)

        }, {
            // Only this request and the recommend list set dismissRefreshEvent; the paging chains
            // pass an empty block.
            uiEvents.toastEvent.value = it.errorMsg
        }, { uiEvents.dismissRefreshEvent.value = "" }, showLoading = false)
    }

    private fun getPicStyleList() {
        launchRequest({
            // Each page replaces the previous value, so observers see one page at a time rather
            // than an accumulated list.
            picStyleList.value =
                DrawStyleApi.getDrawStyleList(stylePage, null, 33)
            // The counter is advanced before the recursive call, so page 1 succeeding leads to a
            // request for page 2. The chain stops at the first failure.
            stylePage++
            // 继续请求下一页，直到请求失败为止
            getPicStyleList()
        }, {
            // An error code of -1 ends the chain silently. Any other error is shown as a toast.
            if (it.errorCode != -1) {
                uiEvents.toastEvent.value = it.errorMsg
            }
        }, {}, showLoading = false)
    }

    private fun getArtisticList() {
        launchRequest({
            // This follows the same paging pattern as getPicStyleList, but with its own counter
            // artisticPage and code 34.
            artisticList.value = DrawStyleApi.getDrawStyleList(
                artisticPage,
                null,
                34
            )
            artisticPage++
            // 继续请求下一页，直到请求失败为止
            getArtisticList()
        }, {
            if (it.errorCode != -1) {
                uiEvents.toastEvent.value = it.errorMsg
            }
        }, {}, showLoading = false)
    }

    private fun getDrawModeList() {
        launchRequest({
            val list =
                DrawStyleApi.getDrawStyleList(stylePage, null, 35)
            // Each bean is decorated in place with a background, and the two known ids also get a
            // localized description. Other ids keep the styleDesc they arrived with.
            list.forEach {
                when (it.drawStyleId) {
                    //自定义
                    3702L -> {
                        it.backgroundMipmap = R.mipmap.icon_ai_mode_bg_1
                        it.styleDesc =
                            BaseApplication.getInstanceRef().getString(R.string.text_artistic_model_custom)
                    }
                    //二次元
                    3704L -> {
                        it.backgroundMipmap = R.mipmap.icon_ai_mode_bg_2
                        it.styleDesc =
                            BaseApplication.getInstanceRef()
                                .getString(R.string.text_artistic_model_quadratic)
                    }
                    else -> {
                        it.backgroundMipmap = R.mipmap.icon_ai_mode_bg_1
                    }
                }
            }
            drawModeList.value = list
        }, {
            if (it.errorCode != -1) {
                uiEvents.toastEvent.value = it.errorMsg
            }
        }, {}, showLoading = false)
    }

    fun getDrawWorkRecommendList() {
        launchRequest({
            defaultWordList.value = DrawStyleApi.getDrawWorkRecommendList()
        }, {
            uiEvents.toastEvent.value = it.errorMsg
        }, { uiEvents.dismissRefreshEvent.value = "" }, showLoading = false)
    }


    /**
     * 创建绘画作品
     */
    fun createAIDrawWork(
        genModelDrawStyle: DrawStyleBean,
        sizeDrawBean: DrawStyleBean,
        selectType: List<DrawStyleBean>,
        selectStyle: List<DrawStyleBean>,
        artistStyle: List<DrawStyleBean>,
        inputPrompt: String
    ) {
        // An empty prompt shows a toast and sends no request. A prompt of only spaces is not
        // empty, so it passes this check.
        if (inputPrompt.isEmpty()) {
            uiEvents.toastEvent.value = BaseApplication.getInstanceRef()
                .getString(R.string.text_artistic_enter_description)
            return
        }

        // Each selection becomes a '#'-joined id string, so ids 5 and 9 give "5#9". An empty list
        // gives an empty string.
        val typeStr = selectType.joinToString("#", transform = {
            it.drawStyleId.toString()
        })
        val styleStr = selectStyle.joinToString("#", transform = {
            it.drawStyleId.toString()
        })
        val artistStr = artistStyle.joinToString("#", transform = {
            it.drawStyleId.toString()
        })

        launchRequest({
            drawWorkResult.value = DrawStyleApi.createAIDrawWork(
                genModelDrawStyle.drawStyleId,
                sizeDrawBean.drawStyleId,
                typeStr,
                styleStr,
                artistStr,
                inputPrompt,
                10,
                null,
                null
            )
        }, {
            // The failure is matched by comparing message text with a localized string. When it
            // matches, inputEvent fires with an empty payload, and the toast is still shown
            // afterwards.
            if (it.errorMsg == BaseApplication.getInstanceRef()
                    .getString(R.string.text_toast_undercount)
            ) {
                inputEvent.value = ""
            }
            uiEvents.toastEvent.value = it.errorMsg
        }, {
            uiEvents.dismissRefreshEvent.value = ""
        }, showLoading = true)
    }

}

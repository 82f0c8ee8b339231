/*
 * Backs the screen shown after an AI drawing is created: it asks to create again, to complement a
 * work, for the style list and for one work's status, each through DrawStyleApi inside
 * launchRequest. Lasting state goes to MutableLiveData, while one-shot signals go to
 * SingleLiveEvent holders that the view observes.
 */
package com.alneza.huitun.ui.drawing.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alneza.huitun.R
import com.alneza.huitun.bean.ArtisticDetailBean
import com.alneza.huitun.bean.DrawStyleBean
import com.alneza.huitun.bean.DrawWorkResult
import com.alneza.huitun.network.api.DrawStyleApi
import com.zt.commonlib.base.BaseApplication
import com.zt.commonlib.base.BaseViewModel
import livedata.SingleLiveEvent

class AiDrawCreateSuccessViewModel : BaseViewModel() {

  val detail = MutableLiveData<ArtisticDetailBean>()
  val drawStyles = MutableLiveData<List<DrawStyleBean>>()
  val completeEvent by lazy {
    SingleLiveEvent<Long>()
  }
  val errorEvent by lazy {
    SingleLiveEvent<String>()
  }
  val drawWorkEvent by lazy {
    SingleLiveEvent<DrawWorkResult>()
  }

  val toastEventValue by lazy {
    SingleLiveEvent<String>()
  }


  /**
   * 再次创作
   */
  fun createAIDrawWorkAgain(history_id: Long) {
    launchRequest(
      block = {
        val response = DrawStyleApi.createAIDrawWorkAgain(history_id)
        drawWorkEvent.value = response
      },
      error = {
        if (it.errorMsg == BaseApplication.instance.getString(R.string.text_toast_undercount)) {
          errorEvent.value = ""
        } else {
          toastEventValue.value = it.errorMsg
        }
      },
      complete = {
        uiEvents.dismissRefreshEvent.value = ""
      },
      showLoading = true
    )
  }

  /**
   * 完善画作
   */
  fun complementDrawWork(history_id: Long) {
    launchRequest(
      block = {
        DrawStyleApi.complementDrawWork(history_id)
        completeEvent.value = history_id
      },
      error = {
        uiEvents.toastEvent.value = it.errorMsg
      },
      complete = {

      },
      showLoading = true
    )
  }

  fun getDrawStyleList() {
    // Records whether at least one page arrived, so the error branch that ends the loop clears the
    // list only when nothing was loaded.
    var loaded = false
    launchRequest(
      block = {
        // 逐页加载样式列表，直到请求出错为止
        var pageNo = 1
        while (true) {
          val response = DrawStyleApi.getDrawStyleList(pageNo)
          // Each page replaces the previous list instead of appending. If pages 1 and 2 succeed
          // and page 3 fails with errorCode -1, drawStyles keeps page 2's list.
          drawStyles.value = response
          loaded = true
          pageNo++
        }
      },
      error = {
        if (it.errorCode == -1) {
          if (!loaded) drawStyles.value = ArrayList()
        } else {
          uiEvents.toastEvent.value = it.errorMsg
        }
      },
      complete = {
        uiEvents.dismissRefreshEvent.value = ""
        uiEvents.dismissRefreshEvent.value = ""
      },
      showLoading = true
    )
  }


  /**
   * 创建状态查询
   *
   * @param work_id 作品id
   */
  fun getSingleDrawWork(work_id: Long) {
    launchRequest(
      block = {
        val response = DrawStyleApi.getSingleDrawWork(work_id)
        detail.value = response
        uiEvents.dismissRefreshEvent.value = ""
      },
      error = {
        uiEvents.toastEvent.value = it.errorMsg
        uiEvents.dismissRefreshEvent.value = ""
      },
      complete = {

      },
      showLoading = false
    )
  }


}

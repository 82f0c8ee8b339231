/*
 * A bottom popup takes a video URL, asks the server to turn it into text, and passes the text to
 * an optional callback. Tapping extract with non-empty input starts a coroutine. It disables the
 * button and shows a busy label, then runs two requests in sequence off the main thread. Back on
 * the main thread, it either delivers the text and dismisses, or restores the button so the user
 * can retry. The running job is kept in a field so onDestroy can cancel it.
 */
package com.alneza.huitun.dialog

import android.content.Context
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.core.BottomPopupView
import com.alneza.huitun.R
import com.alneza.huitun.network.api.DrawStyleApi
import app.common.MessageUtil
import coroutine.withIo as runIo
import coroutine.withMain as runMain
import errors.ErrorWrapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.LogUtils

/**
 * complateCall is invoked only when non-empty text comes back; when it is null, the text is
 * dropped and the popup still dismisses.
 */
class DialogCreationVideoToText(context: Context, val complateCall: ((String) -> Unit)? = null) :
    BottomPopupView(context) {
    private val iv_close: ImageView by lazy { findViewById<ImageView>(R.id.iv_close) }
    private val btn_extract: LinearLayout by lazy { findViewById<LinearLayout>(R.id.btn_extract) }
    private val et_content: EditText by lazy { findViewById<EditText>(R.id.et_content) }
    private val tv_extract: TextView by lazy { findViewById<TextView>(R.id.tv_extract) }
    /**
     * Reassigned on each extract tap; onDestroy cancels the job it last held.
     */
    private var extractJob: Job? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_creation_video_to_text
    }

    override fun onCreate() {
        super.onCreate()
        iv_close.setOnClickListener {
            dismiss()
        }
        btn_extract.setOnClickListener {
            // Trimming makes whitespace-only input count as empty, so it shows the prompt and
            // sends no request.
            val content = et_content.text.toString().trim()
            if (content.isEmpty()) {
                MessageUtil.showMessage(context.getString(R.string.text_toast_input_video_url))
            } else {
                extractJob = lifecycleScope.launch {
                    try {
                        // The button is disabled before any request, so it cannot be tapped again
                        // until the run ends or fails.
                        btn_extract.setBackgroundResource(R.drawable.shape_bg_bdbdbd_r4)
                        btn_extract.isEnabled = false
                        tv_extract.text = context.getString(R.string.text_toast_extracting)
                        KeyboardUtils.hideSoftInput(this@DialogCreationVideoToText)
                        // The drawWorkId returned by the create call is the key for the second
                        // call, and bean is that second call's result.
                        val bean = runIo {
                            //创建作品
                            val createDrawWorkBean = DrawStyleApi.createVideoToTextDrawWork(content)
                            //获取结果
                            DrawStyleApi.getCreateDrawWorkText(createDrawWorkBean.drawWorkId)
                        }
                        runMain {
                            // Null or empty text counts as a failed extraction, so the popup stays
                            // open with the button re-enabled.
                            if (bean.workText.isNullOrEmpty()) {
                                MessageUtil.showMessage(context.getString(R.string.text_toast_unable_extracting))
                                btn_extract.setBackgroundResource(R.drawable.shape_btn_1f5cf6_r4)
                                btn_extract.isEnabled = true
                                tv_extract.text = context.getString(R.string.text_extract_copy)
                            } else {
                                MessageUtil.showMessage(context.getString(R.string.text_toast_extracting_success))
                                complateCall?.invoke(bean.workText)
                                dismiss()
                            }
                        }
                    } catch (e: Throwable) {
                        // A throw from either request lands here and gets the same restore as the
                        // empty-text branch.
                        ErrorWrapper(e).show()
                        btn_extract.setBackgroundResource(R.drawable.shape_btn_1f5cf6_r4)
                        btn_extract.isEnabled = true
                        tv_extract.text = context.getString(R.string.text_extract_copy)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Cancels any extraction still running when the popup is destroyed.
        lifecycleScope.launch {
            LogUtils.d("getCreateDrawWorkDetail_Home_Poll")
            extractJob?.cancel()
        }
        super.onDestroy()
    }

}

/*
 * Renders a chat list in two layouts: chatType 1 rows show AI replies and chatType 100 rows show
 * the user's prompt. Every bind goes through ViewHolder.bind, which first cancels any typing
 * animation still held in the holder's job. Reply rows then branch on the id values -2 and -1
 * before reaching the full result view. Replies still in progress are typed out in a main-thread
 * coroutine, and membership rows fill their text from a VIP-state callback.
 */
package com.alneza.huitun.ui.manuscript.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import android.content.Context
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alneza.huitun.R
import com.alneza.huitun.bean.lite.ChatAiContentBean
import com.alneza.huitun.config.configVipState
import com.alneza.huitun.ui.vip.VipDetailNewActivity
import com.zt.commonlib.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import span.enableClicks
import span.setClickSpan
import span.setColor

class AiChatMultiAdapter(private val mContext: Context) :
    BaseMultiItemQuickAdapter<ChatAiContentBean, AiChatMultiAdapter.ViewHolder>() {

    /**
     * The layout numbers 1 and 100 are the same values bind checks on chatType.
     */
    init {
        addItemType(1, R.layout.item_ai_chat_dialogue_left)
        addItemType(100, R.layout.item_ai_chat_dialogue_right)
    }

    inner class ViewHolder(view: View) : BaseViewHolder(view) {

        /**
         * Lets a recycled holder stop animating the previous item's text before it shows a new
         * one.
         */
        private var job: Job? = null

        fun bind(item: ChatAiContentBean) {
            job?.cancel()
            when (item.chatType) {
                1 -> bindByType(item)
                100 -> bindPromptContent(item)
            }
        }

        /**
         * Id -2 shows membership text, id -1 shows the trimmed prompt with no use button, and any
         * other id is a result.
         */
        private fun bindByType(bean: ChatAiContentBean) = when (bean.id) {
            -2L -> fetchMemberInfo()
            -1L -> {
                setText(R.id.tv_content, bean.inputPrompt.trim())
                setGone(R.id.btn_use_dialogue, true)
            }

            else -> bindResultContent(bean)
        }

        private fun bindResultContent(bean: ChatAiContentBean) {
            // The state codes split as follows: the loader shows only for 0 or 1, the fail icon
            // only for 3, and the use button only for 2.
            setGone(R.id.load_indicator_training, bean.isTrainingSuccess != 0 && bean.isTrainingSuccess != 1)
            setGone(R.id.iv_message_fail, bean.isTrainingSuccess != 3)

            // workType 30 shows a fixed result string in place of responseText and never shows the
            // use button.
            if(bean.workType == 30){
                setGone(R.id.btn_use_dialogue, true)
                setText(R.id.tv_content, R.string.text_ai_chat_creation_results)
            }else {
                setGone(R.id.btn_use_dialogue, bean.isTrainingSuccess != 2)
                val textView = getView<TextView>(R.id.tv_content)
                textView.setTextIsSelectable(true)
                // Code 4 shows a fixed payment text. Unknown codes fall back to the loading text,
                // and so does an empty response in state 1.
                val content = when (bean.isTrainingSuccess) {
                    1 -> bean.responseText.ifEmpty { "Loading..." }
                    2 -> bean.responseText
                    3 -> bean.failedMessage ?: "\u8BAD\u7EC3\u5931\u8D25"
                    4 -> "Need Pay"
                    else -> "Loading..."
                }
                job?.cancel()
                // Only state 1 is animated, because its text can keep growing across rebinds.
                if(bean.isTrainingSuccess == 1) {
                    startTypingEffect(textView, content)
                }else{
                    textView.text = content
                }
            }

            val ivImage = getView<ImageView>(R.id.iv_draw_image)
            // Hiding the view on an empty workImage keeps a recycled row from showing an earlier
            // picture.
            if(bean.workImage.isEmpty()){
                setGone(R.id.iv_draw_image, true)
            }else{
                Glide.with(context).load(bean.workImage).into(ivImage)
                setGone(R.id.iv_draw_image, false)
            }
        }

        private fun bindPromptContent(bean: ChatAiContentBean) {
            setText(R.id.tv_content, bean.inputPrompt)
            // isSendSuccess 0 shows the loader and 2 shows the fail icon; any other value hides
            // both.
            setGone(R.id.load_indicator_training, bean.isSendSuccess != 0)
            setGone(R.id.iv_message_fail, bean.isSendSuccess != 2)
        }

        private fun startTypingEffect(textView: TextView, fullText: String) {
            job = CoroutineScope(Dispatchers.Main).launch {
                // The text already on screen picks the mode: if fullText extends it, only the new
                // tail is typed, so updates during streaming don't restart the text.
                val currentText = textView.text.toString()
                if (!fullText.startsWith(currentText)) {
                    // \u6587\u672C\u4E0D\u662F\u8FFD\u52A0\u7684\uFF0C\u6E05\u7A7A\u540E\u91CD\u65B0\u663E\u793A
                    textView.text = ""
                    val totalDuration = 1500L
                    // Typing is spread over about 1.5 s with a 50 ms cap per character: 10
                    // characters give 150 ms, capped to 50, and 300 characters give 5 ms. fullText
                    // is never empty here.
                    val interval = (totalDuration / fullText.length).coerceAtMost(50L)
                    for (char in fullText) {
                        textView.append(char.toString())
                        delay(interval)
                    }
                } else {
                    // \u6587\u672C\u662F\u8FFD\u52A0\u7684\uFF0C\u8FFD\u52A0\u65B0\u5185\u5BB9\u7684\u90E8\u5206\u52A8\u753B\u663E\u793A
                    val delta = fullText.substring(currentText.length)
                    // Equal texts leave nothing to append, and this check also avoids dividing by
                    // zero.
                    if (delta.isNotEmpty()) {
                        val totalDuration = 1500L
                        val interval = (totalDuration / delta.length).coerceAtMost(50L)
                        for (char in delta) {
                            textView.append(char.toString())
                            delay(interval)
                        }
                    }
                }
            }
        }

        private fun fetchMemberInfo() {
            setGone(R.id.btn_use_dialogue, true)
            // The holder's context must be a BaseActivity, or this cast throws.
            val loadingDialog = context as BaseActivity<*, *>
            loadingDialog.configVipState(true) { info ->
                val textView = getView<TextView>(R.id.tv_content)
                // memberType 1 adds a colored link that opens the VIP detail screen, 2 shows only
                // the first message part, and other values leave the text unchanged.
                when (info.memberType) {
                    1 -> {
                        val openVip = context.getString(R.string.text_ai_chat_open_vip)
                        val span =
                            SpannableString(context.getString(R.string.text_ai_chat_open_vip2) + openVip)
                        span.setClickSpan(openVip, object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                VipDetailNewActivity.start(context)
                            }
                        })
                        span.setColor(openVip, ColorUtils.getColor(R.color.color_fe2b54))
                        textView.text = span
                        textView.enableClicks()
                    }

                    2 -> textView.setText(R.string.text_ai_chat_open_vip2)
                }
            }
        }
    }

    fun getHostContext(): Context = mContext
    override fun convert(holder: ViewHolder, item: ChatAiContentBean) = holder.bind(item)
}

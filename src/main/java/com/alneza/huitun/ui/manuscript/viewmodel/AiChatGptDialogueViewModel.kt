/*
 * Keeps the current user's AI text-chat records in the local LitePal database and moves them
 * through sending and polling. sendCreateText saves a chatType 100 prompt row, calls DrawStyleApi,
 * then marks that row and saves a chatType 1 reply row carrying the returned drawWorkId.
 * loadTrainingTasks finds reply rows still pending and passes them to traningDrawWork, which polls
 * each through getOriginalDrawWorkDetailFlow, writes every result back to its row and emits
 * workTextResult plus pollSuccess or pollFail. Every query is filtered by the userId from KvStore,
 * so that value must be stored before any of these calls.
 */
package com.alneza.huitun.ui.manuscript.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.config.ProjectConfig
import app.media.KvStore
import com.blankj.utilcode.util.TimeUtils
import com.alneza.huitun.R
import com.alneza.huitun.bean.ArtisticDetailBean
import com.alneza.huitun.bean.lite.ChatAiContentBean
import com.alneza.huitun.network.api.DrawStyleApi
import com.zt.commonlib.base.BaseApplication
import com.zt.commonlib.base.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import livedata.SingleLiveEvent
import org.litepal.LitePal

class AiChatGptDialogueViewModel : BaseViewModel() {

    /** 对话历史。 */
    val history = MutableLiveData<List<ChatAiContentBean>>()

    /** 进行中的任务（用于轮询）。 */
    val trainingList = MutableLiveData<List<ChatAiContentBean>>()

    // 错误提示
    val errorToast by lazy { SingleLiveEvent<String>() }
    /**
     * Fires with the prompt row right after it is saved, before the network request starts.
     */
    val pendingChat by lazy { SingleLiveEvent<ChatAiContentBean>() }
    /**
     * Fires with the same prompt row once the request succeeds and the reply row exists.
     */
    val sentChat by lazy { SingleLiveEvent<ChatAiContentBean>() }
    /**
     * Fires each time a polled row reaches isTrainingSuccess 2.
     */
    val pollSuccess by lazy { SingleLiveEvent<ChatAiContentBean>() }
    /**
     * Fires for isTrainingSuccess 3 or 4, and on a polling error, where the value is whatever row
     * lookup returned and can be null.
     */
    val pollFail by lazy { SingleLiveEvent<ChatAiContentBean>() }
    /**
     * Pairs a drawWorkId with its latest response text and is set on every poll result, including
     * pending ones.
     */
    val workTextResult = MutableLiveData<Pair<Long, String>>()

    /** 当前登录用户 ID，统一从 KvStore 取。 */
    fun currentUserId(): Long = KvStore.INSTANCE.getLong("userId", 0L)

    /** chatType=1 的文本对话，按 createTime 倒序查询后取 findFirst（最新一条）（用于续聊的 analyseWorkId）。 */
    fun lastTextChat(): ChatAiContentBean? =
        LitePal.where(
            "userId = ? AND chatType = ?",
            currentUserId().toString(), "1"
        ).order("createTime DESC")
            .findFirst(ChatAiContentBean::class.java)

    /**
     * Returns both prompt rows and reply rows of the user, oldest first, because only userId is
     * filtered.
     */
    fun loadHistory() {
        history.value = LitePal.where("userId = ? ", currentUserId().toString())
            .order("createTime ASC")
            .find(ChatAiContentBean::class.java)
    }

    /** 进行中任务 = workResultStatus 处于待处理状态、chatType = 1 且 isTrainingSuccess 为 0 或 1。 */
    fun loadTrainingTasks() {
        // Status values are written straight into the SQL text, while userId and chatType are
        // passed as bound arguments.
        val bean = LitePal
            .where(
                "userId = ? AND workResultStatus IN (${ProjectConfig.pendingStatuses().joinToString(",") { it.toString() }}) " +
                        "AND chatType = ? AND isTrainingSuccess IN (0, 1)",
                currentUserId().toString(), "1"
            )
            .find(ChatAiContentBean::class.java)
        // Published even when empty, so observers also learn that nothing is running.
        trainingList.value = bean
        if (bean.isNotEmpty()) {
            traningDrawWork(bean)
        }
    }

    /**
     * Polls at most maxAttempts times and emits every response. With the defaults, a job that
     * stays pending gets 60 requests and 60 two-second waits, about 120 s, then the flow just ends
     * with a pending value as the last one seen.
     */
    fun getOriginalDrawWorkDetailFlow(drawWorkId: Long, intervalMs: Long = 2000L, maxAttempts: Int = 60): Flow<ArtisticDetailBean> = flow {
        repeat(maxAttempts) {
            val bean = DrawStyleApi.getSingleDrawWork(drawWorkId)
            emit(bean)
            // The finished result has already been emitted, so leaving here ends collection on
            // that value.
            if (!ProjectConfig.pendingStatuses().contains(bean.workResultStatus))
                return@flow
            delay(intervalMs)
        }
    }

    /**
     * 发送文本创作请求。
     * apiAnalyseVal 为 0 时续聊：取 lastTextChat 的 drawWorkId 作为 analyseWorkId，并传入 type；
     * 否则两者都不传。
     */
    fun sendCreateText(content: String, type: Long, apiAnalyseVal: Int) {
        // Saved before any request, so the prompt appears and persists even if the call fails.
        val chatDialogBean = ChatAiContentBean().apply {
            inputPrompt = content
            chatType    = 100
            workResultStatus = 100
            userId      = currentUserId()
            chatDrawStyleId     = type
            createTime  = TimeUtils.getNowString()
        }.apply { save() }
        // Re-reads the newest prompt row for this user and style and falls back to the in-memory
        // bean; this object is the one later updated by its id.
        val chatMessageBean = LitePal.where(
            "userId = ? AND chatDrawStyleId = ? AND chatType = ?",
            currentUserId().toString(),
            type.toString(),
            "100"
        ).order("createTime DESC").findFirst(ChatAiContentBean::class.java) ?: chatDialogBean
        pendingChat.value = chatMessageBean

        // The second lambda handles failure and the third, run in both cases, dismisses the
        // loading indicator.
        launchRequest({
            var analyseWorkId: Long? = null
            var analyseEmoji : Long? = null
            if (apiAnalyseVal == 0){
                // Runs before this exchange's reply row is saved, so it picks up the previous
                // reply's drawWorkId, or null if there is none.
                analyseWorkId = lastTextChat()?.drawWorkId
                analyseEmoji = type
            }
            val apiMsgBean = DrawStyleApi.createAIDrawWorkDeepseek(
                null,
                null,
                null,
                null,
                null,
                content,
                40,
                analyseWorkId,
                3728L,
                analyseEmoji
            )

            chatMessageBean.apply {
                // isSendSuccess 1 marks the prompt as delivered; saveOrUpdate with the id
                // condition rewrites the existing row.
                isSendSuccess = 1
                drawWorkId = apiMsgBean.drawWorkId
                saveOrUpdate("id = ?", id.toString())
            }
            // The reply row starts with empty text; polling later finds it by drawWorkId, userId
            // and chatType 1 and fills it in.
            val newChatAiContentBean = ChatAiContentBean().apply {
                inputPrompt = content
                responseText = ""
                chatType = 1
                workResultStatus = 100
                userId  = currentUserId()
                drawWorkId = apiMsgBean.drawWorkId
                chatDrawStyleId = type
                createTime     = TimeUtils.getNowString()
            }.apply { save() }
            // Carries only this exchange's two rows, not the full history.
            history.value = listOf(chatMessageBean, newChatAiContentBean)
            sentChat.value = chatMessageBean
        }, { e ->
            chatMessageBean.apply {
                // isSendSuccess 2 marks the prompt as failed and keeps the server message for
                // display.
                isSendSuccess = 2
                failedMessage = e.errorMsg
                saveOrUpdate("id = ?", id.toString())
            }
            // The undercount message goes only through errorToast; any other error clears
            // errorToast with an empty string and is shown through toastEvent.
            if (e.errorMsg == BaseApplication.getInstance().getString(R.string.text_toast_undercount)){
                errorToast.value = e.errorMsg
            }else{
                errorToast.value = ""
                uiEvents.toastEvent.value = e.errorMsg
            }
            history.value = listOf(chatMessageBean) },{
            uiEvents.dismissLoadingEvent.value = ""
        }, false)
    }

    /**
     * Starts one request per row, so several tasks are polled at the same time.
     */
    fun traningDrawWork(chatList: List<ChatAiContentBean>) {
        chatList.forEach { data ->
            launchRequest({
                getOriginalDrawWorkDetailFlow(drawWorkId = data.drawWorkId).collect {
                    // Each emission reloads the stored row, so updates are written to the database
                    // copy rather than to the list item.
                    val bean = LitePal.where(
                        "drawWorkId = ? AND userId = ? AND chatType = ?",
                        data.drawWorkId.toString(), currentUserId().toString(), "1"
                    ).findFirst(ChatAiContentBean::class.java)
                    bean?.apply {
                        responseText = it.workText ?: ""
                        // Checked in order, so a status found in several sets takes the first
                        // match. For example, a success status gives 2, and a status in no set
                        // gives 0.
                        isTrainingSuccess = when {
                            ProjectConfig.pendingStatuses().contains(it.workResultStatus) -> 1
                            ProjectConfig.successStatuses().contains(it.workResultStatus) -> 2
                            ProjectConfig.failedStatuses().contains(it.workResultStatus) -> 3
                            ProjectConfig.cancelledStatuses().contains(it.workResultStatus) -> 4
                            else -> 0
                        }
                        workResultStatus = it.workResultStatus
                        workImage   = it.workImage ?: ""
                        saveOrUpdate("id = ?", id.toString())
                        Log.d(
                            "AiChatViewModel",
                            "workTextLiveData: id=${id}, drawWorkId=${data.drawWorkId}, responseText=${responseText}, workResultStatus=${it.workResultStatus}, isTrainingSuccess=${isTrainingSuccess}")
                        workTextResult.value = data.drawWorkId to responseText
                    }
                    bean?.apply {
                        // Values 0 and 1 emit nothing beyond workTextResult, so the row stays in
                        // progress.
                        when (isTrainingSuccess) {
                            2 -> {
                                Log.d(
                                    "AiChatViewModel",
                                    "pollSuccess: id=${this.id}, isTrainingSuccess=${this.isTrainingSuccess}, responseText=${this.responseText}"
                                )
                                pollSuccess.value = this
                            }
                            3 -> {
                                Log.d(
                                    "AiChatViewModel",
                                    "pollFail: id=${this.id}, isTrainingSuccess=${this.isTrainingSuccess}, responseText=${this.responseText}"
                                )
                                pollFail.value = this
                            }
                            4 ->{
                                Log.d(
                                    "AiChatViewModel",
                                    "pollFail: id=${this.id}, isTrainingSuccess=${this.isTrainingSuccess}, responseText=${this.responseText}"
                                )
                                pollFail.value = this
                            }
                        }
                    }
                }
            }, {
                // On a request error the stored row is forced to status 199 and isTrainingSuccess
                // 3, so it no longer counts as a running task.
                val bean = LitePal.where(
                    "drawWorkId = ? AND userId = ? AND chatType = ?",
                    data.drawWorkId.toString(), currentUserId().toString(), "1"
                ).findFirst(ChatAiContentBean::class.java)
                if (bean != null) {
                    bean.workResultStatus = 199
                    bean.isTrainingSuccess = 3
                    bean.failedMessage = it.errorMsg
                    bean.saveOrUpdate("id = ?", bean.id.toString())
                }
                Log.d("AiChatViewModel", "pollFail: id=${bean?.id}, error=${it.errorMsg}")
                pollFail.value = bean
                uiEvents.toastEvent.value = it.errorMsg
            }, { }, false)
        }
    }
}

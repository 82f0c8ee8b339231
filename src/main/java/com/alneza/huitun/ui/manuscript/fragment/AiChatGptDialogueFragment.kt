/*
 * Runs a chat screen where the user sends a prompt under a selected style and watches replies fill
 * in. AiChatGptDialogueViewModel drives it through LiveData: history fills the list, pendingChat
 * and sentChat clear the input, poll and text results patch single rows, and trainingList switches
 * the send controls between idle and busy. Nearly every handler ends with loadTrainingTasks, so
 * the controls are recomputed after each event. Rows are matched either by id or by drawWorkId
 * together with chatType 1. Some updates reread that row from LitePal for the current user.
 */
package com.alneza.huitun.ui.manuscript.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jaeger.library.StatusBarUtil
import com.alneza.huitun.R
import com.alneza.huitun.bean.DrawStyleBean
import com.alneza.huitun.bean.OemInstitutionAuthBean
import com.alneza.huitun.bean.lite.ChatAiContentBean
import com.alneza.huitun.ui.app.AppViewModel
import com.alneza.huitun.ui.manuscript.adapter.AiChatMultiAdapter
import com.alneza.huitun.ui.manuscript.viewmodel.AiChatGptDialogueViewModel
import com.alneza.huitun.ui.vip.VipDetailNewActivity
import com.zt.commonlib.base.BaseFragment
import com.lxj.xpopup.XPopup
import grid.decoration.Divider as LinearDividerDecoration
import event.EventMessage
import app.common.MessageUtil
import app.common.dpToPx
import app.common.OptionKt.someIf
import app.common.OptionKt.getOrElse
import app.databinding.AiChatGptDialogueBinding
import org.greenrobot.eventbus.EventBus
import org.litepal.LitePal

class AiChatGptDialogueFragment : BaseFragment<AiChatGptDialogueViewModel, AiChatGptDialogueBinding>() {
    /**
     * Assigned on every path of initData, before initView reads styleName. Replaced when a new
     * style is picked, which only affects later sends.
     */
    private lateinit var drawStyleBean: DrawStyleBean
    private val adapter by lazy { AiChatMultiAdapter(requireContext()) }
    /**
     * True until the first history emission. That emission replaces the list with the two intro
     * rows plus history. Every later emission only appends rows whose id is not yet shown.
     */
    private var initialLoad = true // 初始标记，标记并未首次加载，因第一次需要同时显示已存在的消息与首次文案

    override fun layoutId(): Int {
        return R.layout.fragment_ai_chat_gpt_dialogue
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing argument, or JSON that parses to null, falls back to a default DrawStyleBean,
        // so the field is never left unset.
        arguments?.getString("drawStyleBean")?.let {
            drawStyleBean =
                JSON.parseObject(it, object : TypeReference<DrawStyleBean>() {})?:DrawStyleBean()
        } ?: run {
            drawStyleBean = DrawStyleBean()
        }
    }

    override fun initListener(savedInstanceState: Bundle?) {

        // Every observer is bound to viewLifecycleOwner, so updates stop when the view is
        // destroyed and resume with a new view.
        viewModel.history.observe(viewLifecycleOwner) { messageList ->
            onMessagesChanged(messageList)
        }

        viewModel.errorToast.observe(viewLifecycleOwner) { message ->
            onErrorMessage(message)
        }

        viewModel.pendingChat.observe(viewLifecycleOwner) { sentItem ->
            onSendSuccess(sentItem)
        }

        viewModel.sentChat.observe(viewLifecycleOwner) { sentItem ->
            onSendComplete(sentItem)
        }

        viewModel.pollSuccess.observe(viewLifecycleOwner) { updatedItem ->
            onPollSuccess(updatedItem)
        }

        viewModel.pollFail.observe(viewLifecycleOwner) { item ->
            onPollUpdate(item)
        }

        viewModel.trainingList.observe(viewLifecycleOwner) { loadingList ->
            onLoadingStateChanged(loadingList)
        }

        viewModel.workTextResult.observe(viewLifecycleOwner) { info ->
            updateChatResponse(info)
        }

        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) {
            scrollToBottomOnKeyboard(it)
        }
    }

    override fun initStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(mContext, toolbar)
    }

    override fun initView(savedInstanceState: Bundle?) {

        toolbar?.setNavigationOnClickListener {
            onBackClick(it)
        }
        mBinding.tvChatModel.text = drawStyleBean.styleName
        with(mBinding.recyclerView) {
            layoutManager = LinearLayoutManager(context).apply {
                //让聊天记录从下往上排列
                this.stackFromEnd = true
            }
            adapter = this@AiChatGptDialogueFragment.adapter

            // Adds a 10dp gap between rows plus 10dp start and end spacing. The divider colour
            // passed is 0.
            addItemDecoration(
                LinearDividerDecoration.DividerBuilder(
                    layoutManager as LinearLayoutManager, context
                ).dividerColor(0).dividerSize(10f.dpToPx()).startSpacing(10f.dpToPx()).endSpacing(10f.dpToPx()).build()
            )
            // Without an item animator, the frequent notifyItemChanged calls from polling redraw
            // rows in place without change animations.
            itemAnimator = null
        }

        //配置 RecyclerView 文本点击
        adapter.addChildClickViewIds(
            R.id.iv_draw_image, R.id.btn_use_dialogue, R.id.iv_message_fail
        )
        // Fires only for the three child ids registered just above. The lambda's adapter parameter
        // is ignored in favour of the fragment's own adapter.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }

        //点击发送
        mBinding.btnSend.setOnClickListener {
            onSendClick(it)
        }

        // 文案模型 - 风格选择
        mBinding.tvChatModel.setOnClickListener {
            onStyleSelectClick(it) // 顶部风格选择
        }

        //输入框
        with(mBinding.etContent) {
            this.doAfterTextChanged {
                // Switches the send button background on whether the input is empty. The empty
                // case uses the same drawable that onLoadingStateChanged applies while busy.
                getOrElse(someIf(mBinding.etContent.text.toString().isEmpty()) {
                    mBinding.btnSend.setBackgroundResource(R.drawable.shape_bg_bdbdbd_r4)
                }) {
                    mBinding.btnSend.setBackgroundResource(R.drawable.shape_bg_07c160_r4)
                }
            }
        }
    }


    /**
     * 当键盘弹起时处理滚动
     */
    private fun scrollToBottomOnKeyboard(keyboardHeight: Int) {
        // Keyboard heights of 60 or less are ignored, so only a real keyboard opening pulls the
        // last message into view.
        if (keyboardHeight > 60) {
            // 滚动到底部
            mBinding.recyclerView.scrollToPosition(adapter.data.size - 1)
        }
    }

    /**
     * 风格选择 - 点击事件
     */
    private fun onStyleSelectClick(view: View) {
        AppViewModel.getInstance().loadOemInstitutionAuth { auth ->
            onAuthLoaded(auth)
        }
    }

    /**
     * OEM 授权加载完成后的回调
     */
    private fun onAuthLoaded(auth: OemInstitutionAuthBean) {
        // The picker opens only when openDeepSeekChat equals 1. Any other value makes the style
        // tap do nothing.
        if ((auth.openDeepSeekChat) == 1) {
            // 获取 chatGPT 列表行业风格列表
            AppViewModel.getInstance().loadGptList { gptList ->
                showStylePicker(gptList)
            }
        }
    }

    /**
     * 显示风格选择弹窗
     */
    private fun showStylePicker(gptList: List<DrawStyleBean>) {
        val builder = XPopup.Builder(requireContext())
        // Labels keep gptList order, so the picked position indexes gptList directly in
        // onStylePicked.
        val itemArray: Array<String> = gptList.map { it.styleName }.toTypedArray()
        builder.asBottomList("", itemArray) { position, str ->
            //选中的风格
            onStylePicked(gptList, position, str)
        }.show()
    }

    /**
     * 选择风格后的回调
     */
    private fun onStylePicked(gptList: List<DrawStyleBean>, position: Int, selectedItem: String) {
        this.drawStyleBean = gptList[position]
        mBinding.tvChatModel.text = selectedItem
    }

    /**
     * 顶部返回点击
     */
    private fun onBackClick(view: View) {
        mContext?.finish()
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.getItem(position)

        when (view.id) {
            //使用 - ai 文字回复
            R.id.btn_use_dialogue -> {
                // An empty reply only shows a toast. Otherwise the text is posted on EventBus with
                // code 1059, copied to the clipboard, and the activity is closed.
                if (item.responseText.isEmpty()) {
                    MessageUtil.showMessage("text is empty")
                } else {
                    EventBus.getDefault().post(EventMessage(1059, item.responseText))
                    ClipboardUtils.copyText(item.responseText)
                    MessageUtil.showMessage(getString(R.string.text_copy_success))
                    mContext?.finish()
                }
            }

            //报错信息提示
            R.id.iv_message_fail -> item.failedMessage.takeIf { it.isNotEmpty() }?.let {
                MessageUtil.showMessage(it)
            }
        }
    }

    /**
     * 发送按钮 - 点击事件
     */
    private fun onSendClick(view: View) {
        val text = mBinding.etContent.text.toString()
        if (text.isEmpty()) {
            MessageUtil.showMessage(getString(R.string.text_toast_message_not_null))
        } else {
            // 用户发送数据
            viewModel.sendCreateText(text, drawStyleBean.drawStyleId, 0)
        }
    }

    /**
     * 消息列表变化后的回调
     */
    private fun onMessagesChanged(messageList: List<ChatAiContentBean>) {
        if (initialLoad) {
            initialLoad = false
            // Two fixed rows, with ids -2 and -1 and chatType 1, lead the list. The second holds
            // the input prompt string. For example, three history rows give a five-row list that
            // scrolls to index 4.
            adapter.setList(listOf(
                ChatAiContentBean().apply {
                    id = -2
                    inputPrompt = ""
                    workResultStatus = 300
                    this.chatType = 1
                },
                ChatAiContentBean().apply {
                    id = -1
                    inputPrompt = getString(R.string.text_ai_chat_input_prompt)
                    workResultStatus = 300
                    this.chatType = 1
                }
            ) + messageList)
            mBinding.recyclerView.scrollToPosition(adapter.data.size - 1)
            // The first history load also requests the training task list, so send controls
            // reflect any reply still in progress.
            viewModel.loadTrainingTasks()
        } else {
            // Filters by id against what is shown. Adapter ids [-2, -1, 7, 8] and incoming [7, 8,
            // 9] append only 9. Changed content on existing ids is left to refreshItem.
            val newItems = messageList.filter { newItem ->
                adapter.data.none { it.id == newItem.id }
            }
            adapter.addData(newItems)
            mBinding.recyclerView.scrollToPosition(adapter.data.size - 1)
        }
    }

    /**
     * 请求错误提示 - 显示
     */
    private fun onErrorMessage(it: String) {
        // Matching is by the localized string text. Every error reloads training tasks so disabled
        // controls can return to idle.
        if (it == getString(R.string.text_toast_undercount)) {
            VipDetailNewActivity.start(requireContext())
        }
        viewModel.loadTrainingTasks()
    }

    /**
     * 请求创建成功 - 清空输入框
     */
    private fun onSendSuccess(it: ChatAiContentBean) {
        mBinding.etContent.setText("") // 清空输入框
    }

    /**
     * 异步请求创建已完成 - 更新加载状态
     */
    private fun onSendComplete(it: ChatAiContentBean) {
        mBinding.etContent.setText("")
        viewModel.loadTrainingTasks()
    }

    /**
     * 轮询请求完成
     */
    private fun onPollSuccess(item: ChatAiContentBean) {
        // The polled row is swapped in first. Then the chat-type row with the same drawWorkId is
        // reread from storage and swapped in by its own id.
        refreshItem(item)
        // 查询 session info
        LitePal.where(
            "drawWorkId = ? AND userId = ? AND chatType = ?",
            item.drawWorkId.toString(),
            viewModel.currentUserId().toString(),
            "1"
        ).findFirst(ChatAiContentBean::class.java)?.let {
            refreshItem(it)
            Log.d(
                "AiChatFragment",
                "pollSuccess: id=${it.id}, isTrainingSuccess=${it.isTrainingSuccess}, responseText=${it.responseText}"
            )
        }
        viewModel.loadTrainingTasks()
    }

    private fun refreshItem(item: ChatAiContentBean) {
        // Replaces by id and redraws one row. A row that is not shown is skipped, so this never
        // adds items.
        val index = adapter.data.indexOfFirst { it.id == item.id }
        if (index >= 0) {
            adapter.data[index] = item
            adapter.notifyItemChanged(index)
        }
    }

    /**
     * 单一文本更新重新加载
     */
    private fun onPollUpdate(item: ChatAiContentBean) {
        refreshItem(item)

        // 在poll时，更新chat类型的item
        val sessionItem = adapter.data.find {
            it.drawWorkId == item.drawWorkId &&
                    it.chatType == 1
        }

        sessionItem?.let {
            refreshItem(it)
        }
        viewModel.loadTrainingTasks()
    }

    /**
     * 加载过渡中状态更新
     */
    private fun onLoadingStateChanged(loadingList: List<ChatAiContentBean>) {
        // An empty list means nothing is generating: the input and button are re-enabled and the
        // title and hint return to chat mode.
        if (loadingList.isEmpty()) {

            mBinding.btnSend.text = getString(R.string.text_btn_send)
            mBinding.btnSend.isEnabled = true
            mBinding.etContent.isEnabled = true

            setTitle(getString(R.string.text_ai_chat_title_chat))
            mBinding.etContent.hint = getString(R.string.text_ai_chat_push_chat_hint)
        } else {
            // Each pending row is refreshed before the controls are locked, so typing and sending
            // stay blocked until the list comes back empty.
            loadingList.forEach { pendingItem ->
                refreshItem(pendingItem)
            }

            setTitle(getString(R.string.text_ai_chat_send_party_typing))
            mBinding.btnSend.text = getString(R.string.text_ai_chat_send_creating)
            mBinding.btnSend.setBackgroundResource(R.drawable.shape_bg_bdbdbd_r4)
            mBinding.btnSend.isEnabled = false
            mBinding.etContent.isEnabled = false
        }
    }

    /**
     * 更新聊天回复
     */
    private fun updateChatResponse(info: Pair<Long, String>) {
        val (drawWorkId, responseText) = info
        // Only a chat-type row with this drawWorkId receives the text. If none is shown, the
        // update is dropped.
        val index =
            adapter.data.indexOfFirst { it.drawWorkId == drawWorkId && it.chatType == 1 }
        if (index >= 0) {
            val item = adapter.data[index]
            // The shown row is changed in place. Its training flag and status are then copied from
            // the stored row, if one exists for this user.
            item.responseText = responseText

            //获取当前训练状态
            LitePal.where(
                "drawWorkId = ? AND userId = ? AND chatType = ?",
                drawWorkId.toString(),
                viewModel.currentUserId().toString(),
                "1"
            ).findFirst(ChatAiContentBean::class.java)?.let {
                item.isTrainingSuccess = it.isTrainingSuccess
                item.workResultStatus = it.workResultStatus
            }

            adapter.notifyItemChanged(index)
        }
    }

    companion object {
        fun newInstance(drawStyleBean: DrawStyleBean): AiChatGptDialogueFragment {
            return AiChatGptDialogueFragment().apply {
                arguments = Bundle().apply {
                    // Stored as JSON under the same key that initData reads back.
                    putString("drawStyleBean", JSON.toJSONString(drawStyleBean))
                }
            }
        }
    }

    override fun lazyLoadData() {
        // The first emission of this load takes the initialLoad branch in onMessagesChanged.
        viewModel.loadHistory()
    }
}

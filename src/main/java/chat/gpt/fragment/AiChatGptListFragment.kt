/*
 * Shows a list of chat styles that the view model loads, sorted so that entries with the newest
 * location time come first, with pull-to-refresh and an empty-data view. The first lazy load
 * starts an automatic refresh, which asks the view model for all types, and the observer sorts
 * each emitted list into the adapter. On resume, each item's time is copied from the chat content
 * the view model finds for its id, and the adapter list is re-sorted in place. A tap opens the
 * dialogue screen, and a long press offers to delete that style's stored chats, but only when a
 * session id and a positive user id are stored.
 */
package chat.gpt.fragment

import com.scwang.smart.refresh.layout.api.RefreshLayout
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.PreferenceDelegatesKt.getDefaultStore
import app.common.showConfirmDialog
import app.databinding.AiChatGptListBinding
import chat.gpt.adapter.AiChatGptListAdapter
import com.alneza.huitun.R
import com.alneza.huitun.bean.DrawStyleBean
import com.alneza.huitun.bean.lite.ChatAiContentBean
import com.alneza.huitun.network.LoginFactory
import com.alneza.huitun.ui.manuscript.AiChatGptDialogueActivity
import com.alneza.huitun.ui.manuscript.viewmodel.AiChatGptListViewModel
import com.zt.commonlib.base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import java.text.SimpleDateFormat
import kotlinx.coroutines.launch
import org.litepal.LitePal

class AiChatGptListFragment : BaseFragment<AiChatGptListViewModel, AiChatGptListBinding>() {

    companion object {

        fun newInstance(): AiChatGptListFragment {
            val fragment = AiChatGptListFragment()
            return fragment
        }
    }


    /**
     * Lazy, so the adapter and its click listeners are built once, on first use by initView or the
     * observer.
     */
    val mAdapter by lazy { createAdapter() }

    private fun createAdapter(): AiChatGptListAdapter {
        val adapter = AiChatGptListAdapter()
        adapter.setOnItemClickListener(this::onItemClick)
        adapter.setOnItemLongClickListener(this::onItemLongClick)
        return adapter
    }

    /**
     * Also stops the pull-to-refresh animation, whether the user or autoRefresh started it.
     */
    override fun dismissRefreshLoading() {
        super.dismissRefreshLoading()
        mBinding.refreshLayout.finishRefresh()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_ai_chat_gpt_list
    }

    override fun initStatusBar() {
    }


    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // Each emission replaces the whole list and then marks load-more as ended, so no further
        // page is requested.
        viewModel.drawStyleList.observe(this) {
            mAdapter.setList(sortByLocationTime(it.toMutableList()))
            mAdapter.loadMoreModule.loadMoreEnd()
        }
    }

    // Newest chat first; entries without a time go last.
    fun sortByLocationTime(oldList: MutableList<DrawStyleBean>): List<DrawStyleBean> {
        // The comparator compares o2's time with o1's, so the order is descending: 12:00 sorts
        // before 10:00. A missing time counts as 0 and sorts after any parsed time later than the
        // epoch. The list is sorted in place and returned as the same object, which lets
        // refreshLocationTimes ignore the result. A non-empty string in another format makes parse
        // throw.
        if (oldList.size > 1) {
            oldList.sortWith { o1, o2 ->
                val n: Long = if (o2.locationTime.isNullOrEmpty()) {
                    0
                } else {
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(o2.locationTime).time
                }
                val n2: Long = if (o1.locationTime.isNullOrEmpty()) {
                    0
                } else {
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(o1.locationTime).time
                }
                compareValues(n, n2)
            }
        }
        return oldList
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.layoutManager =
            LinearLayoutManager(mBinding.recyclerView.context)
        mBinding.recyclerView.adapter = mAdapter
        val view1 = layoutInflater.inflate(R.layout.view_empty_data_img, mBinding.recyclerView, false)
        mAdapter.setEmptyView(view1)
        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // This fires the refresh listener set in initView, so the first visible load goes through
        // onRefresh.
        mBinding.refreshLayout.autoRefresh()
    }

    override fun lazyResumeData() {
        super.lazyResumeData()
        refreshLocationTimes()
    }

    fun refreshLocationTimes() {
        // Items in the adapter's own list are changed and re-sorted in place, so only a full
        // notifyDataSetChanged redraws the new order.
        if (mAdapter.data != null && mAdapter.data.isNotEmpty()) {
            mAdapter.data.forEach {
                val chatContent = viewModel.findChatContent(it.drawStyleId)
                if (chatContent != null) {
                    it.locationTime = chatContent.createTime
                }
            }
            sortByLocationTime(mAdapter.data)
            mAdapter.notifyDataSetChanged()
        }
    }

    private fun onRefresh(it: RefreshLayout)=getRefreshData(true)

    private fun getRefreshData(isRefresh: Boolean) {
        viewModel.getGptTypeAll()
    }


    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The user counts as logged in only when the stored sessionId is non-empty and userId is
        // greater than 0. Otherwise login starts.
        if (getDefaultStore().decodeString("sessionId").isNullOrEmpty().not() && getDefaultStore().decodeLong("userId") > 0) {
            AiChatGptDialogueActivity.start(requireContext(), mAdapter.getItem(position))
        } else {
            LoginFactory().login()
        }
    }

    private fun onItemLongClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ): Boolean {
        if (getDefaultStore().decodeString("sessionId").isNullOrEmpty().not() && getDefaultStore().decodeLong("userId") > 0) {
            lifecycleScope.launch {
                // The dialog suspends inside lifecycleScope, and deletion runs only on confirm.
                if (showConfirmDialog(
                        context = mContext!!,
                        title = resources.getString(R.string.text_dialog_hint_title),
                        content = resources.getString(R.string.text_ai_chat_send_toast_clear),
                        cancelText = resources.getString(R.string.text_btn_cancel),
                        sureText = resources.getString(R.string.text_btn_delete)
                    )
                ) {
                    // Only rows that match both the current user and this style are removed. The
                    // ids are passed as strings for the placeholders.
                    LitePal.deleteAll(
                        ChatAiContentBean::class.java,
                        "userId = ? and chatDrawStyleId = ?",
                        getDefaultStore().decodeLong("userId").toString(),
                        mAdapter.getItem(position).drawStyleId.toString()
                    )
                    // A blank time makes the item sort last at the next sortByLocationTime, but it
                    // keeps its position for now.
                    mAdapter.getItem(position).locationTime = ""
                    mAdapter.notifyItemChanged(position)
                }
            }
            // The long press is consumed even if the dialog is later cancelled.
            return true
        }
        // The long press is reported as not consumed when not logged in.
        return false
    }
}

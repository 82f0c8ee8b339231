/*
 * Shows the drawing draft box as a three-column grid of works, loaded page by page from
 * AiSolneRaViewModel with pull-to-refresh and load-more. The page field holds the next page to
 * request: a refresh resets it to 1, and every draftList emission replaces or appends the list and
 * then increments it. Tapping the title or subtitle toggles an edit mode in which up to 50 items
 * can be selected and deleted in one batch after a confirmation dialog. A successful delete leaves
 * edit mode, posts a DrawEvent through EventBus and reloads from page 1.
 */
package app.solnera

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.common.dpToPxFloat
import app.databinding.AiSolneRaBinding
import draw.DrawAction
import com.alneza.huitun.R
import com.alneza.huitun.bean.ArtisticDetailBean
import com.alneza.huitun.dialog.DialogDoubleMsg
import com.alneza.huitun.ui.drawing.AiDrawDraftDetailPageActivity
import com.alneza.huitun.ui.drawing.viewmodel.AiSolneRaViewModel
import com.zt.commonlib.base.BaseFragment
import drawing.adapter.AiSolneRaAdapter
import com.lxj.xpopup.XPopup
import grid.decoration.Divider as GridItemDecoration
import app.model.wrapper.DrawEvent
import app.model.wrapper.DrawEventType
import org.greenrobot.eventbus.EventBus
import app.common.MessageUtil

/**
 * 绘画草稿箱
 */
class AiSolneRaFragment : BaseFragment<AiSolneRaViewModel, AiSolneRaBinding>() {
    //当前页码
    private var page = 1

    /** 恢复页面时是否需要刷新数据 */
    private var shouldRefresh = false

    companion object Factory {
        fun create(): AiSolneRaFragment {
            return AiSolneRaFragment()
        }
    }

    /**
     * Runs on the first lazy load and again after a batch delete. autoRefresh fires the refresh
     * listener set in initView, which reloads from page 1.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        mBinding.refreshLayout.autoRefresh()
    }

    override fun lazyResumeData() {
        super.lazyResumeData()
        // The flag is cleared before refreshing, so each time it is set it causes only one reload
        // on resume.
        if (shouldRefresh) {
            shouldRefresh = false
            mBinding.refreshLayout.autoRefresh()
        }
    }

    /**
     * 作品列表
     */
    private val adapter by lazy { createAdapter() }

    override fun initStatusBar() {

    }

    /**
     * Stops the pull-to-refresh indicator whenever the base class ends its refresh loading.
     */
    override fun dismissRefreshLoading() {
        super.dismissRefreshLoading()
        mBinding.refreshLayout.finishRefresh()
    }

    override fun layoutId() = R.layout.fragment_ai_draw_draft_box

    override fun initData(bundle: Bundle?) {
    }

    override fun initView(bundle: Bundle?) {
        //作品列表
        mBinding.recyclerView.run {
            layoutManager = GridLayoutManager(mContext, 3)
            // This is the first access of the lazy adapter, which builds it through createAdapter
            // along with its click and load-more listeners.
            adapter = this@AiSolneRaFragment.adapter
            addItemDecoration(
                GridItemDecoration.Builder(layoutManager as GridLayoutManager, context)
                    .E(0)
                    .n(dpToPxFloat(6f))
                    .y(dpToPxFloat(3f))
                    .a()
            )
            this@AiSolneRaFragment.adapter.setEmptyView(
                layoutInflater.inflate(R.layout.view_empty_data_img_wrap, this, false)
            )
            //item不做动画
            itemAnimator = null
        }
        mBinding.refreshLayout.setOnRefreshListener {
            getRefreshData(true)
        }
        //顶部操作
        mBinding.subtitleText.setOnClickListener {
            refreshEditButtons()
        }
        mBinding.titleText.setOnClickListener {
            refreshEditButtons()
        }
        //删除按钮
        mBinding.toolsLayout.setOnClickListener {
            // Collects the works marked isEditSelect. With none selected, a toast is shown and no
            // dialog opens.
            val list = mutableListOf<ArtisticDetailBean>()
            adapter.data.forEach {
                if (it.isEditSelect) {
                    list.add(it)
                }
            }
            if (list.isEmpty()) {
                MessageUtil.showMessage(getString(R.string.text_toast_delete_select_works))
                return@setOnClickListener
            }
            //弹框提示
            val title: String = getString(R.string.text_dialog_delete_works_title)
            val hit: String = getString(R.string.text_dialog_delete_works_hint)
            val btnSure: String = getString(R.string.text_dialog_delete_works_btn_sure)
            val btnCancel: String = getString(R.string.text_dialog_delete_works_btn_cancel)
            // The delete request is sent only from the confirm callback, using the selection
            // captured when the dialog opened.
            XPopup.Builder(mContext).asCustom(
                DialogDoubleMsg(mContext!!, title, hit, btnSure, btnCancel) {
                    viewModel.batchRemoveDrawWork(list)
                }
            ).show()
        }
    }

    override fun initListener(bundle: Bundle?) {
        //作品列表数据
        viewModel.draftList.observe(this) {
            // Here page still holds the number just requested. A value of 1 means a refresh, so
            // the list is replaced; otherwise results are appended, and an empty page ends
            // load-more.
            if (page == 1) {
                adapter.setList(it)
            } else {
                adapter.addData(it!!)
                if (it.isEmpty()) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
            // Incremented after every response, including the first. For example, a refresh
            // requests page 1 and the result sets page to 2, so the next load-more asks for page 2
            // and leaves page at 3.
            page++
        }
        viewModel.batchRemoveResult.observe(this) {
            showSuccessMsgDialog(getString(R.string.text_toast_delete_success))
            //重置编辑状态
            if (adapter.isEditMode()) {
                refreshEditButtons()
            }
            //发送删除事件
            EventBus.getDefault().post(
                DrawEvent(DrawEventType.DRAW_IMAGE, DrawAction.DELETE, 0L)
            )
            //刷新数据
            lazyLoadData()
        }

    }

    /**
     * 切换编辑模式并刷新编辑按钮状态
     */
    private fun refreshEditButtons() {
        // toggleEditMode returns the new state. In edit mode the title and delete tools show and
        // the subtitle hides; outside it the reverse applies.
        val isEdit = adapter.toggleEditMode()

        if (isEdit) {
            mBinding.subtitleText.visibility = View.GONE
            mBinding.titleText.visibility = View.VISIBLE
            mBinding.toolsLayout.visibility = View.VISIBLE
        } else {
            mBinding.subtitleText.visibility = View.VISIBLE
            mBinding.titleText.visibility = View.GONE
            mBinding.toolsLayout.visibility = View.GONE
        }
    }

    /**
     * 获取基础数据
     * @param isRefresh true 刷新 false 加载更多
     */
    private fun getRefreshData(isRefresh: Boolean) {
        // Load-more keeps page unchanged, because the draftList observer already advanced it past
        // the last loaded page.
        if (isRefresh) {
            page = 1
        }
        viewModel.getDraftList(page)
    }

    /**
     * 列表适配器
     */
    private fun createAdapter(): AiSolneRaAdapter {
        return AiSolneRaAdapter().apply {
            //编辑模式下选择
            addChildClickViewIds(R.id.iv_select)
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.iv_select) {
                    val list1 = mutableListOf<ArtisticDetailBean>()
                    data.forEach {
                        if (it.isEditSelect) {
                            list1.add(it)
                        }
                    }
                    //判断当前选中的作品数量
                    if (list1.size >= 50) {
                        //判断当前选中的位置是否选中
                        if (getItem(position).isEditSelect) {
                            getItem(position).isEditSelect = !getItem(position).isEditSelect
                            notifyItemChanged(position)
                        } else {
                            MessageUtil.showMessage(resources.getString(R.string.text_toast_select_max_50))
                        }
                    } else {
                        getItem(position).isEditSelect = !getItem(position).isEditSelect
                        notifyItemChanged(position)
                    }
                }
            }
            // Outside edit mode, opens the detail page with the whole loaded list, page - 1 and
            // the tapped position. After pages 1 and 2 have loaded, page is 3, so 2 is passed.
            setOnItemClickListener { adapter, view, position ->
                if (isEditMode()) {
                    //编辑模式下不响应
                } else {
                    //跳转到作品详情
                    AiDrawDraftDetailPageActivity.start(
                        requireContext(),
                        data,
                        page - 1,
                        position
                    )
                }
            }
            //加载更多
            loadMoreModule.setOnLoadMoreListener {
                // Requests the page number that the draftList observer left in page.
                getRefreshData(false)
            }
        }
    }

}

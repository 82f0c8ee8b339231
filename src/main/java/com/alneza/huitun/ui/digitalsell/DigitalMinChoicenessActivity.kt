/*
 * Shows a paged two-column grid of ArtisticDetailBean items from DigitalChoicenessViewModel's
 * minePublicVideoList, with the same paging as DigitalChoicenessActivity. Refresh and the first
 * lazy load reset pageIndex to 1, load-more requests the next page, and onListLoaded replaces or
 * appends rows and then advances pageIndex. Each item's more button opens a one-entry popup, and
 * choosing delete asks for confirmation in a coroutine before calling removeDrawWork. The
 * removeWorkEvent observer then shows a success dialog and drops that item from the adapter
 * without reloading.
 */
package com.alneza.huitun.ui.digitalsell

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import artwork.adapters.MineCreationAdapter
import com.alneza.huitun.R
import com.alneza.huitun.bean.ArtisticDetailBean
import com.alneza.huitun.ui.digitalsell.viewmodel.DigitalChoicenessViewModel
import com.zt.commonlib.base.BaseActivity
import app.databinding.CustomListBinding
import grid.decoration.Divider as GridItemDecoration
import com.lxj.xpopup.XPopup
import app.common.showConfirmDialog
import kotlinx.coroutines.launch

class DigitalMinChoicenessActivity :
    BaseActivity<DigitalChoicenessViewModel, CustomListBinding>() {

    companion object {
        /**
         * Called from DigitalChoicenessActivity's subtitle click; takes no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, DigitalMinChoicenessActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Next page to request: 1 after a refresh, then raised by one per result received. Unlike
     * DigitalChoicenessActivity, no tab filter goes with it.
     */
    private var pageIndex = 1
    private val adapter by lazy {
        MineCreationAdapter()
    }

    override fun layoutId(): Int = R.layout.activity_custom_list

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.text_title_mine_digital_selection))

        mBinding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = this@DigitalMinChoicenessActivity.adapter
            addItemDecoration(
                GridItemDecoration.DividerBuilder(layoutManager as GridLayoutManager, context)
                    .setColor(0)
                    .setHorizontalSize(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_20))
                    .setVerticalSize(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_12))
                    .setEdgeSize(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_12))
                    .build()
            )
        }
        val emptyView = layoutInflater.inflate(R.layout.view_empty_data_img_wrap, mBinding.recyclerView, false)
        // Inflated with the RecyclerView as parent for layout params but not attached; the adapter
        // shows it while there are no rows.
        adapter.setEmptyView(emptyView)
        mBinding.recyclerView.itemAnimator = null
        // This is the only path that resets paging; the autoRefresh in lazyLoadData also ends up
        // here.
        mBinding.refreshLayout.setOnRefreshListener { onRefresh(it) }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mBinding.refreshLayout.autoRefresh()
    }

    override fun dismissRefreshLoading() {
        super.dismissRefreshLoading()
        // Whenever loading is dismissed, the pull-to-refresh header is closed too.
        mBinding.refreshLayout.finishRefresh()
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // Child clicks are delivered only for registered ids, so btn_more must be listed here for
        // onChildClick to receive it.
        adapter.addChildClickViewIds(R.id.btn_more)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            onChildClick(adapter, view, position)
        }
        adapter.loadMoreModule.setOnLoadMoreListener { onLoadMore() }
        viewModel.minePublicVideoList
            .observe(this) { onListLoaded(it) }
        // The event carries the item to remove, and the list is updated locally instead of being
        // reloaded.
        viewModel.removeWorkEvent.observe(this) { onDeleteSuccess(it) }
    }

    private fun onDeleteSuccess(it: ArtisticDetailBean) {
        showSuccessMsgDialog(getString(R.string.text_toast_delete_success))
        // The row is removed by the item the event carries rather than by position. pageIndex is
        // left unchanged, so the next load-more asks for the same page number as before.
        adapter.remove(it)
    }

    private fun onLoadMore() {
        loadData(false)
    }

    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
        }
        viewModel.loadMinePublicVideos(pageIndex)
    }

    /**
     * On page 1 the rows are replaced and the load-more state is left as is. On later pages an
     * empty result ends load-more, while a non-empty one lets it fire again.
     */
    private fun onListLoaded(list: List<ArtisticDetailBean>) {
        if (pageIndex == 1) {
            adapter.setList(list)
        } else {
            adapter.addData(list)
            if (list.isEmpty()) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }
        }
        pageIndex++
    }

    private fun onRefresh(it: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        loadData(true)
    }

    private fun onChildClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.btn_more) {
            // The popup has a blank title and a single delete entry; the chosen index reaches
            // onDeleteChoice as its dialog argument.
            XPopup.Builder(this.adapter.context)
                .asCenterList("", arrayOf(getString(R.string.text_btn_delete))) { dialog, which ->
                    onDeleteChoice(this.adapter, position, dialog, which)
                }
                .show()
        }
    }

    private fun onDeleteChoice(adapter: MineCreationAdapter, position: Int, dialog: Int, which: String?) {
        // With only one entry in the popup, index 0 means delete was picked.
        if (dialog == 0) {
            val item = adapter.getItem(position)
            // Launched in lifecycleScope so waiting on the confirm dialog is cancelled with the
            // activity; only a true answer from showConfirmDialog leads to removeDrawWork.
            lifecycleScope.launch {
                if (mContext.showConfirmDialog(
                        getString(R.string.text_title_warm_prompt),
                        getString(R.string.text_toast_delete_sure),
                        resources.getString(R.string.text_btn_cancel),
                        resources.getString(R.string.text_btn_delete))
                ) {
                    // The item was looked up before the dialog opened, so list changes while it is
                    // open do not affect which item is deleted.
                    viewModel.removeDrawWork(item)
                }
            }
        }
    }

}

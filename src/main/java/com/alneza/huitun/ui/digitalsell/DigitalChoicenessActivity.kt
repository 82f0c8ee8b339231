/*
 * Shows a paged two-column grid of ArtisticDetailBean items loaded through
 * DigitalChoicenessViewModel, filtered by the selected tab's index. Pull-to-refresh, the first
 * lazy load and user tab taps all reach onRefresh, which resets pageIndex to 1 before loadData
 * asks the view model for a page. Scrolling to the end calls loadData(false) for the next page.
 * Results come back through the publicVideoList observer into onListLoaded, which replaces or
 * appends rows and then advances pageIndex. Tapping an item records a visit and may open its
 * detail page, and the subtitle opens DigitalMinChoicenessActivity.
 */
package com.alneza.huitun.ui.digitalsell

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import artwork.adapters.DigitalChoicenessAdapter
import com.alneza.huitun.R
import com.alneza.huitun.bean.ArtisticDetailBean
import com.alneza.huitun.ui.creation.CreationDetailActivity
import com.alneza.huitun.ui.digitalsell.viewmodel.DigitalChoicenessViewModel
import com.zt.commonlib.base.BaseActivity
import app.databinding.ActivityDigitalChoicenessBinding
import grid.decoration.Divider as GridItemDecoration
import app.common.MessageUtil
import com.angcyo.tablayout.DslTabLayoutConfig

class DigitalChoicenessActivity :
    BaseActivity<DigitalChoicenessViewModel, ActivityDigitalChoicenessBinding>() {

    companion object {
        /**
         * Launches the screen with no extras, so each new instance starts with pageIndex at 1.
         */
        fun start(context: Context) {
            val intent = Intent(context, DigitalChoicenessActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Number of the next page to request: set to 1 on refresh and raised by one each time a result
     * arrives. For example, a refresh asks for 1, its result makes it 2, and the next load-more
     * asks for 2.
     */
    private var pageIndex = 1
    private val adapter by lazy {
        DigitalChoicenessAdapter()
    }

    override fun layoutId(): Int = R.layout.activity_digital_choiceness

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.text_title_digital_selection))
        // Only tab changes made by the user trigger a reload; see onTabSelected.
        mBinding.tabLayout.configTabLayoutConfig { configTabLayout(this) }

        mBinding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = this@DigitalChoicenessActivity.adapter
            addItemDecoration(
                GridItemDecoration.DividerBuilder(layoutManager as GridLayoutManager, context)
                    .setColor(0)
                    .setHorizontalSize(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_20))
                    .setVerticalSize(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_12))
                    .setEdgeSize(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_12))
                    .build()
            )
        }
        // Inflated against the RecyclerView so it gets fitting layout params without being
        // attached; the adapter shows it while the list has no rows.
        val emptyView = layoutInflater.inflate(R.layout.view_empty_data_img_wrap, mBinding.recyclerView, false)
        adapter.setEmptyView(emptyView)
        mBinding.recyclerView.itemAnimator = null
        // loadData(true) is reached only from here, so every autoRefresh in this class goes
        // through this listener to reset paging.
        mBinding.refreshLayout.setOnRefreshListener { onRefresh(it) }
        mBinding.subtitleText.setOnClickListener {
            onFabClick(it)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The first load is started through the refresh indicator, so it takes the onRefresh path
        // and begins at page 1.
        mBinding.refreshLayout.autoRefresh()
    }

    override fun dismissRefreshLoading() {
        super.dismissRefreshLoading()
        // Whenever loading is dismissed, the pull-to-refresh header is closed as well.
        mBinding.refreshLayout.finishRefresh()
    }

    override fun initListener(savedInstanceState: Bundle?) {
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        adapter.loadMoreModule.setOnLoadMoreListener { onLoadMore() }
        // Every page result, first or later, arrives through this one observer.
        viewModel.publicVideoList
            .observe(this) { onListLoaded(it) }
    }

    private fun onItemClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The visit is recorded before the style check, so it happens even when no detail page
        // opens. The adapter field is read here, not the lambda parameter.
        viewModel.visitOther(this.adapter.getItem(position).drawWorkId.toLong())
        if (this.adapter.getItem(position).styleConfigData.isNullOrEmpty()) {
            MessageUtil.showMessage(getString(R.string.text_toast_not_draw_style))
        } else {
            CreationDetailActivity.start(mContext, this.adapter.getItem(position).styleConfigData)
        }
    }

    private fun onLoadMore() {
        loadData(false)
    }

    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
        }
        // The current tab index is sent as the filter; pageIndex is not advanced here, only once
        // the result arrives.
        viewModel.loadPublicVideos(pageIndex, mBinding.tabLayout.currentItemIndex)
    }

    /**
     * The branch depends on pageIndex when the result arrives. On page 1 the list is replaced and
     * the load-more state is left untouched. On later pages an empty result ends load-more, while
     * a non-empty one lets it fire again.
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

    private fun onFabClick(it: View) {
        DigitalMinChoicenessActivity.start(mContext)
    }

    private fun configTabLayout(builder: DslTabLayoutConfig) {
        with(builder) {
            onSelectIndexChange = { fromIndex, list, reselect, fromUser ->
                onTabSelected(fromIndex, list, reselect, fromUser)
            }
        }
    }

    private fun onTabSelected(fromIndex: Int, selectIndexList: List<Int>, reselect: Boolean, fromUser: Boolean) {
        selectIndexList.first()
        // Every tap on a tab, the selected one included, triggers a refresh, which resets the page
        // to 1 through onRefresh.
        if (fromUser) {
            mBinding.refreshLayout.autoRefresh()
        }
    }
}

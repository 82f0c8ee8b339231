/*
 * Shows a paged two-column grid of styles, filtered by two DrawStyleBean ids that arrive as JSON
 * strings in the arguments. A refresh resets pageIndex to 1 and asks HomeViewModel for a page. It
 * starts automatically on lazy load, or the user can pull to start it. Reaching the end of the
 * grid asks for the page at the current pageIndex. The observer on the view model's list data
 * either replaces or appends items, depending on pageIndex, and then advances it, so after each
 * result pageIndex names the next page to request. Tapping a cell opens CreationDetailActivity
 * with that item's styleConfigData.
 */
package com.alneza.huitun.ui.creation.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.alneza.huitun.bean.DrawStyleBean
import com.alneza.huitun.ui.creation.CreationDetailActivity
import com.alneza.huitun.ui.creation.adapter.CreationHomeItemAdapter
import com.alneza.huitun.ui.main.viewmodel.HomeViewModel
import com.zt.commonlib.R
import com.zt.commonlib.base.BaseFragment
import app.databinding.FragmentCustomListBinding
import grid.decoration.Divider as GridDivider

class CreationHomeListFragment : BaseFragment<HomeViewModel, FragmentCustomListBinding>() {

    /**
     * Parsed on first access. Any exception while parsing, including arguments that were never
     * set, yields a default DrawStyleBean instead.
     */
    val mDrawStyleBean: DrawStyleBean by lazy {
        try {
            JSON.parseObject(
                requireArguments().getString("drawStyleBean"),
                object : TypeReference<DrawStyleBean>() {})
        } catch (e: Exception) {
            e.printStackTrace()
            DrawStyleBean()
        }
    }
    /**
     * Parsed the same way from its own key. Its drawStyleId is the first of the two ids passed to
     * loadStyleList.
     */
    val mSizeStyleBean: DrawStyleBean by lazy {
        try {
            JSON.parseObject(
                requireArguments().getString("sizeStyleBean"),
                object : TypeReference<DrawStyleBean>() {})
        } catch (e: Exception) {
            e.printStackTrace()
            DrawStyleBean()
        }
    }
    /**
     * Display mode handed to the adapter. It is 1 when the key is absent or reading the arguments
     * throws.
     */
    private val displayType by lazy {
        try {
            requireArguments().getInt("displayType", 1)
        } catch (e: Exception) {
            e.printStackTrace()
            1
        }
    }

    private val adapter by lazy { createAdapter() }

    /**
     * Only a refresh rewinds to page 1. Load-more reuses pageIndex, which the observer has already
     * advanced past the last page received.
     */
    private fun getRefreshData(init: Boolean) {
        if (init) {
            pageIndex = 1
        }
        // Arguments go in this order: page, then the size style id, then the draw style id.
        viewModel.loadStyleList(
            pageIndex,
            mSizeStyleBean.drawStyleId,
            mDrawStyleBean.drawStyleId
        )
    }

    private fun createAdapter(): CreationHomeItemAdapter {
        val itemAdapter = CreationHomeItemAdapter(displayType)
        itemAdapter.setOnItemClickListener { baseAdapter, v, position ->
            onItemClick(itemAdapter, baseAdapter, v, position)
        }
        // Fires when the grid scrolls near its end, and asks for the next page through
        // getRefreshData(false).
        itemAdapter.loadMoreModule.setOnLoadMoreListener {
            onLoadMore()
        }
        return itemAdapter
    }

    private fun onItemClick(
        itemAdapter: CreationHomeItemAdapter,
        baseAdapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>,
        v: View,
        position: Int
    ) {
        CreationDetailActivity.start(requireContext(), itemAdapter.getItem(position).styleConfigData)
    }

    private fun onLoadMore() {
        getRefreshData(false)
    }

    /**
     * Example: a refresh sets 1, that result replaces the list and pageIndex becomes 2. Load-more
     * then asks for page 2, its items are appended, and pageIndex becomes 3.
     */
    var pageIndex = 1
    override fun initListener(savedInstanceState: Bundle?) {
        viewModel.getStyleListData().observe(this) { it ->
            if (pageIndex == 1) {
                // Page 1 replaces the whole list, so items from before a refresh are dropped.
                adapter.setList(it)
            } else {
                adapter.addData(it)
                // an empty page means there is nothing more to load
                if (it.isEmpty()) {
                    // loadMoreEnd stops further load-more requests, while loadMoreComplete lets
                    // the next scroll to the end trigger another one.
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
            // Advanced even when the page came back empty.
            pageIndex++
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.apply {
            layoutManager = GridLayoutManager(this.context, 2)
            adapter = this@CreationHomeListFragment.adapter
            addItemDecoration(
                GridDivider.DividerBuilder(layoutManager as GridLayoutManager, this.context)
                    .setOrientation(0)
                    .top(resources.getDimensionPixelSize(R.dimen.dp_20))
                    .bottom(resources.getDimensionPixelSize(R.dimen.dp_5))
                    .left(resources.getDimensionPixelSize(R.dimen.dp_15))
                    .build()
            )
        }
        // The parent is given only for layout params and the view is not attached (false). The
        // adapter displays it while the list has no items.
        val empty = layoutInflater.inflate(
            com.alneza.huitun.R.layout.view_empty_data_img_wrap,
            mBinding.recyclerView,
            false
        )
        adapter.setEmptyView(empty)

        // Pulling the list reloads it from page 1.
        mBinding.refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }
    }

    private fun onRefresh(it: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        getRefreshData(true)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun layoutId(): Int {
        return com.alneza.huitun.R.layout.fragment_custom_list
    }

    override fun initStatusBar() {
    }

    /**
     * Besides the base behaviour, this stops the pull-to-refresh animation once loading is
     * dismissed.
     */
    override fun dismissRefreshLoading() {
        super.dismissRefreshLoading()
        mBinding.refreshLayout.finishRefresh()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // autoRefresh plays the refresh animation and fires the refresh listener, so the first
        // load also goes through onRefresh and getRefreshData(true).
        mBinding.refreshLayout.autoRefresh()
    }

    companion object {
        /**
         * Each bean is stored as a JSON string under the key its lazy property reads back, and
         * displayType is stored as an Int.
         */
        fun newInstance(
            drawStyleBean: DrawStyleBean,
            displayType: Int,
            sizeStyleBean: DrawStyleBean
        ): CreationHomeListFragment {
            val fragment = CreationHomeListFragment()
            fragment.arguments = Bundle().apply {
                putString("drawStyleBean", JSON.toJSONString(drawStyleBean))
                putString("sizeStyleBean", JSON.toJSONString(sizeStyleBean))
                putInt("displayType", displayType)
            }
            return fragment
        }
    }

}

/*
 * Shows a paged, pull-to-refresh list of style cards for one draw style, which arrives in the
 * arguments as JSON. newInstance writes the bean into the arguments, and the lazy property parses
 * it back on first use. Loading starts when lazyLoadData calls autoRefresh, which runs the refresh
 * listener for page 1. Scrolling to the end asks for the current page through the load-more
 * listener. The typeStyleList observer then replaces or appends rows based on the shared page
 * counter and moves it on after each response.
 */
package com.alneza.huitun.ui.priterix.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import app.databinding.FragmentCustomListBinding
import com.alneza.huitun.R
import com.alneza.huitun.bean.DrawStyleBean
import com.alneza.huitun.ui.priterix.PriteRixNewActivity
import com.alneza.huitun.ui.priterix.viewmodel.PriteRixListViewModel
import com.zt.commonlib.base.BaseFragment
import priterix.adapter.DrawStyleAdapter
import grid.decoration.Divider as DividerDecoration

class PriteRixListFragment : BaseFragment<PriteRixListViewModel, FragmentCustomListBinding>() {

    // Falls back to an empty bean when the argument JSON cannot be parsed
    private val mDrawStyleBean by lazy {
        try {
            JSON.parseObject(
                requireArguments().getString("drawStyleBean"),
                object : TypeReference<DrawStyleBean>() {}
            )
        } catch (e: Exception) {
            e.printStackTrace()
            DrawStyleBean()
        }
    }

    /** The page's draw style, as PriteRixPagerAdapter compares pages by it. */
    val drawStyleBean: DrawStyleBean get() = mDrawStyleBean
    /**
     * Holds the next page to request, not the last one shown. The observer reads it to choose
     * between replacing and appending, then increments it.
     */
    private var page = 1

    override fun layoutId(): Int {
        return R.layout.fragment_custom_list
    }

    override fun initStatusBar() {

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initListener(savedInstanceState: Bundle?) {
        // The first page replaces the list, later pages are appended
        viewModel.typeStyleList.observe(this) { response ->
            when (page) {
                // Example: a refresh sets page to 1, so the response replaces the list and page
                // becomes 2. The next load-more then requests page 2 and appends it.
                1 -> {
                    adapter.setList(response)
                }

                else -> {
                    adapter.addData(response)
                    when {
                        // An empty page ends load-more so the footer stops asking; otherwise the
                        // footer is reset for another request.
                        response.isEmpty() -> {
                            adapter.loadMoreModule.loadMoreEnd()
                        }

                        else -> {
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }
            }
            page++
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PriteRixListFragment.adapter
            // The cast is needed because the property is typed as the base LayoutManager, while
            // the divider builder takes the linear one.
            val linear = layoutManager as LinearLayoutManager
            addItemDecoration(
                DividerDecoration.DividerBuilder(linear, context)
                    .setOrientation(LinearLayoutManager.HORIZONTAL)
                    .setSpace(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_20))
                    .setStartSpace(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_5))
                    .setEndSpace(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_15))
                    .build()
            )
        }.also {
            // Not attached to the RecyclerView, because the adapter places the empty view itself.
            layoutInflater.inflate(
                R.layout.view_empty_data_img_wrap,
                mBinding.recyclerView,
                false
            ).let { view ->
                this@PriteRixListFragment.adapter.setEmptyView(view)
            }
        }
        mBinding.refreshLayout.setOnRefreshListener {
            getRefreshData(true)
        }
    }

    /**
     * Also stops the refresh header, so it does not keep spinning after the base class ends its
     * loading state.
     */
    override fun dismissRefreshLoading() {
        super.dismissRefreshLoading()
        mBinding.refreshLayout.finishRefresh()
    }

    private fun getRefreshData(initialize: Boolean) {
        if (initialize) {
            // Only a refresh resets the counter; load-more reuses the value the observer advanced.
            page = 1
        }
        // The page number is sent as typeId and the style id as id.
        viewModel.getStyleCardByTypeId(
            typeId = page,
            id = mDrawStyleBean.drawStyleId
        )
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mBinding.refreshLayout.autoRefresh()
    }

    private val adapter by lazy {
        DrawStyleAdapter().apply {
            setOnItemClickListener { _, _, _ ->

            }
            addChildClickViewIds(R.id.btn_use_card)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.btn_use_card -> {
                        // Fetches the single card first and opens the new screen only in the
                        // callback, with the fetched card.
                        viewModel.getStyleCardBySingle(getItem(position).drawStyleId) {
                            PriteRixNewActivity.launcher.start(requireContext(), it)
                        }
                    }
                }
            }
            loadMoreModule.setOnLoadMoreListener { getRefreshData(false) }
        }
    }

    companion object {
        fun newInstance(drawStyleBean: DrawStyleBean): PriteRixListFragment {
            val fragment = PriteRixListFragment()
            val bundle = Bundle().apply {
                val jsonString = JSON.toJSONString(drawStyleBean)
                // Uses the same key that the lazy property reads back.
                putString("drawStyleBean", jsonString)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}

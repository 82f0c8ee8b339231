/*
 * Shows a three-column, paged grid of draw styles for the selected tab and publishes the style the
 * user picks to the view model's backgroundStyle. A style passed as JSON through newInstance is
 * preselected in initView. Otherwise the first item of the first page is selected when that page
 * arrives. Loads start from lazyLoadData, from a user tab tap or from load-more, and all go
 * through loadPage. Results come back through the digitalStyleList observer into showDigitalList,
 * which advances the page counter.
 */
package app.creation.digital

import creation.adapter.CreationDigitalAdapter
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.alneza.huitun.bean.DrawStyleBean
import com.alneza.huitun.ui.creation.viewmodel.CreationDetailViewModel
import com.zt.commonlib.R
import com.zt.commonlib.base.BaseFragment
import app.databinding.CreationDigitalBinding
import grid.decoration.Divider.DividerBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.angcyo.tablayout.DslTabLayoutConfig

class CreationDigitalFragment : BaseFragment<CreationDetailViewModel, CreationDigitalBinding>() {

    /**
     * This is null when there are no arguments, when the key is missing or when the JSON fails to
     * parse, and showDigitalList then falls back to selecting the first item.
     */
    private val styleBean by lazy {
        parseBundleValue<DrawStyleBean>(arguments, "drawStyleBean")
    }

    /**
     * Holds the number of the next page to request. loadPage resets it to 1 for a fresh load, and
     * showDigitalList adds one after every delivered list, so once the first page arrives it is 2
     * and the next load-more asks for page 2.
     */
    private var page = 1
    val adapter by lazy { createAdapter() }

    private fun createAdapter() = CreationDigitalAdapter().apply {
        setOnItemClickListener { clickedAdapter, _, position ->
            onItemClick(this, clickedAdapter, position)
        }
        loadMoreModule.apply {
            // With this off, the load-more listener is not triggered when the first page does not
            // fill the grid.
            isEnableLoadMoreIfNotFullPage = false
            setOnLoadMoreListener { onLoadMore() }
        }
    }

    private fun onItemClick(adapter: CreationDigitalAdapter, clickedAdapter: BaseQuickAdapter<*, *>, position: Int) {
        // Ignore items without a style id and the already selected style
        (adapter.getItem(position) as DrawStyleBean).takeIf { bean ->
            bean.drawStyleId != 0L && bean.drawStyleId != adapter.findSelectedBean().drawStyleId
        }?.let {
            adapter.setSelectedId(it.drawStyleId)
            // Only a changed, non-zero style gets this far, so backgroundStyle observers are not
            // notified again for the style that is already selected.
            viewModel.backgroundStyle.setValue(it)
        }
    }

    private fun onLoadMore() {
        loadPage(false)
    }

    /**
     * The type is reified so the class to parse into comes from the call site. Parse exceptions
     * are printed and turned into null instead of being thrown.
     */
    private inline fun <reified T> parseBundleValue(bundle: Bundle?, key: String): T? {
        return bundle?.let {
            try {
                it.getString(key)?.let { json -> JSON.parseObject(json, T::class.java) }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    override fun layoutId() = com.alneza.huitun.R.layout.fragment_creation_digital

    override fun isShareVM() = true

    override fun lazyLoadData() {
        loadPage(true)
    }

    private fun loadPage(init:Boolean){
        if(init) page = 1
        // The tab bar's current index is sent along with the page, so each tab has its own list
        // and a tab change has to restart at page 1.
        viewModel.fetchDigitalList(page, mBinding.tabLayout.currentItemIndex)
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initStatusBar() {

    }

    override fun initListener(savedInstanceState: Bundle?) {
        viewModel.digitalStyleList.observe(this) {
            showDigitalList(it)
        }
    }

    fun showDigitalList(list: List<DrawStyleBean>) {
        // Page 1 replaces the whole list. Later pages are appended, and an empty later page ends
        // load-more.
        if (page == 1) {
            adapter.setList(list)
            if (styleBean == null) {
                list.firstOrNull()?.let { first ->
                    adapter.setSelectedId(first.drawStyleId)
                    viewModel.backgroundStyle.setValue(first)
                }
            }
        } else {
            adapter.addData(list)
            adapter.loadMoreModule.apply {
                if (list.isEmpty()) loadMoreEnd()
                else loadMoreComplete()
            }
        }
        page++
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.apply {
            layoutManager = GridLayoutManager(this.context, 3)
            adapter = this@CreationDigitalFragment.adapter
            addItemDecoration(
                DividerBuilder(layoutManager as LinearLayoutManager, context)
                    .setColor(0)
                    .setHorizontalSpace(this.resources.getDimensionPixelSize(R.dimen.dp_8))
                    .setVerticalSpace(this.resources.getDimensionPixelSize(R.dimen.dp_20))
                    .setEdgeSpace(this.resources.getDimensionPixelSize(R.dimen.dp_8))
                    .build()
            )
            itemAnimator = null
            // Selects the style from the arguments before any data arrives, so the first page
            // keeps that selection instead of picking its own first item.
            styleBean?.let {
                this@CreationDigitalFragment.adapter.setSelectedId(it.drawStyleId)
                viewModel.backgroundStyle.setValue(it)
            }
        }
        mBinding.tabLayout.configTabLayoutConfig(::configTabLayout)
    }

    private fun configTabLayout(config: DslTabLayoutConfig) {
        config.onSelectIndexChange = { fromIndex, selectIndexList, reselect, fromUser ->
            onTabSelected(fromIndex, selectIndexList, reselect, fromUser)
        }
    }

    private fun onTabSelected(
        fromIndex: Int,
        selectList: List<*>,
        reselect: Boolean,
        fromUser: Boolean
    ) {
        // Only a tab the user taps reloads, starting from page 1 with that tab's current index.
        if (fromUser){
            loadPage(true)
        }
    }

    /**
     * Re-enables load-more. The page counter advances only when a page arrives, so the failed
     * page is the one asked for again.
     */
    override fun dismissLoadMoreError() {
        super.dismissLoadMoreError()
        adapter.loadMoreModule.loadMoreComplete()
    }


    companion object {
        fun newInstance(bean: DrawStyleBean? = null) = CreationDigitalFragment().apply {
            arguments = Bundle().apply {
                // A null bean leaves the bundle without the key, so styleBean is null and the
                // first listed style gets selected.
                bean?.let { putString("drawStyleBean", JSON.toJSONString(it)) }
            }
        }
    }

}

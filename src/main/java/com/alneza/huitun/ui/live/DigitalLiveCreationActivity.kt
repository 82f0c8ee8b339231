/*
 * Lets the user pick a digital style for a live room from a paged horizontal list, then create the
 * room. The view model's style list fills the adapter page by page, and pageNumber holds the page
 * to fetch next. A tap, or the first loaded page, posts a pending style. That style's observer
 * marks the selection and loads its preview image. The upload button sends the title and the
 * selected drawStyleId to createLiveRoom. The returned live resource is posted over EventBus
 * before the screen closes.
 */
package com.alneza.huitun.ui.live

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alneza.huitun.ui.live.viewmodel.DigitalLiveCreationViewModel
import com.alneza.huitun.widget.LoadMoreVerticalStyleView
import com.zt.commonlib.R
import com.zt.commonlib.base.BaseActivity
import creation.adapter.CreationDigitalAdapter
import app.databinding.DigitalLiveCreationBinding
import grid.decoration.Divider as DividerDecoration
import event.EventMessage
import image.load
import org.greenrobot.eventbus.EventBus

/**
 * 作用　数字直播流程中，选择数字模型界面
 */
class DigitalLiveCreationActivity :
    BaseActivity<DigitalLiveCreationViewModel, DigitalLiveCreationBinding>() {

    companion object {
        /**
         * Passes the title under the "title" extra, which the lazy title property reads back.
         */
        fun start(context: Context, title: String) {
            context.startActivity(Intent(context, DigitalLiveCreationActivity::class.java).apply {
                putExtra("title", title)
            })
        }
    }

    // 页面标题，创建时一并提交
    val title by lazy { intent.getStringExtra("title") }

    val adapter by lazy {
        CreationDigitalAdapter().apply {
            // Items with drawStyleId 0 are ignored, and so is a tap on the style that is already
            // selected. Other taps only post to the pending style, whose observer updates the
            // selection and the preview.
            setOnItemClickListener { adapter, view, position ->
                val item = getItem(position).drawStyleId
                if (item != 0L && findSelectedBean().drawStyleId != getItem(position).drawStyleId) {
                    viewModel.getPendingStyle().postValue(getItem(position))
                }
            }
            loadMoreModule.loadMoreView = LoadMoreVerticalStyleView()
            // Each load-more asks for the current pageNumber, which the style list observer has
            // already advanced.
            loadMoreModule.setOnLoadMoreListener { requestData(false) }
        }
    }
    /**
     * Starts at 1 and rises by one after each emitted page, so page 1 replaces the list and later
     * pages append to it.
     */
    private var pageNumber = 1

    override fun layoutId(): Int {
        return com.alneza.huitun.R.layout.activity_digital_live_creation
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(title)
        mBinding.recyclerView.run {
            layoutManager =
                LinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }
            adapter = this@DigitalLiveCreationActivity.adapter
            // Transparent divider with dp_14 between items and dp_20 at the list's two ends.
            addItemDecoration(
                DividerDecoration.DividerBuilder(layoutManager as LinearLayoutManager, context)
                    .color(0)
                    .spacing(resources.getDimensionPixelSize(R.dimen.dp_14))
                    .edgeSpacing(resources.getDimensionPixelSize(R.dimen.dp_20))
                    .build()
            )
            itemAnimator = null
        }
        // A missing title extra is sent as an empty string, together with whatever style the
        // adapter currently marks as selected.
        mBinding.btnUpload.setOnClickListener { viewModel.createLiveRoom(title ?: "", adapter.findSelectedBean().drawStyleId) }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Loads the first page when the screen is first shown.
        requestData(refresh = true)
    }

    private fun requestData(refresh: Boolean) {
        if (refresh) pageNumber == 1
        viewModel.getDigitalList(pageNumber)
    }

    override fun initListener(savedInstanceState: Bundle?) {
        viewModel.run {
            getStyleList().observe(this@DigitalLiveCreationActivity) {
                // The first page replaces the data, and if nothing is selected yet (drawStyleId
                // 0), its first item becomes the pending style.
                if (pageNumber == 1) {
                    adapter.setList(it)
                    if (adapter.findSelectedBean().drawStyleId == 0L) {
                        it.firstOrNull()?.let { getPendingStyle().postValue(it) }
                    }
                } else {
                    adapter.run {
                        addData(it)
                        // An empty later page ends paging, and any other page lets load-more fire
                        // again.
                        if (it.isEmpty()) loadMoreModule.loadMoreEnd()
                        else loadMoreModule.loadMoreComplete()
                    }
                }
                pageNumber++
            }
            getLiveResource().observe(this@DigitalLiveCreationActivity) {
                // Broadcasts the created resource with event code 3058, then leaves the screen.
                EventBus.getDefault().post(EventMessage(3058, it))
                finish()
            }
            getPendingStyle().observe(this@DigitalLiveCreationActivity) {
                adapter.setSelectedId(it.drawStyleId)
                mBinding.ivCreationDetail.load(mContext, it.styleImage)
            }
        }
    }
}

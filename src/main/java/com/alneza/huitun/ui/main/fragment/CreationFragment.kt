/*
 * Shows the user's creation works in a paged two-column grid and lets each work be played, copied,
 * downloaded or deleted depending on its workResultStatus. Pull-to-refresh and load-more both go
 * through getRefreshData, which asks the view model for page pageNo. The creationList observer
 * then replaces or appends rows and advances pageNo, so each request and its result share that
 * counter. Deletions are confirmed in a dialog, sent to the view model, and removed from the grid
 * when removedWorkEvent fires. An EventBus message with code 1056 only sets needRefresh, and the
 * next lazyResumeData turns it into an automatic refresh.
 */
package com.alneza.huitun.ui.main.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.creation.CreationAdapter
import app.databinding.MainCreationBinding
import com.blankj.utilcode.util.ClipboardUtils
import com.jaeger.library.StatusBarUtil
import com.alneza.huitun.R
import com.alneza.huitun.bean.ArtisticDetailBean
import com.alneza.huitun.dialog.DialogMsgSingleCustom
import com.alneza.huitun.dialog.DialogVideoPlay
import com.alneza.huitun.ui.creation.CreationDetailActivity
import com.alneza.huitun.ui.main.viewmodel.CreationViewModel
import com.zt.commonlib.base.BaseFragment
import com.zt.commonlib.ext.ifFalse
import com.zt.commonlib.ext.ifTrue
import com.zt.commonlib.ext.orElse
import app.common.MessageUtil
import app.common.showConfirmDialog
import grid.decoration.Divider as GridItemDecoration
import app.media.MediaDownloadTarget
import event.EventMessage
import http.download2File
import http.progressPercent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.lifeOnMain as verifyTransPlatform
import java.io.File

class CreationFragment : BaseFragment<CreationViewModel, MainCreationBinding>() {


    companion object {
        fun newInstance() = CreationFragment()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Built lazily, so the first access in initView creates the adapter with all its click and
     * load-more listeners already attached.
     */
    private val mAdapter: CreationAdapter by lazy {
        CreationAdapter().apply {
            addChildClickViewIds(R.id.btn_more)
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.btn_more) {
                    val itemChild = getItem(position)
                    // Status 200 or 300 gets a three-option menu, the listed 1xx codes get a
                    // delete-only menu, and any other status opens no menu.
                    if (itemChild.workResultStatus == 200
                        || itemChild.workResultStatus == 300
                    ) {
                        // 操作弹框
                        XPopup.Builder(context)
                            .asCenterList("",
                                arrayOf(
                                    getString(R.string.text_copy_url),
                                    getString(R.string.text_download),
                                    getString(R.string.text_delete)
                                )
                            ) { which, _ ->
                                when (which) {
                                    // The indexes follow the order of the array above: 0 copy URL,
                                    // 1 download, 2 delete.
                                    0 -> {
                                        //点击复制
                                        ClipboardUtils.copyText(itemChild.workVideoUrl)
                                    }
                                    1 -> {
                                        //点击下载
                                        downloadFileVideo(itemChild.workVideoUrl)
                                    }
                                    2 -> {
                                        //点击删除
                                        lifecycleScope.launch {
                                            // Runs inside lifecycleScope, so it is tied to the
                                            // fragment's lifecycle; removal is requested only when
                                            // the dialog yields true.
                                            showConfirmDialog(
                                                mContext!!,
                                                getString(R.string.text_toast_delete_sure),
                                                getString(R.string.text_toast_delete_tip),
                                                resources.getString(R.string.text_btn_cancel),
                                                resources.getString(R.string.text_btn_delete)
                                            ).ifTrue {
                                                // The result arrives later through the
                                                // removedWorkEvent observer in initListener, which
                                                // drops the row.
                                                viewModel.removeDrawWork(itemChild)
                                            }
                                        }
                                    }
                                    else -> {}
                                }

                            }
                            .show()
                    } else if (itemChild.workResultStatus == 100
                        || itemChild.workResultStatus == 101
                        || itemChild.workResultStatus == 110
                        || itemChild.workResultStatus == 120
                        || itemChild.workResultStatus == 121
                        || itemChild.workResultStatus == 199
                    ) {
                        // 操作弹框
                        XPopup.Builder(context)
                            .asCenterList("",
                                arrayOf(
                                    getString(R.string.text_btn_delete),
                                )
                            ) { which, _ ->
                                when (which) {
                                    // This menu has a single entry, so index 0 is the delete
                                    // option.
                                    0 -> {
                                        //点击删除
                                        lifecycleScope.launch {
                                            showConfirmDialog(
                                                mContext!!,
                                                getString(R.string.text_toast_delete_sure),
                                                getString(R.string.text_toast_delete_tip),
                                                resources.getString(R.string.text_btn_cancel),
                                                resources.getString(R.string.text_btn_delete)
                                            ).ifTrue {
                                                viewModel.removeDrawWork(itemChild)
                                            }
                                        }
                                    }
                                    else -> {}
                                }
                            }
                            .show()
                    }
                }
            }
            // Position 0 always opens CreationDetailActivity; other positions act on the item's
            // status.
            setOnItemClickListener { _, _, position ->
                if (position == 0) {
                    //新增
                    CreationDetailActivity.start(requireContext())
                } else {
                    // Status 100 or 101 deliberately does nothing on click; 199 shows the failure
                    // message; any other status is ignored.
                    val item = getItem(position)
                    if (item.workResultStatus == 200 || item.workResultStatus == 300) {
                        // 成功状态，播放视频
                        (getItem(position).workVideoUrl.isNullOrEmpty()).ifFalse {
                            XPopup.Builder(requireContext())
                                .asCustom(
                                    DialogVideoPlay(
                                        requireContext(),
                                        getItem(position).workVideoUrl
                                    )
                                )
                                .show()
                        }.orElse {
                            MessageUtil.showMessage(getString(R.string.text_video_no_url))
                        }
                    } else if (item.workResultStatus == 100 || item.workResultStatus == 101) { //进行中
                    } else if (item.workResultStatus == 199) { // 失败
                        XPopup.Builder(mContext)
                            .asCustom(mContext?.let {
                                DialogMsgSingleCustom(
                                    it,
                                    getString(R.string.text_cause_failure),
                                    item.workResultMsg.toString(),
                                    getString(R.string.text_btn_sure),
                                    null
                                )
                            })
                            .show()
                    }
                }
            }
            //上拉加载更多
            loadMoreModule.setOnLoadMoreListener {
                // Passes false so pageNo keeps the value already advanced by the last result,
                // requesting the next page.
                getRefreshData(false)
            }
        }
    }

    /**
     * 下载文件
     *
     * @param videoUrl
     */
    private fun downloadFileVideo(videoUrl: String) {
        // An empty URL shows an error dialog and stops before any download starts.
        if (TextUtils.isEmpty(videoUrl)) {
            showErrorMsgDialog(getString(R.string.text_url_error))
            return
        }
        // The file name is the part after the last separator, for example "a/b/clip.mp4" gives
        // "clip.mp4".
        val fileName: String = File(videoUrl).getName()
        val target = MediaDownloadTarget(requireContext(), fileName)
        // useResume(false) starts the download from the beginning instead of continuing a partial
        // file.
        val flow = videoUrl.download2File().useResume(false).to(target)
            .onMainProgress { status ->
                val progress: Int = status.progressPercent()
                // Progress is shown out of 100, so a status at 37 percent shows the label ending
                // ":37/100".
                showProgressDialog(
                    false,
                    progress,
                    100,
                    getString(R.string.text_toast_upload_schedule) + ":" + progress + "/100"
                )
            }
        // Binds the subscription to this fragment's lifecycle and delivers on the main thread;
        // both outcomes close the progress dialog before reporting.
        flow.verifyTransPlatform(this)
            .subscribe({
                dismissProgressDialog()
                MessageUtil.showMessage(getString(R.string.text_download_success)) //下载成功
            }) {
                dismissProgressDialog()
                showErrorMsgDialog(getString(R.string.text_download_fail)) //下载失败
            }
    }

    /**
     * Next page to request: reset to 1 on refresh and incremented after each delivered result.
     */
    private var pageNo: Int = 1
    /**
     * Set by onEventMsgReceived and consumed by lazyResumeData.
     */
    private var needRefresh: Boolean = false
    override fun lazyLoadData() {
        super.lazyLoadData()
        // autoRefresh fires the refresh listener from initView, which calls getRefreshData(true).
        mBinding.refreshLayout.autoRefresh()
    }

    override fun lazyResumeData() {
        super.lazyResumeData()
        if (needRefresh) {
            // Cleared before refreshing so one event causes only one refresh.
            needRefresh = false
            mBinding.refreshLayout.autoRefresh()
        }
    }

    override fun dismissRefreshLoading() {
        super.dismissRefreshLoading()
        // Stops the pull-to-refresh header whenever the base class ends its loading state.
        mBinding.refreshLayout.finishRefresh()
    }

    override fun initStatusBar() {
        // Any failure while making the status bar transparent is caught and printed so the
        // fragment still builds.
        try {
            StatusBarUtil.setTransparentForImageView(mContext, findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun layoutId(): Int {
        return R.layout.fragment_main_creation
    }


    override fun initView(savedInstanceState: Bundle?) {
        setTitle(resources.getString(R.string.text_title_creation))
        this.toolbar?.setNavigationOnClickListener {
            mContext?.onBackPressed()
        }
        mBinding.recyclerView.run {
            // Two columns per row.
            layoutManager = GridLayoutManager(context, 2)
            adapter = mAdapter
            // Shadows the property with its GridLayoutManager type, which the divider builder
            // needs.
            val layoutManager = layoutManager as GridLayoutManager
            addItemDecoration(
                GridItemDecoration.DividerBuilder(layoutManager, context)
                    .setMode(0)
                    .setEdgeSpacing(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_20))
                    .setHorizontalSpacing(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_12))
                    .setVerticalSpacing(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_12))
                    .build()
            )
            // With no item animator, setList, addData and remove update the grid without change
            // animations.
            this.itemAnimator = null
            // Seeds one empty ArtisticDetailBean so position 0 exists before any data loads.
            val list: MutableList<ArtisticDetailBean> = ArrayList()
            list.add(ArtisticDetailBean())
            mAdapter.setList(list)
        }
        mBinding.refreshLayout.setOnRefreshListener {
            getRefreshData(true)
        }

    }

    override fun initListener(savedInstanceState: Bundle?) {
        // Page 1 replaces the whole list, later pages are appended; for example refresh sets
        // pageNo 1, the result replaces the list and pageNo becomes 2, then load-more requests
        // page 2, appends it and pageNo becomes 3.
        viewModel.creationList.observe(this) { data ->
            (pageNo == 1).ifTrue { mAdapter.setList(data) }
                .orElse {
                    mAdapter.addData(data!!)
                    // An empty later page ends load-more so no further pages are requested;
                    // otherwise the footer becomes ready for the next page.
                    if (data.isEmpty()) {
                        mAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
            pageNo++
        }
        viewModel.removedWorkEvent.observe(this) { data ->
            showSuccessMsgDialog(getString(R.string.text_toast_delete_success))
            // Removes the matching item from the adapter after the view model reports it deleted.
            mAdapter.remove(data)
        }
    }

    private fun getRefreshData(isRefresh: Boolean) {
        if (isRefresh) {
            // Only a refresh resets paging; load-more requests whatever pageNo the last result
            // left.
            pageNo = 1

        }
        viewModel.loadHomeCreationList(pageNo)
    }

    @Subscribe
    fun onEventMsgReceived(msg: EventMessage<String>) {
        // Only code 1056 is handled, and it marks the list for refresh rather than refreshing
        // immediately; other codes are ignored.
        when (msg.code) {
            1056 -> {
                needRefresh = true
            }
        }
    }

}

/*
 * Builds a home tab with three two-column grids: a menu of feature tiles, up to four case samples
 * and a paged list of the user's own creation works. Each menu tile's numeric type picks the
 * screen or dialog it opens, and several entry points share the same confirm-then-open-creation
 * step. Data arrives through HomeViewModel LiveData observed in initListener: lazyLoadData starts
 * a refresh, getRefreshData asks the view model for page one or the next page, and the drawList
 * observer either replaces or appends and then advances pageNo. Work items offer play, copy,
 * download and delete actions depending on their status code, and a deleted item leaves the list
 * only once the view model reports it.
 */
package com.alneza.huitun.ui.main.fragment.home

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClipboardUtils
import com.jaeger.library.StatusBarUtil
import com.alneza.huitun.R
import com.alneza.huitun.dialog.DialogCreationVideoTextList
import com.alneza.huitun.dialog.DialogCreationVideoToText
import com.alneza.huitun.dialog.DialogMsgSingleCustom
import com.alneza.huitun.dialog.DialogVideoPlay
import com.alneza.huitun.network.Url
import com.alneza.huitun.ui.app.AppViewModel
import com.alneza.huitun.ui.creation.CreationDetailActivity
import com.alneza.huitun.ui.digital.DigitalCaseActivity
import com.alneza.huitun.ui.digital.DigitalHumanListActivity
import com.alneza.huitun.ui.priterix.PriteRixListActivity
import com.alneza.huitun.ui.digitalsell.DigitalChoicenessActivity
import com.alneza.huitun.ui.drawing.AiDrawCreateActivity
import com.alneza.huitun.ui.live.DigitalMineLiveActivity
import com.alneza.huitun.ui.main.fragment.home.adapter.HomeCreationOneAdapter
import com.alneza.huitun.ui.main.fragment.home.adapter.HomeItemCaseOneAdapter
import com.alneza.huitun.ui.main.fragment.home.adapter.HomeItemTypeOneAdapter
import com.alneza.huitun.ui.main.viewmodel.HomeViewModel
import com.alneza.huitun.ui.manuscript.AiChatGptDialogueActivity
import com.alneza.huitun.ui.aldator.AldaTorListActivity
import com.alneza.huitun.ui.videoextract.VideoExtractUrlActivity
import com.alneza.huitun.ui.web.CustomWebViewActivity
import com.zt.commonlib.base.BaseFragment
import app.config.AppConfig as AppPackages
import app.config.DrawConfigKt as DrawConfigs
import rxhttp.RxHttp
import app.databinding.HomeTypeOneBinding
import com.lxj.xpopup.XPopup
import grid.decoration.Divider
import app.common.MessageUtil
import app.common.showConfirmDialog
import io.reactivex.rxjava3.functions.Consumer as g_2
import java.io.File
import kotlinx.coroutines.launch
import app.media.MediaDownloadTarget
import com.rxjava.rxlife.lifeOnMain as V

/**
 * Views come through mBinding and data through viewModel, both supplied by BaseFragment for the
 * type arguments given here.
 */
class HomeTypeOneFragment : BaseFragment<HomeViewModel, HomeTypeOneBinding>() {

    /**
     * Built lazily, so the click listener, which needs requireContext and lifecycleScope, is
     * attached only when initView first uses the adapter. Taps dispatch on the tapped item's type
     * field, and a type with no branch below does nothing.
     */
    private val mItemAdapter: HomeItemTypeOneAdapter by lazy {
        HomeItemTypeOneAdapter().apply {
            setOnItemClickListener { _, _, position ->
                when(getItem(position).type){
                    1->{
                        // The confirm dialog suspends, so it runs in a coroutine tied to the
                        // fragment's lifecycle; the creation screen opens only if the user agrees.
                        lifecycleScope.launch {
                            val ok = showConfirmDialog(
                                requireContext(),
                                getString(R.string.text_title_warm_prompt),
                                getString(R.string.text_creation_dialog_hint),
                                resources.getString(R.string.text_btn_cancel),
                                resources.getString(R.string.text_btn_agree_and_continue)
                            )
                            if (ok) CreationDetailActivity.start(requireContext())
                        }
                    }
                    2->{
                        // The chat screen opens from the callback with whatever loadGptFirst
                        // passes in, not at the time of the tap.
                        AppViewModel.getInstance().loadGptFirst {
                            AiChatGptDialogueActivity.start(requireContext(),it)
                        }
                    }
                    3->{
                        AiDrawCreateActivity.start(requireContext())
                    }
                    4->{
                        DigitalHumanListActivity.start(requireContext())
                    }
                    17->{
                        val menuTitles = arrayOf<String>(
                            getString(R.string.text_title_video_extraction_url),
                            getString(R.string.text_title_select_copywriting)
                        )
                        // Two-entry bottom sheet: index 0 opens the video-to-text dialog and index
                        // 1 opens the copywriting list, whose selected text is copied to the
                        // clipboard and confirmed with a toast.
                        XPopup.Builder(context)
                            .asBottomList(
                                "",menuTitles,null,-1,{ which, _ ->
                                when(which){
                                    0->{
                                        XPopup.Builder(requireContext())
                                            .asCustom(DialogCreationVideoToText(requireContext()) {})
                                            .show()

                                    }
                                    1->{
                                        XPopup.Builder(requireContext())
                                            .asCustom(DialogCreationVideoTextList(requireContext()) {
                                                ClipboardUtils.copyText(it)
                                                MessageUtil.showMessage(getString(R.string.text_copy_success))
                                            })
                                            .show()
                                    }
                                }
                            }, R.layout.dialog_bottom_impl_list, R.layout.item_dialog_adapter_text_match)
                            .show()
                    }
                    8->{
                        VideoExtractUrlActivity.start(requireContext())
                    }
                    9->{
                        PriteRixListActivity.start(requireContext())
                    }
                    7->{
                        AldaTorListActivity.start(requireContext())
                    }
                    5->{
                        // Launches the external app when a launch intent exists; both a
                        // NameNotFoundException and a null intent fall back to the in-app web page
                        // at moBangLive, titled with the tile's title.
                        val intent: Intent? = try {
                            requireContext().packageManager.getLaunchIntentForPackage(AppPackages.moBangPackage())
                        } catch (e: PackageManager.NameNotFoundException) {
                            CustomWebViewActivity.start(requireContext(), Url.INSTANCE.moBangLive, getItem(position).title)
                            // Returns from the click lambda only, so the null check below is
                            // skipped after the fallback has already opened.
                            return@setOnItemClickListener
                        }
                        if (intent != null) {
                            startActivity(intent)
                        } else {
                            CustomWebViewActivity.start(requireContext(),Url.INSTANCE.moBangLive,getItem(position).title)
                        }

                    }
                    6->{
                        DigitalMineLiveActivity.start(requireContext())
                    }
                    16->{
                        DigitalChoicenessActivity.start(requireContext())
                    }
                }
            }
        }
    }
    /**
     * Case samples; tapping one opens the creation screen preloaded with that case's
     * styleConfigData.
     */
    private val mAdapterCase by lazy { HomeItemCaseOneAdapter(1).apply {
        setOnItemClickListener { adapter, view, position ->
            CreationDetailActivity.start(requireContext(),getItem(position).styleConfigData)
        }
    } }
    /**
     * Next page to request for the works list. It is set to 1 on refresh and incremented by each
     * drawList emission, so it also decides whether the observer replaces or appends.
     */
    private var pageNo:Int  = 1
    private val mAdapterDraw by lazy { HomeCreationOneAdapter().apply {
        // Child clicks are delivered only for view ids registered here, so btn_more must be listed
        // for the listener below to fire.
        addChildClickViewIds(R.id.btn_more)
        setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.btn_more){
                val item = getItem(position)
                // Status picks the menu: 200 and 300 get copy, download and delete; 100, 101, 110,
                // 120, 121 and 199 get delete only; any other status shows nothing.
                when (item.workResultStatus) {
                    200, 300->{
                        XPopup.Builder(context)
                            .asCenterList("",arrayOf(
                                getString(R.string.text_copy_url),
                                getString(R.string.text_download),
                                getString(R.string.text_delete)
                            )) { which, _ ->
                                when(which){
                                    0->{
                                        // Copies the URL as it is, even when empty; only the
                                        // download path checks for an empty URL.
                                        ClipboardUtils.copyText(item.workVideoUrl)
                                    }
                                    1->{
                                        downloadFileVideo(item.workVideoUrl)
                                    }

                                    2->{
                                        lifecycleScope.launch {
                                            val ok = showConfirmDialog(
                                                mContext!!,
                                                getString(R.string.text_toast_delete_sure),
                                                getString(R.string.text_toast_delete_tip),
                                                resources.getString(R.string.text_btn_cancel),
                                                resources.getString(R.string.text_btn_delete)
                                            )
                                            // Only requests the deletion; the row leaves the list
                                            // later, when deleteResult emits.
                                            if (ok) viewModel.deleteWork(item)
                                        }

                                    }
                                }
                            }.show()
                    }
                    // Same delete confirmation as the full menu, offered as the single entry.
                    100, 101, 110, 120, 121, 199->{
                        XPopup.Builder(context)
                            .asCenterList("",arrayOf(getString(R.string.text_btn_delete))) { which, _ ->
                                if (which == 0) {
                                    lifecycleScope.launch {
                                        val ok = showConfirmDialog(
                                            mContext!!,
                                            getString(R.string.text_toast_delete_sure),
                                            getString(R.string.text_toast_delete_tip),
                                            resources.getString(R.string.text_btn_cancel),
                                            resources.getString(R.string.text_btn_delete)
                                        )
                                        if (ok) viewModel.deleteWork(item)
                                    }
                                }
                            }.show()
                    }
                }
            }

        }
        setOnItemClickListener { adapter, view, position ->
            val item = getItem(position)
            // Item taps: 200 and 300 play the video if it has a URL, 100 and 101 are ignored, 199
            // shows workResultMsg in a failure dialog, and other statuses do nothing.
            when(item.workResultStatus){
                200,
                300->{
                    if (getItem(position).workVideoUrl.isNullOrEmpty()) {
                        MessageUtil.showMessage(getString(R.string.text_video_no_url))
                    } else {
                        XPopup.Builder(requireContext())
                            .asCustom(DialogVideoPlay(requireContext(), getItem(position).workVideoUrl))
                            .show()
                    }
                }

                100, 101->{
                }

                199->{
                    // With no attached context, mContext?.let hands null to asCustom instead of a
                    // dialog.
                    XPopup.Builder(mContext).asCustom(mContext?.let {
                        DialogMsgSingleCustom(it, getString(R.string.text_cause_failure), item.workResultMsg.toString(), getString(R.string.text_btn_sure), null)
                    })
                        .show()
                }
            }
        }



        // Reaching the end of the list loads the current pageNo without resetting it.
        loadMoreModule.setOnLoadMoreListener {
            getRefreshData(false)
        }
    } }
    override fun initStatusBar() {
        try {
            // Errors from making the status bar transparent over the coordinator view are only
            // logged, so the fragment still starts.
            StatusBarUtil.setTransparentForImageViewInFragment(mContext, findViewById(R.id.coordinator))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun initView(bundle: Bundle?) {

        mBinding.recyclerViewMenu.apply {
            // Two-column grid; the cast below holds because GridLayoutManager extends
            // LinearLayoutManager.
            layoutManager = GridLayoutManager(context, 2)
            adapter = mItemAdapter
            (layoutManager as LinearLayoutManager).let {
                addItemDecoration(
                    Divider.DividerBuilder(it, context)
                        .E(Color.TRANSPARENT)
                        .n(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_15))
                        .o(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_12))
                        .y(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_12))
                        .a()
                )
            }
        }

        mBinding.recyclerViewDigital.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = mAdapterCase
            (layoutManager as GridLayoutManager).let {
                addItemDecoration(
                    Divider.DividerBuilder(it, context)
                        .E(Color.TRANSPARENT)
                        .x(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_10))
                        .n(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_10))
                        .o(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_8))
                        .y(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_8))
                        .a()
                )
            }
        }

        mBinding.recyclerViewDraw.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = mAdapterDraw
            (layoutManager as GridLayoutManager).let {
                addItemDecoration(
                    Divider.DividerBuilder(it, context)
                        .E(Color.TRANSPARENT)
                        .n(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_10))
                        .o(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_8))
                        .y(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_8))
                        .a()
                )
            }
        }

        // Inflated with the works list as parent but not attached, so its layout params fit the
        // list; the adapter shows it whenever its data is empty.
        val emptyDataView: View = layoutInflater.inflate(R.layout.view_empty_data_home_type_01,
            mBinding.recyclerViewDraw,false)
        val drawListView = mBinding.recyclerViewDraw
        // The empty view's create button repeats the confirm-then-open flow used by menu type 1
        // and btnCreateVideo.
        emptyDataView.findViewById<TextView>(R.id.tv_create).setOnClickListener {
            lifecycleScope.launch {
                val ok = showConfirmDialog(
                    requireContext(),
                    getString(R.string.text_title_warm_prompt),
                    getString(R.string.text_creation_dialog_hint),
                    drawListView.resources.getString(R.string.text_btn_cancel),
                    drawListView.resources.getString(R.string.text_btn_agree_and_continue)
                )
                if (ok) CreationDetailActivity.start(requireContext())
            }
        }
        mAdapterDraw.setEmptyView(emptyDataView)

        mBinding.btnCreateVideo.setOnClickListener {

            lifecycleScope.launch {
                val ok = showConfirmDialog(
                    requireContext(),
                    getString(R.string.text_title_warm_prompt),
                    getString(R.string.text_creation_dialog_hint),
                    resources.getString(R.string.text_btn_cancel),
                    resources.getString(R.string.text_btn_agree_and_continue)
                )
                if (ok) CreationDetailActivity.start(requireContext())
            }
        }
        mBinding.btnDigitalClone.setOnClickListener {
            DigitalHumanListActivity.start(requireContext())
        }
        mBinding.btnAldaTor.setOnClickListener {
            AldaTorListActivity.start(requireContext())
        }
        mBinding.btnDigitalViewAll.setOnClickListener {
            DigitalCaseActivity.start(requireContext())
        }
        // Pull-to-refresh always restarts from page one.
        mBinding.refreshLayout.setOnRefreshListener { getRefreshData(true) }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Starts the refresh layout's refresh, which runs the listener set in initView and so
        // calls getRefreshData(true).
        mBinding.refreshLayout.autoRefresh()
    }

    /**
     * With isResetPage true it cancels requests tagged "HomeTypeOneFragment", calls
     * loadDrawWorksFirst with 1, the default draw style id and 0L, and sets pageNo to 1 before
     * loading; with false it loads whatever pageNo now holds.
     */
    private fun getRefreshData(isResetPage:Boolean){
        if (isResetPage){
            viewModel.cancelRequests("HomeTypeOneFragment")
            viewModel.loadDrawWorksFirst(1, DrawConfigs.createDefaultDrawStyle().drawStyleId, 0L)
            pageNo = 1
        }
        viewModel.loadDrawPage(pageNo)
    }

    override fun initData(bundle: Bundle?) {

    }


    override fun initListener(bundle: Bundle?) {
        // Observers use the fragment as lifecycle owner, so updates stop when it is destroyed.
        viewModel.caseList.observe(this) {
            // Only the first four cases are shown: a list of six shows items 0 to 3, a shorter
            // list shows all of them.
            mAdapterCase.setList(it.take(4))
        }
        viewModel.typeList.observe(this) {
            mItemAdapter.setList(it)
        }
        viewModel.drawList.observe(this) {
            // Example: the first emission with pageNo 1 replaces the list and pageNo becomes 2; a
            // load-more emission then appends at 2 and moves to 3; an empty page ends load-more,
            // so the adapter asks for no further pages.
            if (pageNo == 1){
                mAdapterDraw.setList(it)
            }else{
                mAdapterDraw.addData(it)
                if (it.isEmpty()){
                    mAdapterDraw.loadMoreModule.loadMoreEnd()
                }else{
                    mAdapterDraw.loadMoreModule.loadMoreComplete()
                }

            }
            pageNo ++
        }
        viewModel.deleteResult.observe(this) {
            // The item emitted by the view model is removed from the adapter by value after the
            // success dialog.
            showSuccessMsgDialog(getString(R.string.text_toast_delete_success))
            mAdapterDraw.remove(it)
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_home_type_one
    }


    override fun dismissRefreshLoading() {
        super.dismissRefreshLoading()
        // Stops the pull-to-refresh indicator whenever the base class ends its refresh loading.
        mBinding.refreshLayout.finishRefresh()
    }

    /**
     * Downloads a work video into a MediaDownloadTarget while a progress dialog shows; an empty
     * URL stops early with an error dialog.
     */
    private fun downloadFileVideo(urlPath: String) {

        if (TextUtils.isEmpty(urlPath)) {
            showErrorMsgDialog(getString(R.string.text_url_error))
            return
        }
        val file = File(urlPath) // 目标文件

        val mediaDownloadTarget = MediaDownloadTarget(
            requireContext(),
            file.name
        )

        RxHttp.get(urlPath).setAssemblyEnabled(false)
            .toDownloadObservable(mediaDownloadTarget).onMainProgress {
                val progress = it.progress
                showProgressDialog(false, progress, 100,getString(R.string.text_toast_upload_schedule) + ":" + progress + "/100")
            }.V(this).
            subscribe(g_2<Uri> {
                 // Both success and failure close the progress dialog before showing their
                 // message.
                 dismissProgressDialog()
                MessageUtil.showMessage(getString(R.string.text_download_success))

            }, g_2<Throwable> {
                 dismissProgressDialog()
                showErrorMsgDialog(getString(R.string.text_download_fail))
            })

    }
    companion object {
        @JvmStatic
        fun newInstance(): HomeTypeOneFragment {
            return HomeTypeOneFragment()
        }
    }
}

/*
 * Lists works loaded page by page from PriteRixMineViewModel in a RecyclerView and plays a work's
 * video inline by moving one shared VideoView into the tapped row's player_container. Paging state
 * lives in page: a refresh resets it to 1, each request asks the view model for that page, and the
 * styleCardMineList observer replaces or appends rows before advancing page. Playback state is
 * split between playingPosition, the row holding the player, and pendingPosition, the row to
 * restart in onResume. stopPlayback clears playingPosition, and the player's idle listener copies
 * it into pendingPosition. Each row's menu saves the work's video or image, or deletes the work
 * after confirmation.
 */
package com.alneza.huitun.ui.priterix

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alneza.huitun.R
import com.alneza.huitun.ui.priterix.viewmodel.PriteRixMineViewModel
import com.zt.commonlib.base.BaseActivity
import priterix.adapter.ArtisticDetailAdapter
import app.databinding.CustomListBinding as FragmentCustomListBinding
import app.common.MessageUtil
import app.common.SafeRunner
import app.common.showConfirmDialog as showConfirmPopup
import app.config.downloadVideo
import app.config.saveVideoToGallery
import com.lxj.xpopup.XPopup
import grid.decoration.Divider.DividerBuilder
import kotlinx.coroutines.launch
import loader.ImageLoader
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class PriteRixMineActivity : BaseActivity<PriteRixMineViewModel, FragmentCustomListBinding>() {
    override fun layoutId() = R.layout.activity_custom_list

    override fun initData(bundle: Bundle?) {

    }
    companion object{
        fun start(context: Context){
            context.startActivity(Intent(context,PriteRixMineActivity::class.java))
        }
    }
    /**
     * One VideoView and one controller are created in initPlayer and reused for every row.
     */
    var player: VideoView? = null
    var controller: StandardVideoController? = null
    var errorView: ErrorView? = null
    var completeView: CompleteView? = null
    /**
     * Next page to request; starts at 1 and is advanced by the list observer after every result,
     * including an empty one.
     */
    var page = 1
    /**
     * Built lazily on first use in initView; child clicks handle the row's more button and its
     * player_container, and reaching the list end requests the next page.
     */
    private val adapter : ArtisticDetailAdapter by lazy {
        ArtisticDetailAdapter().apply {
            addChildClickViewIds(R.id.btn_more,R.id.player_container)
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.btn_more) {
                    // Two-entry list where pos 0 saves and pos 1 deletes.
                    XPopup.Builder(this@apply.context)
                        .asCenterList("",arrayOf( getString(R.string.text_save_location),
                            getString(R.string.text_btn_delete)),null,-1, { pos, _ ->
                            if (pos == 0){
                                // Saves the first available media in this order: the video when
                                // workVideoUrl is set, else the cover image, else the input image.
                                when {
                                    //是视频
                                    !getItem(position).workVideoUrl.isNullOrEmpty()->
                                        viewModel.launchRequest({
                                            // Runs inside the view model's request with a loading
                                            // indicator; a failure goes to the error lambda, which
                                            // shows its errorMsg instead of the success text.
                                            saveVideoToGallery(mContext, downloadVideo(getItem(position).workVideoUrl))
                                            MessageUtil.showMessage(getString(R.string.text_toast_save_success))
                                        },{
                                            MessageUtil. showMessage(it.errorMsg)
                                        }, {
                                        }, showLoading = true)
                                    !getItem(position).workCoverImage.isNullOrEmpty()->{
                                        ImageLoader.downloadImage(this@apply.context,getItem(position).workCoverImage)
                                        MessageUtil.showMessage(getString(R.string.text_toast_save_success))
                                    }
                                    else->{
                                        ImageLoader.downloadImage(this@apply.context,getItem(position).workInputImage)
                                        MessageUtil.showMessage(getString(R.string.text_toast_save_success))
                                    }
                                }
                            }else if (pos == 1){
                                lifecycleScope.launch {
                                    // showConfirmPopup suspends until the user answers, so it runs
                                    // in lifecycleScope; only a confirm continues.
                                    if (showConfirmPopup(
                                            mContext, getString(R.string.text_toast_delete_sure),
                                            getString(R.string.text_toast_delete_tip),
                                            resources.getString(R.string.text_btn_cancel),
                                            resources.getString(R.string.text_btn_delete)
                                        )
                                    ) {
                                        // Playback is stopped and pendingPosition cleared before
                                        // removal, so onResume cannot restart a row that is being
                                        // deleted.
                                        stopPlayback()
                                        pendingPosition = -1
                                        viewModel.removeDrawWork(getItem(position))
                                    }
                                }
                            }
                        },R.layout.dialog_bottom_impl_list,R.layout.item_dialog_adapter_text_match).show()

                }else if (view.id == R.id.player_container){
                    startPlayback(position)
                }
            }
            setOnItemClickListener { _, _, _ ->
            }
            loadMoreModule.setOnLoadMoreListener {
                loadData(false)
            }
        }
    }


    /**
     * Only a refresh rewinds page; load-more reuses the value the observer already advanced, so
     * after the first result a load-more asks for page 2.
     */
    private fun loadData(refresh: Boolean) {
        if (refresh) page = 1
        viewModel.getStyleCardMineList(page)
    }

    override fun initView(bundle: Bundle?) {
        setTitle(getString(R.string.text_title_mine_digital_card))
        //播放器初始化
        initPlayer()
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PriteRixMineActivity.adapter
            addItemDecoration(
                DividerBuilder(layoutManager as LinearLayoutManager,context)
                    .E( Color.TRANSPARENT)
                    .n(this@run.resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_20))
                    .o(this@run.resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_5))
                    .y(this@run.resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_15))
                    .a()
            )
            val emptyStateView = layoutInflater.inflate(R.layout.view_empty_data_img_wrap, this, false)
            this@PriteRixMineActivity.adapter.setEmptyView(emptyStateView)
            addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {
                }
                // When a row hosting the shared player leaves the window, playback stops so the
                // video does not continue in a recycled row; full-screen playback keeps running. A
                // detached view without player_container leaves playerContainer null, so the
                // lookup runs inside SafeRunner.runSafely.
                override fun onChildViewDetachedFromWindow(view: View) {
                    SafeRunner.runSafely {
                        val playerContainer =
                            view.findViewById<FrameLayout>(R.id.player_container)
                        val v = playerContainer.getChildAt(0)
                        if (v != null && v == player && !player!!.isFullScreen) {
                            stopPlayback()
                        }
                    }
                }
            })
        }
        // Pull-to-refresh and the autoRefresh in lazyLoadData both land here and restart at page
        // 1.
        mBinding.refreshLayout.setOnRefreshListener {
            loadData(true)
        }

    }

    private fun initPlayer() {
        player = VideoView(mContext)
        // On STATE_IDLE the player is taken out of its row and the row it was playing becomes
        // pendingPosition; if playingPosition is already -1, pendingPosition becomes -1 too.
        player?.setOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                if (playState == VideoView.STATE_IDLE) {
                    SafeRunner.runSafely {
                        removeFromParent(player!!)
                    }
                    pendingPosition = playingPosition
                    playingPosition = -1
                }
            }
        })

        // 控制器视图
        controller = StandardVideoController(mContext)
        errorView = ErrorView(mContext)
        controller?.addControlComponent(errorView)
        completeView = CompleteView(mContext)
        controller?.addControlComponent(completeView)
        controller?.addControlComponent(VodControlView(mContext))
        controller?.addControlComponent(GestureView(mContext))
        // 根据屏幕方向自动进入/退出全屏
        controller?.setEnableOrientation(true)
        player?.setVideoController(controller)
    }

    /**
     * Pausing fully releases the player rather than pausing it, so onResume has to restart the row
     * through startPlayback.
     */
    private fun pausePlayback() {
        stopPlayback()
    }

    /**
     * Leaves full screen and forces portrait because the controller may have rotated the screen;
     * resetting playingPosition lets the next startPlayback proceed for any row.
     */
    private fun stopPlayback() {
        player?.release()
        if (player?.isFullScreen == true) {
            player?.stopFullScreen()
        }
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        playingPosition = -1
    }

    /**
     * Adapter position whose player_container holds the player, or -1 when nothing plays.
     */
    private var playingPosition = -1
    /**
     * Row to restart in onResume, or -1 for none.
     */
    private var pendingPosition = -1




    private fun removeFromParent(v: View?) {
        if (v == null) return
        val parent = v.parent
        if (parent is FrameLayout) {
            parent.removeView(v)
        }
    }

    private fun resumePlayback() {
        // Does nothing on the first resume and after a delete, when pendingPosition is -1.
        if (pendingPosition == -1) return
        startPlayback(pendingPosition)
    }


    private fun startPlayback(position: Int) {
        // A second tap on the playing row does nothing, and a tap on another row first stops the
        // current one; with row 1 playing, tapping row 3 releases row 1, sets playingPosition to
        // -1, then plays row 3 and sets it to 3.
        if (playingPosition == position) return
        if (playingPosition != -1) {
            stopPlayback()
        }

        // 从列表中获取视频地址，从列表中分离PlayerView
        val o = adapter.data[position]

        // The URL is set before the row's PrepareView is looked up; if that lookup yields no
        // PrepareView, the method returns there without attaching or starting the player.
        player?.setUrl(o.workVideoUrl)


        // 将控制器中的状态恢复为初始状态
        controller?.addControlComponent(
            adapter.getViewByPosition(
                position,
                R.id.prepare_view
            ) as? PrepareView ?: return, true
        )
        // 将PlayerView添加到列表项容器
        removeFromParent(player)
        // Index 0 puts the player first in the container, which is the child the detach listener
        // checks with getChildAt(0).
        val player_container = adapter.getViewByPosition(position, R.id.player_container) as FrameLayout
        player_container.addView(player, 0)
        //开始播放
        player?.start()
        // Set only after start, so an early return above leaves playingPosition at -1.
        playingPosition = position
    }

    /**
     * Also ends the pull-to-refresh animation whenever the base class hides its refresh loading.
     */
    override fun dismissRefreshLoading() {
        super.dismissRefreshLoading()
        mBinding.refreshLayout.finishRefresh()
    }

    override fun initListener(savedInstanceState: Bundle?) {
        viewModel.run {
            // Page 1 replaces the list, and later pages append and end load-more when they come
            // back empty; a refresh calls setList and page becomes 2, while an empty page 3
            // appends nothing, calls loadMoreEnd and page becomes 4.
            styleCardMineList.observe(this@PriteRixMineActivity){//我的作品
                if (page == 1){
                    adapter.setList(it)
                }else{
                    adapter.addData(it!!)
                    if (it.isEmpty()){
                        adapter.loadMoreModule.loadMoreEnd()
                    }else{
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
                page++
            }
            // The observed value is passed straight to adapter.remove to drop the deleted row
            // after the success dialog is shown.
            removeResult.observe(this@PriteRixMineActivity){
                showSuccessMsgDialog(getString(R.string.text_toast_delete_success))
                adapter.remove(it)
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Starts the first load through the refresh listener, so page 1 is requested.
        mBinding.refreshLayout.autoRefresh()
    }

    override fun onPause() {
        super.onPause()
        pausePlayback()
    }

    override fun onResume() {
        super.onResume()
        resumePlayback()
    }
}

/*
 * Shows a full-screen picker where a left list of style groups drives a right list of sounds, and
 * the confirm button returns the chosen right-hand item through complateCall. Attaching the view
 * loads the left list. Its first page selects the first group and loads the right list for it.
 * After that, every left click or user tab change reloads the right list from page one, using the
 * group id and tab index. Both lists fetch on the IO dispatcher and apply results on the main
 * thread. The right adapter's selectedStyle is the shared state: onCreate seeds it from
 * selectSound, right-list clicks replace it, and confirm reads it.
 */
package com.alneza.huitun.dialog

import android.content.Context
import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CreationSoundSelectLeftAdapter
import app.adapter.CreationSoundSelectRightAdapter
import app.common.MessageUtil
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.DslTabLayoutConfig
import com.blankj.utilcode.util.ThreadUtils
import com.lxj.xpopup.impl.FullScreenPopupView
import com.alneza.huitun.R
import com.alneza.huitun.bean.DrawStyleBean
import com.alneza.huitun.network.api.DrawStyleApi
import com.zt.commonlib.R as CommonR
import grid.decoration.Divider as LinearItemDecoration
import errors.ErrorWrapper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext


/**
 * complateCall is optional; when it is null, confirming a valid selection only dismisses the
 * dialog.
 */
class DialogCreationSoundSelect(
    context: Context,
    val selectSound: DrawStyleBean,
    val complateCall: ((DrawStyleBean) -> Unit)? = null
) :
    FullScreenPopupView(context) {

    private val mBtnClose by lazy { findBtnClose() }

    var mediaPlayer: MediaPlayer? = null

    private val mRvLeft by lazy { findRvLeft() }
    private val mRvRight by lazy { findRvRight() }

    private val mBtnSure by lazy { findBtnSure() }
    /**
     * These hold the next page number to request for each list; both start at 1 and grow by one
     * after each successful page.
     */
    private var leftPage = 1
    private var rightPage = 1
    /**
     * This holds the latest right-list request so a new one can cancel it; otherwise a slow reply
     * for an older group or tab could overwrite the newer list.
     */
    private var rightJob: Job? = null
    private val tab_layout by lazy { findTabLayout() }

    private val mLeftAdapter by lazy { createLeftAdapter() }
    private val mRightAdapter by lazy { createRightAdapter() }


    private fun findBtnClose(): ImageView {
        return findViewById(R.id.iv_close)
    }

    private fun findBtnSure(): TextView {
        return findViewById(R.id.toolbar_right_btn)
    }


    private fun createLeftAdapter(): CreationSoundSelectLeftAdapter {
        return CreationSoundSelectLeftAdapter().apply {
            // Clicks on an item with id 0, or on the group already selected, are ignored;
            // otherwise playback is reset, the group becomes selected and the right list reloads
            // from page one.
            setOnItemClickListener { adapter, view, position ->
                if (getItem(position).drawStyleId != 0L && selectedStyle.drawStyleId != getItem(
                        position
                    ).drawStyleId
                ) {
                    mRightAdapter.resetPlaybackState()
                    setSelectedStyleId(getItem(position).drawStyleId)
                    getRightSoundType(true)
                }
            }
        }
    }

    private fun createRightAdapter(): CreationSoundSelectRightAdapter {
        return CreationSoundSelectRightAdapter().apply {
            // Selecting a different sound resets playback first; clicking the current one changes
            // nothing.
            setOnItemClickListener { adapter, view, position ->
                if (selectedStyle.drawStyleId != getItem(position).drawStyleId) {
                    resetPlaybackState()
                    selectedStyle = getItem(position)
                }
            }
            // Load-more continues from rightPage; for example, after pages 1 and 2 have loaded it
            // asks for page 3.
            loadMoreModule.setOnLoadMoreListener {
                getRightSoundType(false)
            }
        }
    }


    private fun findRvLeft(): RecyclerView {
        return findViewById(R.id.recyclerView_left)
    }

    private fun findRvRight(): RecyclerView {
        return findViewById(R.id.recyclerView_right)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * An id of 0 means nothing is selected, so the user gets a toast and the dialog stays open.
     */
    private fun onSureClick(view: View) {
        ThreadUtils.runOnUiThread {
            mRightAdapter.selectedStyle.drawStyleId
            if (mRightAdapter.selectedStyle.drawStyleId != 0L) {
                complateCall?.invoke(mRightAdapter.selectedStyle)
                dismiss()
            } else {
                MessageUtil.showMessage(
                    resources.getString(R.string.text_toast_select_tone)
                )
            }
        }
    }

    /**
     * Only tab changes made by the user reload the right list. The tab index is read inside
     * getRightSoundType and sent as isMyExclusive, with rightPage reset to 1 so the new list
     * replaces the old one.
     */
    private fun onTabLayoutConfig(options: DslTabLayoutConfig) {
        options.onSelectIndexChange = { fromIndex, selectIndexList, reselect, fromUser ->
            val lastIndex = selectIndexList.first()
            if (fromUser) {
                getRightSoundType(true)
            }
        }
    }


    private fun findTabLayout(): DslTabLayout {
        return findViewById(R.id.tab_layout)
    }


    /**
     * This requests left page leftPage with type 2020. On page 1 the reply replaces the adapter's
     * list, its first item becomes the selected group and the right list is loaded; an empty first
     * page makes first() throw, which lands in the catch branch. An error with errorCode -1 ends
     * loading without a message, while any other error shows its message; either way no further
     * page is requested.
     */
    private fun getLeftSoundType() {
        lifecycleScope.launch {
            coroutineScope {
                try {
                    withContext(Dispatchers.IO) {
                        //获取创作风格左侧列表
                        val leftList = DrawStyleApi.getDrawStyleList(
                            leftPage,
                            null,
                            2020,
                            null,
                            null
                        )
                        withContext(Dispatchers.Main) {
                            // isShow and !isDismiss are checked on the main thread before any adapter is
                            // touched, so results that arrive after the dialog state changes are
                            // dropped.
                            if (isShow && !isDismiss) {
                                if (leftPage == 1) {
                                    mLeftAdapter.setList(leftList)
                                    mLeftAdapter.setSelectedStyleId(leftList.first().drawStyleId)
                                    getRightSoundType(true)
                                } else {
                                    mLeftAdapter.addData(leftList)
                                }
                                leftPage += 1
                                // Each successful page immediately requests the next one, so the
                                // whole left list loads page after page until a request throws;
                                // the loop only stops through the catch branch or when the isShow/isDismiss
                                // check fails.
                                getLeftSoundType()
                            }
                        }
                    }
                } catch (e: Throwable) {
                    if (isShow && !isDismiss) {
                        with(ErrorWrapper(e)) {
                            if (errorCode != -1) {
                                MessageUtil.showMessage(e.message)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This fetches type 2021 entries for the selected left group and the current tab. A refresh
     * resets rightPage to 1, so the reply replaces the list through setList; otherwise the reply
     * is appended. Each success increases rightPage, so after a refresh it stands at 2 for the
     * next load-more.
     */
    private fun getRightSoundType(isRefresh: Boolean) {
        if (isRefresh) {
            rightPage = 1
        }
        rightJob?.cancel()
        rightJob = lifecycleScope.launch {
            coroutineScope {
                try {
                    withContext(Dispatchers.IO) {
                        //获取创作风格右侧列表
                        val rightList = DrawStyleApi.getDrawStyleList(
                            rightPage,
                            null,
                            2021,
                            mLeftAdapter.selectedStyle.drawStyleId,
                            null,
                            isMyExclusive = tab_layout.currentItemIndex
                        )
                        withContext(Dispatchers.Main) {
                            if (isShow && !isDismiss) {
                                if (rightPage == 1) {
                                    mRightAdapter.setList(rightList)
                                } else {
                                    mRightAdapter.addData(rightList)
                                }
                                rightPage += 1
                                mRightAdapter.loadMoreModule.loadMoreComplete()
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // A cancellation caused by rightJob?.cancel() is rethrown, so a superseded
                    // request neither shows an error nor changes the load-more state.
                    if (e is CancellationException) throw e
                    if (isShow && !isDismiss) {
                        with(ErrorWrapper(e)) {
                            if (errorCode != -1) {
                                MessageUtil.showMessage(e.message)
                                mRightAdapter.loadMoreModule.loadMoreFail()
                            } else {
                                // errorCode -1 is handled as the end of the data: an empty list is
                                // set on a refresh or appended otherwise, and load-more is marked
                                // ended so it stops asking.
                                if (rightPage == 1) {
                                    mRightAdapter.setList(mutableListOf())
                                } else {
                                    mRightAdapter.addData(mutableListOf())
                                }
                                mRightAdapter.loadMoreModule.loadMoreEnd()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        mBtnClose.setOnClickListener { onCloseClick(it) }
        mBtnSure.setOnClickListener { onSureClick(it) }

        mRvLeft.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mLeftAdapter
            addItemDecoration(
                LinearItemDecoration.DividerBuilder(layoutManager as LinearLayoutManager, context)
                    .dividerSize(0).build()
            )
        }

        // Sounds get a zero-size divider, with dp_20 space before the first and after the last
        // item and dp_10 space between items.
        mRvRight.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mRightAdapter
            addItemDecoration(
                LinearItemDecoration.DividerBuilder(layoutManager as LinearLayoutManager, context)
                    .dividerSize(0)
                    .startSpace(resources.getDimensionPixelSize(CommonR.dimen.dp_20))
                    .itemSpace(resources.getDimensionPixelSize(CommonR.dimen.dp_10))
                    .endSpace(resources.getDimensionPixelSize(CommonR.dimen.dp_20)).build()
            )
        }

        // This seeds the right adapter with the incoming selection, so confirming without a new
        // click returns selectSound when its id is non-zero.
        mRightAdapter.selectedStyle = selectSound

        tab_layout.configTabLayoutConfig {
            onTabLayoutConfig(this)
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_creation_sound_select
    }

    /**
     * The right adapter's playback state is reset on every dismiss, before the superclass handling
     * runs.
     */
    override fun onDismiss() {
        mRightAdapter.resetPlaybackState()
        super.onDismiss()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Loading starts when the view is attached, not when it is built, so the isShow/isDismiss checks
        // and lifecycleScope apply to a live dialog.
        getLeftSoundType()
    }


}

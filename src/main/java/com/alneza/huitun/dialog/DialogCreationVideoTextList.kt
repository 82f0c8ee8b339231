/*
 * A bottom popup that shows a paged list of text entries from DrawStyleApi and lets the user pick
 * one. Attaching the popup starts a refresh, which loads page 1, and the adapter's load-more
 * listener fetches the following pages. Both paths go through loadTextList and share the page
 * counter. Tapping an item's quote button sends its text to complateCall and closes the popup.
 */
package com.alneza.huitun.dialog

import android.content.Context
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CreationVideoTextInfoAdapter
import app.common.MessageUtil
import errors.ErrorWrapper
import com.lxj.xpopup.core.BottomPopupView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.alneza.huitun.R
import com.alneza.huitun.network.api.DrawStyleApi
import grid.decoration.Divider as DividerItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DialogCreationVideoTextList(context: Context, val complateCall: ((String) -> Unit)? = null) : BottomPopupView(context) {

    /**
     * Next page to request. It is reset to 1 on refresh and goes up by one after each successful
     * load, and its value decides whether results replace the list or extend it.
     */
    private var page = 1

    private val closeIcon: ImageView by lazy {
        findViewById(R.id.iv_close)
    }
    private val recyclerView: RecyclerView by lazy {
        findViewById(R.id.recyclerView)
    }
    private val refreshLayout: SmartRefreshLayout by lazy {
        findViewById(R.id.refreshLayout)
    }

    /**
     * Built lazily on first use in onCreate. Only clicks on the quote button are registered, and
     * load-more requests fetch the next page without resetting it.
     */
    private val adapter: CreationVideoTextInfoAdapter by lazy {
        CreationVideoTextInfoAdapter().also { adapter ->
            adapter.addChildClickViewIds(R.id.btn_quote)
            adapter.setOnItemChildClickListener { _, view, position ->
                if(view.id == R.id.btn_quote){
                    val workText = adapter.getItem(position).workText
                    // Null or empty text shows a message and keeps the popup open; otherwise the
                    // text goes to the callback before the popup closes.
                    if(workText.isNullOrEmpty()){
                        MessageUtil.showMessage(context.getString(R.string.text_toast_no_text_content))
                    }else{
                        complateCall?.invoke(workText)
                        dismiss()
                    }

                }
            }

            adapter.loadMoreModule.setOnLoadMoreListener {
                loadTextList(false)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        closeIcon.setOnClickListener {
            dismiss()
        }
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@DialogCreationVideoTextList.adapter
            addItemDecoration(
                DividerItemDecoration.DividerBuilder(
                    layoutManager as LinearLayoutManager,
                    context
                )
                    .setOrientation(0)
                    .setLeft(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_20))
                    .setTop(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_10))
                    .setRight(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_20))
                    .build()
            )
        }

        refreshLayout.setOnRefreshListener {
            loadTextList(true)
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_creation_video_text_list

    fun loadTextList(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        }
        lifecycleScope.launch {
            try {

                val textList = withContext(Dispatchers.IO) {
                    DrawStyleApi.myVideoToTextDrawWorkList(3010, 1, page)
                }

                withContext(Dispatchers.Main) {
                    // Results that arrive after the popup has closed are dropped, and page is not
                    // advanced.
                    if (isShow && !isDismiss) {
                        if (page == 1) {
                            adapter.setList(textList)
                        } else {
                            adapter.addData(textList)
                        }
                        // After page 1 loads, page becomes 2, so the next load-more call requests
                        // page 2.
                        page++
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
            }  catch (throwable: Throwable) {
                if (isShow && !isDismiss) {
                    val errorWrapper = ErrorWrapper(throwable)
                    // An error code of -1 is handled as the end of the data. The list is cleared
                    // if page is 1 and left unchanged otherwise, and further load-more is stopped.
                    // Other errors are shown to the user.
                    if (errorWrapper.errorCode == -1) {
                        if (page == 1) {
                            adapter.setList(ArrayList())
                        } else {
                            adapter.addData(ArrayList())
                        }

                        adapter.loadMoreModule.loadMoreEnd()
                    } else {
                        errorWrapper.show()
                    }
                }
            } finally {
                // Runs on success and failure alike, so the pull-to-refresh indicator stops even
                // when the request throws.
                refreshLayout.finishRefresh()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starting a refresh here fires the refresh listener, which loads page 1 each time the
        // popup is attached.
        refreshLayout.autoRefresh()
    }
}

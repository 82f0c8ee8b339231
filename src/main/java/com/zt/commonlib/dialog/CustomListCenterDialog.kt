package com.zt.commonlib.dialog

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.ListAdapter
import adapter.ListAdapter.Item
import com.lxj.xpopup.core.CenterPopupView
import com.zt.commonlib.R
import grid.decoration.Divider

/**
 * Centered counterpart of the list popup, built on CenterPopupView. It loads the caller's list
 * into a vertical RecyclerView with a divider and an empty-state layout during onCreate. A tap
 * dismisses the popup and passes the tapped Item to the optional callback. Its width is capped by
 * DialogConfig.maxWidth or, when that is zero, by a fraction of the parent's limit.
 */
class CustomListCenterDialog(
    context: Context,
    var customList: List<Item>? = null,
    val select: ((Item) -> Unit)? = null,
) :
    CenterPopupView(context) {

    private val recyclerView: RecyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerView) }
    private val mAdapter: ListAdapter by lazy {
        ListAdapter().apply {
            // The popup is dismissed first, then select receives the adapter item at the tapped
            // position.
            setOnItemClickListener { _, _, position ->
                dismiss()
                select?.invoke(getItem(position))
            }
        }
    }

    override fun getImplLayoutId() = R.layout.comm_dialog_center_custom_list

    override fun onCreate() {
        super.onCreate()
        // 设置 RecyclerView
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@CustomListCenterDialog.mAdapter
            // This cast relies on the LinearLayoutManager assigned two lines earlier.
            addItemDecoration(
                Divider.DividerBuilder(layoutManager as LinearLayoutManager, context)
                    .type(2)
                    .size(resources.getDimensionPixelSize(R.dimen.dp_0_5)).color(Color.CYAN).build())

        }

        // 设置适配器
        mAdapter.setEmptyView(R.layout.comm_view_empty_data_custom)

        // 设置列表数据
        customList?.let { mAdapter.setList(it) }
    }

    override fun getMaxWidth(): Int {
        val width = DialogConfig.maxWidth
        // A maxWidth of 0 means no configured width. If the parent returns 1000 px, the cap is
        // (1000 * 0.8f).toInt() = 800. Any nonzero value is returned unchanged.
        return if (width == 0) (super.getMaxWidth() * 0.8f).toInt() else width
    }

}

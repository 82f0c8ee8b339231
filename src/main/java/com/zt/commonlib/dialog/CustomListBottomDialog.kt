/*
 * Shows a list of Item entries in a bottom popup built on BottomPopupView. The caller passes the
 * list and an optional selection callback. onCreate wires a vertical RecyclerView with a divider,
 * an empty-state layout and the list. Tapping a row dismisses the popup, then reports the tapped
 * item.
 */
package com.zt.commonlib.dialog

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.ListAdapter
import adapter.ListAdapter.Item
import com.lxj.xpopup.core.BottomPopupView
import com.zt.commonlib.R
import grid.decoration.Divider

class CustomListBottomDialog(
    context: Context,
    var customList: List<Item>? = null,
    val select: ((Item) -> Unit)? = null
) : BottomPopupView(context) {

    /**
     * Resolved on first use in onCreate, after super.onCreate(), so the lookup runs once the
     * popup's layout is in place.
     */
    private val recyclerView: RecyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerView) }
    private val mAdapter: ListAdapter by lazy {
        ListAdapter().apply {
            // dismiss() runs before the callback; when select is null, a tap only closes the
            // popup.
            setOnItemClickListener { _, _, position ->
                dismiss()
                select?.invoke(getItem(position))
            }
        }
    }

    override fun getImplLayoutId() = R.layout.comm_dialog_bottom_custom_list

    override fun onCreate() {
        super.onCreate() // 调用父类的 L() 保留默认逻辑

        // 设置 RecyclerView
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@CustomListBottomDialog.mAdapter
            // The cast holds because the layout manager was set to a LinearLayoutManager just
            // above.
            addItemDecoration(Divider.DividerBuilder(layoutManager as LinearLayoutManager,context)
                .type(2)
                .size(resources.getDimensionPixelSize(R.dimen.dp_0_5)).color(Color.CYAN).build())

        }

        // 设置适配器
        mAdapter.setEmptyView(R.layout.comm_view_empty_data_custom)

        // 设置列表数据
        customList?.let { mAdapter.setList(it) }
    }
}

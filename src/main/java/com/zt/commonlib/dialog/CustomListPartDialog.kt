/*
 * Shows the same selectable Item list in a PartShadowPopupView, which opens with a partial shadow.
 * onCreate sets up a vertical RecyclerView with a divider and an empty-state layout, then hands
 * the caller's list to the adapter. A row tap dismisses the popup before invoking the optional
 * selection callback.
 */
package com.zt.commonlib.dialog

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.ListAdapter
import adapter.ListAdapter.Item
import com.lxj.xpopup.impl.PartShadowPopupView
import com.zt.commonlib.R
import grid.decoration.Divider

/**
 * customList is read only in onCreate; reassigning it afterwards does not refresh the adapter.
 */
class CustomListPartDialog(
    context: Context,
    var customList: List<Item>? = null,
    val select: ((Item) -> Unit)? = null,
) : PartShadowPopupView(context) {

    private val recyclerView: RecyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerView) }
    private val mAdapter: ListAdapter by lazy {
        ListAdapter().apply {
            // Clicks dismiss first, then forward getItem(position) to select when one was given.
            setOnItemClickListener { _, _, position ->
                dismiss()
                select?.invoke(getItem(position))
            }
        }
    }

    override fun getImplLayoutId() = R.layout.comm_dialog_part_custom_list

    override fun onCreate() {
        super.onCreate() // 调用父类的 L() 保留默认逻辑

        // 设置 RecyclerView
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@CustomListPartDialog.mAdapter
            // The cast is valid only because a LinearLayoutManager was set just before.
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

}

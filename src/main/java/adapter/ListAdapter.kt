package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.commonlib.R

/**
 * The one-line text rows of the custom list dialogs (CustomListBottomDialog, CustomListCenterDialog,
 * CustomListPartDialog).
 */
class ListAdapter : BaseQuickAdapter<ListAdapter.Item, BaseViewHolder>(R.layout.comm_item_dialog_adapter_text) {

    /** One row: the text it shows. */
    data class Item(val text: String)

    override fun convert(holder: BaseViewHolder, item: Item) {
        /**
         * Layout and ids come from the base module's R, not the app's.
         */
        holder.setText(R.id.tv_text, item.text)
    }
}

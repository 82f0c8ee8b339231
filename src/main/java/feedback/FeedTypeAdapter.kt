package feedback

import com.alneza.huitun.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The feedback types to pick from; the picked one is marked.
 */
class FeedTypeAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_feed_back_type) {

    /**
     * The picked type; -1 while none is picked.
     */
    var selectedPosition: Int = -1
        set(value) {
            field = value
            // Redraws every row, so the old selection clears as the new one is marked.
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_type, item)
        // Compared with layoutPosition, the row's position at bind time.
        holder.getView<android.view.View>(R.id.tv_type).isSelected = holder.layoutPosition == selectedPosition
    }
}

/*
 * Shows feedback images from their URLs or paths, sizing each item view to an equal square share
 * of maxWidth.
 */
package feedback

import android.widget.ImageView
import com.alneza.huitun.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The images of a feedback, as square tiles that share maxWidth across spanCount columns.
 */
class FeedImageAdapter(val maxWidth: Int, val spanCount: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_common_image) {

    /**
     * Integer division: 1000 px over 3 columns gives 333 px tiles, and a spanCount of 0 throws at
     * construction.
     */
    private val itemSize = maxWidth / spanCount

    override fun convert(holder: BaseViewHolder, item: String) {
        val layoutParams = holder.itemView.layoutParams
        layoutParams.width = itemSize
        layoutParams.height = itemSize
        Glide.with(context).load(item).into(holder.getView<ImageView>(R.id.ivImage))
    }
}

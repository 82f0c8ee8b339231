/*
 * Shows a grid of chosen image paths in which an empty string stands for an "add" tile. Each tile
 * is a square sized from maxWidth and spanCount with 5dp gaps. Both addImages and the delete
 * button call updatePlaceholder so the add tile is re-placed at the end. Removed paths are
 * reported through onItemRemoved.
 */
package app.feedback

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.commonlib.R
import com.chad.library.adapter.base.BaseQuickAdapter
import image.ImageLoader
import config.DensityUtil

class FeedImageChoseAdapter(
        val maxWidth: Int,
        val spanCount: Int,
        val maxCount: Int? = 1,
        val onItemRemoved: ((String) -> Unit)? = null
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_rv_common_image_chose) {

    /**
     * This is a copy of data with the first empty-string entry dropped, so the add tile is never
     * returned as an image.
     */
    val images: List<String>
        get() {
            val list = ArrayList<String>()
            list.addAll(data)
            list.remove("")
            return list
        }

    private val spacing = DensityUtil.dp2px(5)
    private var itemSize = calcItemSize(spanCount)

    private fun calcItemSize(count: Int): Int {
        // Subtracts the gaps between columns and splits the rest evenly. For example, with
        // maxWidth 1000, spacing 10 and count 3, the result is (1000 - 20) / 3 = 326.
        return (maxWidth - ((count - 1) * spacing)) / count;
    }

    /**
     * 保持占位数据永远在最后一个
     */
    fun updatePlaceholder() {
        try {
            val size = data.size
            // The size counts the add tile itself. A null maxCount throws here, and the catch
            // block then refreshes the whole list.
            if (size > maxCount!!) {
                remove("")
            } else {
                // Removing before adding keeps a single add tile and moves it to the last
                // position.
                remove("")
                addData("")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            notifyDataSetChanged()
        }
    }

    /**
     * 追加素材
     */
    fun addImages(newData: Collection<String>) {
        try {
            addData(newData)
            updatePlaceholder()
        } catch (e: Exception) {
            e.printStackTrace()
            notifyDataSetChanged()
        }
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        //重新计算单个条目的宽度
        val itemView = helper.itemView
        val layoutParams = itemView.layoutParams
        layoutParams.width = itemSize
        layoutParams.height = itemSize

        // The empty item is the add tile, so it hides the delete button and shows the add icon.
        if (TextUtils.isEmpty(item)) {
            helper.setVisible(R.id.btnDelete, false)
            helper.setImageResource(R.id.ivImage, com.alneza.huitun.R.mipmap.icon_feed_image_add)
        } else {
            helper.setVisible(R.id.btnDelete, true)
            ImageLoader.loadRoundImage(
                helper.getView<ImageView>(R.id.ivImage),
                context,
                item,
                DensityUtil.dp2px(8).toFloat(),
            )
        }

        ClickUtils.applyPressedViewScale(helper.getView<View>(R.id.btnDelete))
        ClickUtils.applyPressedViewAlpha(helper.getView<View>(R.id.btnDelete))

        //删除事件
        ClickUtils.applySingleDebouncing(helper.getView<View>(R.id.btnDelete)) { view: View? ->
            remove(item)
            //删除后重新补充占位数据
            updatePlaceholder()

            // Runs after the add tile is restored and passes the removed path.
            onItemRemoved?.invoke(item)
        }
    }
}

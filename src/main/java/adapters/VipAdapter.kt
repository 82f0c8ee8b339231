package adapters

import app.common.NumberFormatter
import app.config.VipConfigKt
import com.alneza.huitun.R
import com.alneza.huitun.bean.VipInfoBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The VIP plans as price cards; the card of the plan being shown is marked as selected.
 */
class VipAdapter : BaseQuickAdapter<VipInfoBean, BaseViewHolder>(R.layout.item_vip_detail_price) {

    /**
     * While null, a plan whose memberOfOpenedProductId is null counts as selected.
     */
    private var openedProductId: Long? = null

    fun setOpenedProductId(id: Long?) {
        openedProductId = id
        // Redraws every card, since both the old and the new selection change.
        notifyDataSetChanged()
    }

    /**
     * The plan whose card is selected, or null when none is.
     */
    fun getSelectedBean(): VipInfoBean? = data.firstOrNull { it.memberOfOpenedProductId == openedProductId }

    override fun convert(holder: BaseViewHolder, item: VipInfoBean) {
        holder.setText(R.id.tv_vip_type, VipConfigKt.getVipPeriodLabel(item.dayCount))
        holder.setText(R.id.tv_price, NumberFormatter.formatPriceTrim(item.price))
        holder.itemView.isSelected = item.memberOfOpenedProductId == openedProductId
    }
}

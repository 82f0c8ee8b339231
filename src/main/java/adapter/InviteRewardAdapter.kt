/*
 * Binds each invite reward record to one item_invite_rewards row: the invitee's avatar, a name for
 * them, the time and the amount earned.
 */
package adapter

import android.widget.ImageView
import com.alneza.huitun.R
import com.alneza.huitun.bean.InviteRewardBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * My commission rewards: who registered through my invitation, when, and what it earned.
 */
class InviteRewardAdapter : BaseQuickAdapter<InviteRewardBean, BaseViewHolder>(R.layout.item_invite_rewards) {

    override fun convert(holder: BaseViewHolder, item: InviteRewardBean) {
        Glide.with(context).load(item.sourceHeadLogo)
            .placeholder(R.mipmap.icon_user_header_placeholder)
            .into(holder.getView<ImageView>(R.id.iv_header))
        // A null or empty nickname falls back to the phone number.
        holder.setText(R.id.tv_invite_user, if (item.sourceNickName.isNullOrEmpty()) item.sourcePhoneNum else item.sourceNickName)
        holder.setText(R.id.tv_invite_time, item.createTime)
        // %.2f keeps two decimals, so a reward of 3.5 shows as +3.50.
        holder.setText(R.id.tv_invite_points, "+" + String.format("%.2f", item.rewardMoney))
    }
}

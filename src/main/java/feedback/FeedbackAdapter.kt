package feedback

import com.alneza.huitun.R
import com.alneza.huitun.bean.FeedBackBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import util.DateUtils

/**
 * My feedback list: the title, when it was sent, and whether it has a reply yet.
 */
class FeedbackAdapter : BaseQuickAdapter<FeedBackBean, BaseViewHolder>(R.layout.item_feed_back_info), LoadMoreModule {

    /**
     * LoadMoreModule gives this adapter its paged load-more footer.
     */
    override fun convert(holder: BaseViewHolder, item: FeedBackBean) {
        holder.setText(R.id.tv_title, item.title)
        // createTime is shown in the DateUtils.FORMAT pattern.
        holder.setText(R.id.tv_time, DateUtils.format(item.createTime, DateUtils.FORMAT))
        // No reply time means the feedback is still waiting for an answer.
        holder.setText(
            R.id.tv_status,
            context.getString(
                if (item.replyTime.isNullOrEmpty()) R.string.text_feedback_no_response else R.string.text_feedback_replied
            )
        )
    }
}

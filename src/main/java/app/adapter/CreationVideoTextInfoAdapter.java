/*
 * Binds each artistic work record to a row showing its text and its creation time.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alneza.huitun.R;
import com.alneza.huitun.bean.ArtisticDetailBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.module.LoadMoreModule;

public final class CreationVideoTextInfoAdapter extends BaseQuickAdapter<ArtisticDetailBean, BaseViewHolder> implements LoadMoreModule {

    public CreationVideoTextInfoAdapter() {
        super(R.layout.item_creation_video_text_info, null);
    }

    @Override
    public void convert(BaseViewHolder holder, ArtisticDetailBean item) {
        Integer workResultStatus = item.getWorkResultStatus();
        // Status 199 shows the result message instead of the work text. A null status, like any
        // other value, shows the work text.
        if (workResultStatus != null && workResultStatus == 199) { //状态为199时显示结果信息
            holder.setText(R.id.tv_content, item.getWorkResultMsg());
        } else {
            holder.setText(R.id.tv_content, item.getWorkText());
        }
        holder.setText(R.id.tv_create_time, item.getCreateTime());
    }
}

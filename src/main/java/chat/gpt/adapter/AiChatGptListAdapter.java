/*
 * Fills each row of item_ai_chat_gpt_list from a DrawStyleBean: name, description and
 * getLocationTime as text, with the style image loaded into iv_image by Glide.
 */
package chat.gpt.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alneza.huitun.R;
import com.alneza.huitun.bean.DrawStyleBean;

/**
 * AI 助手类型列表：图标、名称、简介和最近一次对话的时间
 */
public final class AiChatGptListAdapter extends BaseQuickAdapter<DrawStyleBean, BaseViewHolder> implements LoadMoreModule {

    public AiChatGptListAdapter() {
        // Starts with no data; rows arrive later through the adapter's list setters, and
        // LoadMoreModule adds paging support.
        super(R.layout.item_ai_chat_gpt_list, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, DrawStyleBean item) {
        holder.setText(R.id.tv_name, item.getStyleName());
        holder.setText(R.id.tv_content, item.getStyleDesc());
        holder.setText(R.id.tv_time, item.getLocationTime());
        Glide.with(getContext()).load(item.getStyleImage()).into((ImageView) holder.getView(R.id.iv_image));
    }
}

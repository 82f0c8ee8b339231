/*
 * Feeds quote entries to a banner view, one page per entry, and every view type uses the
 * item_well_known_word layout.
 */
package app.adapter;

import com.alneza.huitun.R;
import com.alneza.huitun.bean.WellKnownWordBean;
import com.zhpan.bannerview.BaseBannerAdapter;

import com.zhpan.bannerview.BaseViewHolder;

public final class WellKnownWordBannerAdapter extends BaseBannerAdapter<WellKnownWordBean> {
    @Override
    public void bindData(BaseViewHolder<WellKnownWordBean> holder, WellKnownWordBean data, int position, int pageSize) {
        // The author name gets a leading dash; with a null holder nothing is set.
        if (holder != null)
            holder.setText(R.id.tv_auther, "——" + (data == null ? null : data.getWkPersonName()));
        if (holder != null)
            holder.setText(R.id.tv_title, String.valueOf(data == null ? null : data.getWkWord()));
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_well_known_word;
    }
}

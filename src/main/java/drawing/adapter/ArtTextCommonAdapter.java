/*
 * Lists DefaultWordBean entries as rows that each show the item's default word, with the delete
 * icon hidden on every bind.
 */
package drawing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alneza.huitun.R;
import com.alneza.huitun.bean.DefaultWordBean;

import org.jetbrains.annotations.NotNull;

public final class ArtTextCommonAdapter extends BaseQuickAdapter<DefaultWordBean, BaseViewHolder> {
    public ArtTextCommonAdapter() {
        super(R.layout.item_art_text_common, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull DefaultWordBean item) {
        holder.setText(R.id.tv_name, item.getDefaultWord());
        // The icon is hidden whatever the item holds, so no row from this adapter shows the delete
        // control.
        holder.setGone(R.id.iv_delete, true);
    }
}

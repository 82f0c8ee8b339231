/*
 * Binds DrawStyleBean styles into tiles in which selection is a single style id held by the
 * adapter rather than a flag on each item. setSelectedStyleId stores the id and redraws all rows,
 * and convert marks a row when its id equals the stored one. A stored id of 0 marks nothing. Items
 * with id 0 are drawn as a "more" button and return early. getSelectedStyle scans the data for the
 * stored id.
 */
package drawing.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.alneza.huitun.R;
import com.alneza.huitun.bean.DrawStyleBean;
import com.alneza.huitun.widget.CornerImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import image.ImageLoader;

/**
 * @description 绘画风格
 */
public final class ArtCreateStyleAdapter extends BaseQuickAdapter<DrawStyleBean, BaseViewHolder>
        implements LoadMoreModule {

    /**
     * Defaults to 0, which means no selection; 0 is also the id of the "more" item, which convert
     * never marks as selected.
     */
    public long selectedStyleId;

    public ArtCreateStyleAdapter() {
        super(R.layout.item_art_create_style, null);
    }

    @Nullable
    public final DrawStyleBean getSelectedStyle() {
        // The result starts as a new empty bean, so this method never returns null; when no id
        // matches, the caller gets that empty bean.
        DrawStyleBean result = new DrawStyleBean();
        java.util.Iterator<DrawStyleBean> it = getData().iterator();
        // The scan does not stop at the first match, so with duplicate ids the last one wins: for
        // ids [5, 7, 5] and a stored 5, the third item is returned.
        while (it.hasNext()) {
            DrawStyleBean it2 = it.next();
            if (it2.getDrawStyleId() == selectedStyleId) {
                result = it2;
            }
        }
        return result;
    }

    public final void setSelectedStyleId(long styleId) {
        selectedStyleId = styleId;
        // All rows are redrawn because both the old and the new selected row change appearance.
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull DrawStyleBean item) {
        // --- 特殊处理：风格ID=0 代表“更多” ---
        if (item.getDrawStyleId() == 0L) {
            // The "more" tile takes its label from a string resource and skips the VIP, selection
            // and image-loading steps below.
            holder.setText(R.id.tv_name, getContext().getString(R.string.text_btn_more));
            holder.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.color_white_80));

            CornerImageView ivImage = holder.getView(R.id.iv_image);
            if (ActivityCompatHelper.assertValidRequest(getContext())) {
                ivImage.setImageResource(R.mipmap.icon_style_thumb);
            }
            return;
        }

        // --- 普通风格 ---
        holder.setText(R.id.tv_name, item.getStyleName());

        // VIP 标记
        holder.setGone(R.id.iv_vip_status, item.isVipExclusive() != 1);

        // 选中状态处理
        boolean isSelected = (selectedStyleId == 0L)
                ? false // 如果没选中任何风格 → 默认都不选
                : (selectedStyleId == item.getDrawStyleId());

        // The highlight is hidden unless this row's id equals the stored non-zero id.
        holder.setGone(R.id.select_view, !isSelected);

        holder.setTextColor(
                R.id.tv_name,
                ColorUtils.getColor(isSelected ? R.color.color_white : R.color.color_white_80)
        );

        // 图片加载
        CornerImageView ivImage = holder.getView(R.id.iv_image);
        if (ActivityCompatHelper.assertValidRequest(getContext())) {
            // The rounded image load runs only when the context passes the ActivityCompatHelper
            // check; otherwise the previous image stays.
            ImageLoader.loadRoundedImage(
                    ivImage,
                    getContext(),
                    item.getStyleImage(),
                    getContext().getResources().getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_10),
                    0, 0, null, 56, null
            );
        }
    }
}

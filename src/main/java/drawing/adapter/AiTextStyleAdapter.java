/*
 * Binds DrawStyleBean styles into tiles with a name, a rounded thumbnail, a VIP badge and a
 * selection highlight. The highlight comes from each item's own check flag rather than from
 * adapter state. An item whose style id is 0 is drawn as a "more" button with a fixed thumbnail
 * and a color_white_80 name, and its bind returns early. Images are set only when
 * ActivityCompatHelper.assertValidRequest returns true for the adapter's context.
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

import image.ImageLoader;

public final class AiTextStyleAdapter extends BaseQuickAdapter<DrawStyleBean, BaseViewHolder>
        implements LoadMoreModule {

    public AiTextStyleAdapter() {
        super(R.layout.item_ai_draw_create_text_style, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull DrawStyleBean item) {
        // 更多按钮处理 (DrawStyleId = 0)
        if (item.getDrawStyleId() == 0L) {
            // The "more" tile uses a string resource and never reads the item's name, image or VIP
            // flag.
            holder.setText(R.id.tv_name, R.string.text_btn_more);
            holder.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.color_white_80));

            CornerImageView iv = holder.getView(R.id.iv_image);
            // If the context check fails, the image view is left untouched for this bind.
            if (ActivityCompatHelper.assertValidRequest(getContext())) {
                iv.setImageResource(R.mipmap.icon_style_thumb);
            }
            return;
        }

        // 普通风格
        holder.setText(R.id.tv_name, item.getStyleName());

        // VIP 状态
        holder.setGone(R.id.iv_vip_status, item.isVipExclusive() != 1);

        // 选中状态
        if (item.isCheck()) {
            // When the item is checked, the highlight shows and the name uses color_white;
            // otherwise the highlight is hidden and the name uses color_white_80.
            holder.setGone(R.id.select_view, false);
            holder.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.color_white));
        } else {
            holder.setGone(R.id.select_view, true);
            holder.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.color_white_80));
        }

        // 风格图
        CornerImageView iv = holder.getView(R.id.iv_image);
        if (ActivityCompatHelper.assertValidRequest(getContext())) {
            // The corner radius comes from the dp_10 dimension, converted to pixels for the
            // current screen density.
            ImageLoader.loadRoundedImage(
                    iv,
                    getContext(),
                    item.getStyleImage(),
                    getContext().getResources().getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_10),
                    0,
                    0,
                    null,
                    56,
                    null
            );
        }
    }
}

/*
 * Binds ArtisticDetailBean items into a three-column grid of fixed-size cards. The item at layout
 * position 0 is drawn as a drafts entry that shows a draft count, and every other item is drawn as
 * a work with a popularity counter. The card width and height are computed once per adapter
 * instance from the screen width, and each convert call applies them to the card's layout params.
 * An edit flag is kept and toggled, and leaving edit mode clears every item's edit selection
 * before a full redraw. convert itself always hides the select icon.
 */
package drawing.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alneza.huitun.R;
import com.alneza.huitun.bean.ArtisticDetailBean;

import org.jetbrains.annotations.NotNull;

import app.common.ViewExtKt;
import image.ImageLoader;

/**
 * @description AI绘画作品列表适配器
 */
public final class AiDrawWorksListAdapter extends BaseQuickAdapter<ArtisticDetailBean, BaseViewHolder> implements LoadMoreModule {
    public boolean isEdit;
    /**
     * Width of one of three columns: the screen width minus 18dp of total spacing, divided by 3
     * and truncated to int. For example, a 1080px screen at density 3 gives (1080 − 54) / 3 = 342.
     * It is read once, when the adapter is constructed.
     */
    public int screenWidth = (int) ((ScreenUtils.getScreenWidth() - ViewExtKt.dpToPxFloat(18F)) / 3f);
    /**
     * Dividing by 0.75 makes the height 4/3 of the width, so a width of 342 gives a height of 456.
     */
    public int imgHeight = (int) (screenWidth / 0.75f); // 高度为宽度的 4/3


    public AiDrawWorksListAdapter() {
        super(R.layout.item_ai_draw_works_list, null);
    }

    /**
     * 获取编辑模式
     */
    public final boolean isEditMode() {
        return isEdit;
    }

    /**
     * 切换编辑模式
     */
    public final boolean toggleEditMode() {
        // Selections are cleared only when the flag turns off; turning it on keeps whatever
        // selection flags the items already carry.
        isEdit = !isEdit;
        if (!isEdit) {
            // 退出编辑模式时清除所有选中状态
            for (ArtisticDetailBean artisticDetailBean : getData()) {
                artisticDetailBean.setEditSelect(false);
            }
        }
        // A full redraw is needed because leaving edit mode can change the selection state of
        // every visible cell at once.
        notifyDataSetChanged();
        return isEdit;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull ArtisticDetailBean item) {
        // --- View绑定 ---
        CardView layoutMain = holder.getView(R.id.layout_main);
        ImageView ivCollect = holder.getView(R.id.iv_collect);
        ImageView ivWorkType = holder.getView(R.id.iv_work_type);
        TextView tvCount = holder.getView(R.id.tv_count);

        // --- 宽高设置 ---
        ViewGroup.LayoutParams layoutParams = layoutMain.getLayoutParams();
        layoutParams.height = imgHeight;
        layoutParams.width = screenWidth;

        // --- 布局逻辑 ---
        if (holder.getLayoutPosition() == 0) {
            // 草稿箱样式
            holder.setGone(R.id.layout_number, false);
            holder.setGone(R.id.iv_work_type, true);
            holder.setGone(R.id.iv_shadow, false);

            // Label is the drafts title string, a colon, then the item's draft count, for example
            // "Drafts:3" if the string reads "Drafts".
            tvCount.setText(getContext().getString(R.string.text_title_drafts) + ":" + item.getDraftNumber());

            // 兼容加载背景图
            if (TextUtils.isEmpty(item.getWorkImage())) {
                ivCollect.setImageResource(R.mipmap.icon_video_list_draft_bg);
            } else {
                // A non-empty image URL is loaded with the draft background as fallback; an empty
                // or null URL shows the background directly without a load.
                ImageLoader.loadImageWithFallback(ivCollect, getContext(), item.getWorkImage(), R.mipmap.icon_video_list_draft_bg, null, null, 24, null);
            }

        } else {
            // 普通作品样式
            holder.setGone(R.id.iv_work_type, false);
            holder.setGone(R.id.iv_shadow, true);

            // 是否隐藏热度图标
            if (item.getPopularity() != null && item.getPopularity() == 0) {
                // The counter is hidden only when popularity is non-null and exactly 0. A null
                // popularity falls to the else branch and keeps the counter visible.
                holder.setGone(R.id.layout_number, true);
            } else {
                holder.setGone(R.id.layout_number, false);
            }

            // 设置作品类型 & 热度
            ivWorkType.setImageResource(R.mipmap.icon_popularity_photo_list);
            // Every non-draft cell uses the same popularity icon, whatever the work's type.
            tvCount.setText(String.valueOf(item.getPopularity()));

            // 加载作品图
            ImageLoader.loadImage(ivCollect, getContext(), item.getWorkImage(), R.mipmap.icon_draw_img_placeholder, null, null, 24, null);
        }

        // --- 隐藏选择图标 ---
        holder.setGone(R.id.iv_select, true);
    }
}

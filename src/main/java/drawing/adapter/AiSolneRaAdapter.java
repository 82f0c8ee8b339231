/*
 * Shows ArtisticDetailBean drafts in a three-column grid of fixed-size cards. Each card loads its
 * work image, shows a select icon in edit mode, and shows a marker for items that are a same-style
 * source. Edit mode is adapter state: toggleEditMode flips it, clears every item's edit selection
 * when leaving, and redraws all rows, and convert reads it to show or hide the select icon. Each
 * visual choice goes through an Option, which is a Some when a condition holds and the
 * DefaultLocaleSource singleton otherwise, and is then unwrapped to pick the view state.
 */
package drawing.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alneza.huitun.R;
import com.alneza.huitun.bean.ArtisticDetailBean;

import org.jetbrains.annotations.NotNull;

import app.common.DefaultLocaleSource;
import app.common.Option;
import app.common.Some;
import app.common.ViewExtKt;
import image.ImageLoader;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * @description AI绘画草稿箱适配器
 */
public final class AiSolneRaAdapter extends BaseQuickAdapter<ArtisticDetailBean, BaseViewHolder>
        implements LoadMoreModule {
    /**
     * False by default, so the adapter starts outside edit mode with the select icons hidden.
     */
    public boolean editMode;

    /**
     * Column width is (screen width − 18dp) / 3, truncated to int; a 1080px screen at density 3
     * gives 342.
     */
    public int itemWidth = (int) ((ScreenUtils.getScreenWidth() - ViewExtKt.dpToPxFloat(18f)) / 3f);
    /**
     * Height is width / 0.75, a 3:4 portrait card, for example 342 → 456.
     */
    public int itemHeight = (int) (itemWidth / 0.75f);

    public AiSolneRaAdapter() {
        super(R.layout.item_ai_draw_draft_box, null);
    }

    /**
     * 是否处于编辑模式
     */
    public final boolean isEditMode() {
        return editMode;
    }

    /**
     * 切换编辑模式，返回最新状态
     */
    public final boolean toggleEditMode() {
        editMode = !editMode;
        // Item flags are cleared only on the way out of edit mode, so re-entering starts with
        // nothing selected.
        if (!editMode) {
            // 退出编辑时，重置所有选中状态
            for (ArtisticDetailBean d : getData()) {
                d.setEditSelect(false);
            }
        }
        notifyDataSetChanged();
        return editMode;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull ArtisticDetailBean item) {
        // --- 控件绑定 ---
        CardView layoutMain = holder.getView(R.id.layout_main);
        ImageView ivCollect = holder.getView(R.id.iv_collect);
        ImageView ivSame = holder.getView(R.id.iv_same);

        // --- 宽高设置 ---
        ViewGroup.LayoutParams layoutParams = layoutMain.getLayoutParams();
        layoutParams.height = itemHeight;
        layoutParams.width  = itemWidth;

        // --- 图片加载 ---
        ImageLoader.loadImage(ivCollect, getContext(), item.getWorkImage(), 0, null, null, 28, null);

        // --- 编辑模式 & 选中状态 ---
        Option editOption;
        // In edit mode the select icon is made visible. Otherwise the fallback branch below hides
        // it.
        if (editMode) {
            BaseViewHolder selectHolder = holder.setGone(R.id.iv_select, false);
            editOption = new Some<>(selectHolder);
        } else {
            editOption = DefaultLocaleSource.INSTANCE;
        }
        if (editOption instanceof Some) {
            ((Some) editOption).getValue();
        } else {
            if (!Intrinsics.areEqual(editOption, DefaultLocaleSource.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            holder.setGone(R.id.iv_select, true);
        }

        Option selectOption;
        // The selected or unselected image is set even while the icon is hidden, so it is already
        // correct when edit mode turns on and the icon appears.
        if (item.isEditSelect()) {
            BaseViewHolder selectHolder = holder.setImageResource(R.id.iv_select, R.mipmap.icon_mine_album_select);
            selectOption = new Some<>(selectHolder);
        } else {
            selectOption = DefaultLocaleSource.INSTANCE;
        }
        if (selectOption instanceof Some) {
            ((Some) selectOption).getValue();
        } else {
            if (!Intrinsics.areEqual(selectOption, DefaultLocaleSource.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            holder.setImageResource(R.id.iv_select, R.mipmap.icon_mine_album_unselect);
        }

        // --- 是否同风格创作标签 ---
        Option sameOption;
        // The same-style marker is hidden when isSameStyleSource is 0, and any other value shows
        // it.
        if (item.getIsSameStyleSource() == 0) {
            sameOption = new Some<>(View.GONE);
        } else {
            sameOption = DefaultLocaleSource.INSTANCE;
        }
        // Holds a boxed Integer, either View.GONE from the Some or View.VISIBLE, which is unboxed
        // through Number when applied below.
        Object visibility;
        if (sameOption instanceof Some) {
            visibility = ((Some) sameOption).getValue();
        } else {
            if (!Intrinsics.areEqual(sameOption, DefaultLocaleSource.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            visibility = View.VISIBLE;
        }
        ivSame.setVisibility(((Number) visibility).intValue());
    }
}

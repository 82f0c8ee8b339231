/*
 * Binds drawing-style previews into grid cells whose height depends on the orientation type given
 * at construction. The cell width and both heights are computed once in the constructor from the
 * screen width. Each bind sets the cell height, then shows the ready style image, center-cropped
 * for both static images and GIFs. If there is no ready image, it shows two stacked layers whose
 * URLs come from the item's JSON style config.
 */
package com.alneza.huitun.ui.main.fragment.home.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alneza.huitun.R;
import com.alneza.huitun.bean.DrawStyleBean;

import app.common.ViewExtKt;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.glide.GlideHelper;

import image.ImageLoader;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public final class HomeItemCaseOneAdapter extends BaseQuickAdapter<DrawStyleBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Landscape height, the width divided by 1.7777.
     */
    private int imageHight;
    /**
     * Portrait height, the width divided by 0.5625.
     */
    private int imageHight2;
    private int imageWidth;
    /**
     * 1 selects portrait cells and 2 selects landscape cells.
     */
    private final int type;

    public HomeItemCaseOneAdapter(int type) {
        super(R.layout.item_creation_home_item_one, null);
        this.type = type;
        // Half the screen width left after 8dp of gap and 10dp of margin on each side. At 1080px
        // and density 3 this is (1080 - 24 - 60) / 2 = 498, giving heights of 280 (landscape) and
        // 885 (portrait).
        this.imageWidth = (int) ((ScreenUtils.getScreenWidth() - ViewExtKt.dpToPxFloat(8.0f) - (ViewExtKt.dpToPxFloat(10.0f) * 2)) / 2.0f);
        this.imageHight = (int) (((float) this.imageWidth) / 1.7777f);
        this.imageHight2 = (int) (((float) this.imageWidth) / 0.5625f);
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public void convert(BaseViewHolder holder, DrawStyleBean item) {
        boolean isEmpty;
        FrameLayout layout_creation_palette = (FrameLayout) holder.getView(R.id.layout_creation_palette);
        // type 1: portrait cells, type 2: landscape cells
        int type = this.type;
        // Any type other than 1 or 2 leaves the height from the layout or from the previous bind.
        if (type != 1) {
            if (type == 2) {
                layout_creation_palette.getLayoutParams().height = this.imageHight;
            }
        } else {
            layout_creation_palette.getLayoutParams().height = this.imageHight2;
        }

        String styleImage = item.getStyleImage();
        // The style image must be non-null here, because its length is read directly.
        isEmpty = styleImage.length() == 0;
        if (isEmpty) {
            // No ready style image: show it built from background and avatar layers
            holder.setGone(R.id.iv_creation_detail_background, false);
            // The config string is parsed with fastjson. Its background and avatar URLs go into
            // the two stacked image views.
            DrawStyleBean.StyleConfigData configData = JSON.parseObject(item.getStyleConfigData(), new TypeReference<DrawStyleBean.StyleConfigData>() {
            });
            ImageView iv_creation_detail_background = (ImageView) holder.getView(R.id.iv_creation_detail_background);
            ImageLoader.loadImage$default(iv_creation_detail_background, getContext(), configData.getBackgroundDrawStyleImage(), 0, null, null, 28, null);
            ImageLoader.loadImage$default((ImageView) holder.getView(R.id.iv_creation_detail), getContext(), configData.getAvatarDrawStyleImage(), 0, null, null, 28, null);
        } else {
            // Hide the background layer so a recycled holder does not show one left from a
            // composed item.
            holder.setGone(R.id.iv_creation_detail_background, true);
            // One CenterCrop instance serves both static bitmaps and, through
            // GifDrawableTransformation, every GIF frame.
            CenterCrop options = new CenterCrop();
            GlideHelper.getManagerForContext(getContext()).load(item.getStyleImage()).optionalTransform(options).
                    optionalTransform(com.bumptech.glide.load.resource.gif.GifDrawable.class, new com.bumptech.glide.load.resource.gif.GifDrawableTransformation(options)).into((ImageView) holder.getView(R.id.iv_creation_detail));
        }

    }
}

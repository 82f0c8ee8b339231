/*
 * Binds style beans into grid cells whose preview frame height depends on orientation. The
 * constructor derives one cell width from the screen width, then a 16:9 landscape height and a
 * 9:16 portrait height from it. convert sets the frame height and the name, then fills the
 * preview. If the bean has a style image, Glide loads it center-cropped, including animated GIFs.
 * Otherwise the background and avatar images named in the bean's JSON style config are loaded.
 */
package com.alneza.huitun.ui.creation.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alneza.huitun.R;
import com.alneza.huitun.bean.DrawStyleBean;

import app.common.None;
import app.common.Option;
import app.common.Some;
import app.common.ViewExtKt;

import com.chad.library.adapter.base.BaseQuickAdapter;

import image.ImageLoader;

import kotlin.NoWhenBranchMatchedException;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import kotlin.Unit;

public final class CreationHomeItemAdapter extends BaseQuickAdapter<DrawStyleBean, BaseViewHolder> implements LoadMoreModule {
   // 1: portrait items, 2: landscape items
   public final int type;
   public int itemWidth;
   public int landscapeHeight;
   public int portraitHeight;

   public CreationHomeItemAdapter(int type) {
      super(R.layout.item_creation_home_item, null);
      this.type = type;
      // Removes 10dp plus 20dp on each side from the screen width and halves the rest. On a 1080px
      // screen at 3x density: (1080 - 30 - 120) / 2 = 465px, giving landscape 465 / 1.7777 = 261px
      // and portrait 465 / 0.5625 = 826px.
      int width = (int)((ScreenUtils.getScreenWidth() - ViewExtKt.dpToPxFloat(10.0F) - ViewExtKt.dpToPxFloat(20.0F) * 2) / 2.0F);
      this.itemWidth = width;
      this.landscapeHeight = (int)(width / 1.7777F);
      this.portraitHeight = (int)(width / 0.5625F);
   }

   public final int getType() {
      return this.type;
   }

   @Override
   public void convert(BaseViewHolder holder, DrawStyleBean item) {
      FrameLayout paletteLayout = (FrameLayout)holder.getView(R.id.layout_creation_palette);
      // A type other than 1 or 2 keeps the height from the inflated layout.
      if (this.type == 1) {
         paletteLayout.getLayoutParams().height = this.portraitHeight;
      } else if (this.type == 2) {
         paletteLayout.getLayoutParams().height = this.landscapeHeight;
      }

      holder.setText(R.id.tv_creation_name, item.getStyleName());
      CharSequence styleImage = item.getStyleImage();
      Option result;
      // Without a style image, the background and avatar come from the style config
      if (styleImage == null || styleImage.length() == 0) {
         holder.setGone(R.id.iv_creation_detail_background, false);
         // The style config is a JSON string parsed into StyleConfigData, which supplies both
         // image URLs.
         DrawStyleBean.StyleConfigData data = JSON.parseObject(item.getStyleConfigData(), new TypeReference<DrawStyleBean.StyleConfigData>() {});
         // The 28 mask tells the default-argument bridge to use defaults for the three trailing
         // options passed as 0 and null.
         ImageLoader.loadWithDefaults((ImageView)holder.getView(R.id.iv_creation_detail_background), this.getContext(), data.getBackgroundDrawStyleImage(), 0, null, null, 28, null);
         ImageLoader.loadWithDefaults((ImageView)holder.getView(R.id.iv_creation_detail), this.getContext(), data.getAvatarDrawStyleImage(), 0, null, null, 28, null);
         result = new Some<>(Unit.INSTANCE);
      } else {
         result = None.INSTANCE;
      }

      // Some means the config path already loaded the images; only None, meaning a style image
      // exists, continues below.
      if (result instanceof Some) {
         ((Some)result).getValue();
      } else {
         if (!result.equals(None.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
         }

         // The separate background layer is hidden because the style image fills the main view
         // alone.
         holder.setGone(R.id.iv_creation_detail_background, true);
         CenterCrop transformation = new CenterCrop();
         // Registering GifDrawableTransformation applies the same center crop to animated GIF
         // frames, which the bitmap transform alone would not affect.
         com.bumptech.glide.Glide.with(this.getContext()).load(item.getStyleImage()).optionalTransform(transformation).optionalTransform(com.bumptech.glide.load.resource.gif.GifDrawable.class, new com.bumptech.glide.load.resource.gif.GifDrawableTransformation(transformation))
               .into((ImageView)holder.getView(R.id.iv_creation_detail));
      }

   }
}

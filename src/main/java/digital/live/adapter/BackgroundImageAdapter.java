/*
 * Binds background-image thumbnails into square grid cells, three to a row, with the cell at
 * position 0 always drawn as an upload tile rather than from its data item. The constructor
 * computes the cell size once from the screen width, and convert applies it to every row. It then
 * picks either the upload icon or the item's thumbnail, showing a selection overlay when the
 * item's check flag is set.
 */
package digital.live.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alneza.huitun.R;
import com.alneza.huitun.bean.lite.ResourceRoomBean;

import com.chad.library.adapter.base.module.LoadMoreModule;
import app.common.ViewExtKt;
import image.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class BackgroundImageAdapter extends BaseQuickAdapter<ResourceRoomBean, BaseViewHolder> implements LoadMoreModule {
   public int itemSize;

   public BackgroundImageAdapter() {
      super(R.layout.item_live_background_image, null);
      // Three cells plus two 8dp gaps and a 20dp margin on each side fill the width; with
      // dp(8)=24, dp(20)=60 and a 1080-pixel screen this gives (1080-48-120)/3 = 304, and the int
      // cast drops any fraction.
      this.itemSize = (int)((ScreenUtils.getScreenWidth() - ViewExtKt.dp(8.0F) * 2 - ViewExtKt.dp(20.0F) * 2) / 3.0F);
   }

   @Override
   public void convert(BaseViewHolder holder, ResourceRoomBean item) {
      ViewGroup.LayoutParams layoutParams = ((FrameLayout) holder.getView(R.id.layout_background)).getLayoutParams();
      int size = this.itemSize;
      layoutParams.height = size;
      layoutParams.width = size;
      // Position 0 is the upload entry.
      if (holder.getLayoutPosition() == 0) {
         ImageLoader.loadImageRes((ImageView)holder.getView(R.id.iv_creation_background), this.getContext(), R.mipmap.icon_live_background_image_upload);
         // Both selection views are set explicitly in every branch because a recycled holder keeps
         // the visibility from its previous binding.
         holder.setGone(R.id.view_creation_background_select, true);
         holder.setGone(R.id.iv_creation_background_select, true);
      } else {
         ImageLoader.loadRoundImage((ImageView)holder.getView(R.id.iv_creation_background), this.getContext(), item.getThumbnailPath(), ViewExtKt.dp(6.0F), 0, 0, null, 56, null);
         if (item.isCheck()) {
            holder.setGone(R.id.view_creation_background_select, false);
            holder.setGone(R.id.iv_creation_background_select, false);
         } else {
            holder.setGone(R.id.view_creation_background_select, true);
            holder.setGone(R.id.iv_creation_background_select, true);
         }
      }

   }
}

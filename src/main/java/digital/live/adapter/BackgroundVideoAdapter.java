/*
 * Binds background-video thumbnails into square three-per-row grid cells, sized once in the
 * constructor from the screen width like the image grid. Position 0 is always the upload tile,
 * with the play icon, order label and selection overlay hidden. Every other row shows a play icon,
 * a two-digit order label taken from its layout position, and its thumbnail. The selection overlay
 * appears only when the item's check flag is set.
 */
package digital.live.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alneza.huitun.R;
import com.alneza.huitun.bean.lite.ResourceRoomBean;

import java.util.Arrays;

import com.chad.library.adapter.base.module.LoadMoreModule;
import app.common.ViewExtKt;
import image.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class BackgroundVideoAdapter extends BaseQuickAdapter<ResourceRoomBean, BaseViewHolder> implements LoadMoreModule {
   public int itemSize;

   public BackgroundVideoAdapter() {
      super(R.layout.item_live_background_video, null);
      // Same sizing as the image grid: screen width minus two 8dp gaps and two 20dp margins, split
      // three ways and truncated.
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
         ImageLoader.loadImageRes((ImageView)holder.getView(R.id.iv_creation_background), this.getContext(), R.mipmap.icon_live_background_video_upload);
         holder.setGone(R.id.view_creation_background_select, true);
         holder.setGone(R.id.iv_creation_background_select, true);
         // The play icon and order label are hidden here and shown again in the other branch, so a
         // holder recycled from either kind of row is reset.
         holder.setGone(R.id.iv_video_player, true);
         holder.setGone(R.id.tv_sort, true);
      } else {
         holder.setGone(R.id.iv_video_player, false);
         holder.setGone(R.id.tv_sort, false);
         int sortViewId = R.id.tv_sort;
         // The "%1$02d" pattern pads the layout position to at least two digits: 3 becomes "03",
         // 12 stays "12" and 100 gives "100". Because position 0 is the upload tile, the first
         // video is labelled "01".
         String pos = String.format("%1$02d", Arrays.copyOf(new Object[]{holder.getLayoutPosition()}, 1));
         holder.setText(sortViewId, pos);
         ImageLoader.loadRoundImage((ImageView)holder.getView(R.id.iv_creation_background), this.getContext(), item.getThumbnailPath(), ViewExtKt.dp(6.0F), 0, 0, null, 56, null);
         // Both overlay views are toggled together in each branch so a recycled holder never keeps
         // a stale selection mark.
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

/*
 * Lays out recorded sound items as square two-column cards, with position 0 reserved for an "add"
 * card showing how many uploads remain. One item is highlighted by matching its sound id against
 * selectedItemId. Setting that id rebinds every row, and getSelectedItem looks the matching item
 * up again. Items with status 200 use the first card layout, which also shows the name, order
 * label and an mm:ss duration. Every other status, null included, uses a second card layout with
 * its own name, order label and border drawables.
 */
package digital.live.adapter;

import android.widget.FrameLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alneza.huitun.R;
import com.alneza.huitun.bean.LiveResourceBean;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.TimeZone;

import com.chad.library.adapter.base.module.LoadMoreModule;
import app.common.ViewExtKt;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class DigitalLiveSoundAdapter extends BaseQuickAdapter<LiveResourceBean, BaseViewHolder> implements LoadMoreModule {
   /**
    * Pinned to GMT+0 in the constructor so a duration in milliseconds prints as minutes and
    * seconds with no local time-zone offset added.
    */
   public final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
   public int cardHeight;
   public int cardWidth;
   /**
    * Starts at 0, so before any selection an item whose sound id is 0 is treated as selected.
    */
   public long selectedItemId;

   public DigitalLiveSoundAdapter() {
      super(R.layout.item_digital_live_sound, null);
      this.timeFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
      // Two cards plus one 12dp gap and 20dp side margins fill the width; height and width are set
      // to the same value, making the cards square.
      this.cardHeight = this.cardWidth = (int)((ScreenUtils.getScreenWidth() - ViewExtKt.dp(12.0F) - ViewExtKt.dp(20.0F) * 2) / 2.0F);
   }

   // Returns the last item whose id matches the selection, or an empty bean when none does.
   public final LiveResourceBean getSelectedItem() {
      LiveResourceBean selected = new LiveResourceBean();
      Iterator<LiveResourceBean> iterator = this.getData().iterator();

      while(iterator.hasNext()) {
         LiveResourceBean e = iterator.next();
         long selectedId = this.selectedItemId;
         Long soundLiveItemId = e.getSoundLiveItemId();
         // Items with a null id are skipped; a non-null id is unboxed and compared by value with
         // the selection.
         if (soundLiveItemId != null && soundLiveItemId == selectedId) {
            selected = e;
         }
      }

      return selected;
   }

   public final void setSelectedItemId(long itemId) {
      this.selectedItemId = itemId;
      // A full rebind is needed because both the previously highlighted card and the new one must
      // redraw their borders.
      this.notifyDataSetChanged();
   }

   @Override
   public void convert(BaseViewHolder holder, LiveResourceBean item) {
      ((FrameLayout) holder.getView(R.id.layout_root)).getLayoutParams().height = this.cardHeight;
      String format;
      // Position 0 is the "add" entry showing how many uploads remain.
      if (holder.getLayoutPosition() == 0) {
         holder.setGone(R.id.layout_sound, true);
         holder.setGone(R.id.layout_add, false);
         // The remaining count is 201 minus the adapter's row count, which includes this entry;
         // when getItemCount() returns 21 the label ends in 180, and it goes negative once the
         // count passes 201.
         holder.setText(R.id.tv_add_residue, this.getContext().getResources().getString(R.string.text_can_upload) + (201 - this.getItemCount()));
      } else {
         Integer itemStatus = item.getItemStatus();
         // Only status 200 uses layout_sound; a null or any other status falls through to
         // layout_sound2, which shows no duration.
         if (itemStatus != null && itemStatus == 200) {
            holder.setGone(R.id.layout_sound, false);
            holder.setGone(R.id.layout_sound2, true);
            holder.setGone(R.id.layout_add, true);
            holder.setText(R.id.tv_digital_name, item.getItemName());
            int sortViewId = R.id.tv_sort;
            format = String.format("%1$02d", Arrays.copyOf(new Object[]{holder.getLayoutPosition()}, 1));
            // The padded order label is wrapped in single spaces, so position 4 shows " 04 ".
            holder.setText(sortViewId, " " + format + " ");
            long selectedId = this.selectedItemId;
            Long soundLiveItemId = item.getSoundLiveItemId();
            // The border drawable switches on whether this item's id equals the selection; a null
            // id always gets the unselected border.
            if (soundLiveItemId == null || selectedId != soundLiveItemId) {
               holder.setBackgroundResource(R.id.layout_sound, R.drawable.shape_bg_2d3039_r5_border_4d4d4d);
            } else {
               holder.setBackgroundResource(R.id.layout_sound, R.drawable.shape_bg_2d3039_r5_border_7948ea);
            }

            // With "mm:ss" in GMT, a duration of 95000 ms shows "01:35"; the minute field wraps at
            // 60, so 3700000 ms (61 min 40 s) also shows "01:40".
            holder.setText(R.id.tv_digital_time, this.timeFormat.format(item.getItemDuration()).toString());
         } else {
            holder.setGone(R.id.layout_sound, true);
            holder.setGone(R.id.layout_sound2, false);
            holder.setGone(R.id.layout_add, true);
            holder.setText(R.id.tv_digital_name2, item.getItemName());
            int sortViewId = R.id.tv_sort2;
            format = String.format("%1$02d", Arrays.copyOf(new Object[]{holder.getLayoutPosition()}, 1));
            holder.setText(sortViewId, " " + format + " ");
            long selectedId = this.selectedItemId;
            Long soundLiveItemId = item.getSoundLiveItemId();
            if (soundLiveItemId == null || selectedId != soundLiveItemId) {
               holder.setBackgroundResource(R.id.layout_sound2, R.drawable.shape_bg_000000_r5_border_4d4d4d);
            } else {
               holder.setBackgroundResource(R.id.layout_sound2, R.drawable.shape_bg_000000_r5_border_7948ea);
            }
         }
      }

   }
}

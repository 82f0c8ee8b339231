/*
 * Lists draw styles as a selection column and highlights the one whose id equals selectedStyleId.
 * setSelectedStyleId rebinds all rows, and getSelectedStyle looks the chosen style up in the
 * current data.
 */
package app.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alneza.huitun.R;
import com.alneza.huitun.bean.DrawStyleBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class CreationSoundSelectLeftAdapter extends BaseQuickAdapter<DrawStyleBean, BaseViewHolder> {
   /**
    * Starts at 0, so no row is highlighted until it is set, unless some style has id 0.
    */
   public long selectedStyleId;

   public CreationSoundSelectLeftAdapter() {
      super(R.layout.item_creation_sound_select_left, null);
   }

   /**
    * Scans every item. If several share the id, the last one wins. If none matches, a new empty
    * DrawStyleBean is returned rather than null.
    */
   public final DrawStyleBean getSelectedStyle() {
      DrawStyleBean selectedStyle = new DrawStyleBean();
      for (DrawStyleBean it : this.getData()) {
         if (it.getDrawStyleId() == this.selectedStyleId) {
            selectedStyle = it;
         }
      }

      return selectedStyle;
   }

   public final void setSelectedStyleId(long selectedStyleId) {
      this.selectedStyleId = selectedStyleId;
      this.notifyDataSetChanged();
   }

   @Override
   public void convert(BaseViewHolder holder, DrawStyleBean item) {
      holder.setText(R.id.tv_creation_sound_name, item.getStyleName());
      // The selected row shows the view_select indicator on the color_main_bg2 background; other
      // rows hide the indicator and turn transparent.
      if (item.getDrawStyleId() == this.selectedStyleId) {
         holder.setGone(R.id.view_select, false);
         holder.setBackgroundColor(R.id.layout_sound_bg, ColorUtils.getColor(R.color.color_main_bg2));
      } else {
         holder.setGone(R.id.view_select, true);
         holder.setBackgroundColor(R.id.layout_sound_bg, ColorUtils.getColor(R.color.transparent));
      }

   }
}

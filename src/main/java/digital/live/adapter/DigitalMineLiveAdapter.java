/*
 * Shows the user's live avatars as two-column cards taller than they are wide, with position 0
 * reserved for a "create" card that hides the name, menu button, shadow and background and shows a
 * fixed icon. Other rows show the item name and load two images from the item's draw-style beans.
 * The avatar style goes to the front image and the background style to the back image. Each image
 * is loaded only when its style image text is non-empty.
 */
package digital.live.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alneza.huitun.R;
import com.alneza.huitun.bean.DrawStyleBean;
import com.alneza.huitun.bean.LiveResourceBean;

import com.chad.library.adapter.base.module.LoadMoreModule;
import app.common.ViewExtKt;
import image.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class DigitalMineLiveAdapter extends BaseQuickAdapter<LiveResourceBean, BaseViewHolder> implements LoadMoreModule {
   public int cardWidth;
   public int cardHeight;

   public DigitalMineLiveAdapter() {
      super(R.layout.item_digital_mine_live, null);
      // Two cards with one 10dp gap and 20dp side margins fill the screen width.
      this.cardWidth = (int)((ScreenUtils.getScreenWidth() - ViewExtKt.dp(10.0F) - ViewExtKt.dp(20.0F) * 2) / 2.0F);
      // Dividing by 0.745 makes each card taller than wide: a width of 400 gives 400 / 0.745 ≈
      // 536.9, truncated to 536.
      this.cardHeight = (int)((float)this.cardWidth / 0.745F);
   }

   @Override
   public void convert(BaseViewHolder holder, LiveResourceBean item) {
      ((CardView) holder.getView(R.id.layout_digital_cardview)).getLayoutParams().height = this.cardHeight;
      int styleImageMissing;
      // Position 0 is the "create" entry with a fixed icon.
      if (holder.getLayoutPosition() == 0) {
         holder.setGone(R.id.iv_digital_more, true);
         holder.setGone(R.id.tv_digital_name, true);
         holder.setGone(R.id.layout_shadow, true);
         holder.setGone(R.id.imageView_background, true);
         ((ImageView)holder.getView(R.id.imageView)).setImageResource(R.mipmap.icon_digital_mine_live);
      } else {
         // These views are shown again because a holder recycled from the position-0 card still
         // has them hidden.
         holder.setGone(R.id.iv_digital_more, false);
         holder.setGone(R.id.tv_digital_name, false);
         holder.setGone(R.id.layout_shadow, false);
         holder.setGone(R.id.imageView_background, false);
         holder.setText(R.id.tv_digital_name, item.getItemName());
         DrawStyleBean styleBean = item.getAvatarDrawStyleBean();
         String avatarImage = null;
         CharSequence styleImage;
         if (styleBean != null) {
            styleImage = styleBean.getStyleImage();
         } else {
            styleImage = null;
         }

         // Acts as a flag, 0 when the avatar style image is non-null and non-empty and 1
         // otherwise; the same variable is reused for the background check below.
         if (styleImage != null && styleImage.length() != 0) {
            styleImageMissing = 0;
         } else {
            styleImageMissing = 1;
         }

         // When the avatar image is null or empty nothing is loaded, so the ImageView keeps
         // whatever its previous binding set, such as the create icon.
         if (styleImageMissing == 0) {
            ImageView avatarView = (ImageView)holder.getView(R.id.imageView);
            Context context = this.getContext();
            // The style bean is read again and null-checked before passing its image to
            // ImageLoader.loadImage.
            DrawStyleBean avatarStyleBean = item.getAvatarDrawStyleBean();
            if (avatarStyleBean != null) {
               avatarImage = avatarStyleBean.getStyleImage();
            }

            ImageLoader.loadImage(avatarView, context, avatarImage, 0, null, null, 28, null);
         }

         // Same empty check as for the avatar, applied to the background style image.
         styleBean = item.getBackgroundDrawStyleBean();
         if (styleBean != null) {
            styleImage = styleBean.getStyleImage();
         } else {
            styleImage = null;
         }

         if (styleImage != null && styleImage.length() != 0) {
            styleImageMissing = 0;
         } else {
            styleImageMissing = 1;
         }

         // With no background style image the background view is left as its previous binding set
         // it.
         if (styleImageMissing == 0) {
            ImageView backgroundView = (ImageView)holder.getView(R.id.imageView_background);
            Context context = this.getContext();
            DrawStyleBean backgroundStyleBean = item.getBackgroundDrawStyleBean();
            String backgroundImage;
            if (backgroundStyleBean != null) {
               backgroundImage = backgroundStyleBean.getStyleImage();
            } else {
               backgroundImage = null;
            }

            ImageLoader.loadImage(backgroundView, context, backgroundImage, 0, null, null, 28, null);
         }
      }

   }
}

/*
 * Shows draw styles as cards, each with an image or a generated letter avatar, a selection border
 * and a play button that previews the style's audio. A tap goes to loadAndPlay, then through
 * FFmpegConfigKt.transWavRepair, then to playAudio, which keeps one MediaPlayer at a time.
 * mediaPlayer, playingPosition, playingImageView and each item's playing flag together describe
 * the current preview. releasePlayer, stopCurrentPlayer and resetPlaybackState clear that state,
 * and detaching from the RecyclerView resets it.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alneza.huitun.R;
import com.alneza.huitun.bean.DrawStyleBean;

import app.common.MessageUtil;
import app.config.FFmpegConfigKt;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.text.StringsKt;

import com.chad.library.adapter.base.module.LoadMoreModule;

import image.ImageLoader;

import kotlin.Unit;

public final class CreationSoundSelectRightAdapter extends BaseQuickAdapter<DrawStyleBean, BaseViewHolder> implements LoadMoreModule {
   /**
    * Compared by draw style id in convert and in the click handler; starts as an empty bean.
    */
   public DrawStyleBean selectedStyle = new DrawStyleBean();
   /**
    * The single live player; it is replaced on each new play and set to null once released.
    */
   public MediaPlayer mediaPlayer;
   /**
    * Row index whose audio is playing, or null. It becomes non-null only when a prepared player
    * starts.
    */
   public Integer playingPosition;
   /**
    * Button switched to the pause icon by the last started preview, kept so releasePlayer can
    * restore its play icon.
    */
   public ImageView playingImageView;

   public CreationSoundSelectRightAdapter() {
      super(R.layout.item_creation_sound_select_right, null);
   }

   public final DrawStyleBean getSelectedStyle() {
      return this.selectedStyle;
   }

   public final void setSelectedStyle(DrawStyleBean selectStyleBean) {
      this.selectedStyle = selectStyleBean;
      // The rebind is posted to the UI thread, so callers may change the selection from any
      // thread.
      ThreadUtils.runOnUiThread(() -> setSelectedStyle$lambda$4(this));
   }

   @Override
   public void convert(BaseViewHolder holder, DrawStyleBean item) {
      holder.setText(R.id.tv_sound_name, item.getStyleName());
      ImageView soundImg = (ImageView) holder.getView(R.id.iv_sound_img);
      // An empty image string draws a 100-pixel circle holding the first character of the name, or
      // "?" when the name is empty.
      if (item.getStyleImage().length() == 0) {
         // 没有图片时用名称首字绘制圆形头像
         soundImg.setImageBitmap(this.createCircleTextBitmap(
                 item.getStyleName().length() > 0 ? StringsKt.take(item.getStyleName(), 1) : "?",
                 100, Color.parseColor("#FF646579")));
      } else {
         ImageLoader.loadImage$default(soundImg, this.getContext(), item.getStyleImage(), 0, 4, null);
      }

      if (this.selectedStyle.getDrawStyleId() == item.getDrawStyleId()) {
         holder.setBackgroundResource(R.id.layout_root, R.drawable.shape_bg_14ffffff_r5_border_7948ea);
      } else {
         holder.setBackgroundResource(R.id.layout_root, R.drawable.shape_bg_14ffffff_r5);
      }

      ImageView imagePlayer = (ImageView) holder.getView(R.id.btn_voice_player);
      // The icon follows the item's own playing flag, which updatePlayingState and
      // stopCurrentPlayer keep in step with the player.
      imagePlayer.setImageResource(item.isPlaying() ? R.mipmap.icon_sound_select_pause : R.mipmap.icon_sound_select_player);
      if (item.getStyleAudioUrl().length() == 0) {
         imagePlayer.setVisibility(View.GONE);
      } else {
         imagePlayer.setVisibility(View.VISIBLE);
      }
      // A tap plays only when this row is the selected style; on other rows it does nothing. The
      // layout position is read at click time, so it matches the row even after rebinding.
      imagePlayer.setOnClickListener(it -> convert$lambda$0(this, item, holder, imagePlayer, it));
   }

   public final void loadAndPlay(int position, ImageView imagePlayer, String audioUrl) {
      // An empty URL is logged and shown as a message, and no player is touched.
      if (audioUrl.length() == 0) {
         LogUtils.e("Audio URL is null or empty for position: " + position);
         MessageUtil.showMessage("Audio URL is null or empty");
         return;
      }
      LogUtils.d("Attempting to play audio from URL: " + audioUrl);
      // The callback supplies a path from transWavRepair, and playAudio plays that path instead of
      // the original URL.
      FFmpegConfigKt.transWavRepair(audioUrl, repairedPath -> loadAndPlay$lambda$5(this, position, imagePlayer, repairedPath));
   }

   public final void playAudio(final int position, final ImageView imagePlayer, final String audioUrl) {
      try {
         Integer current = this.playingPosition;
         // Tapping the row that is playing pauses it and marks it not playing, which also clears
         // playingPosition.
         if (current != null && current.intValue() == position) {
            MediaPlayer var10000 = this.mediaPlayer;
            if (var10000 != null && var10000.isPlaying()) {
               var10000 = this.mediaPlayer;
               if (var10000 != null) {
                  var10000.pause();
               }

               this.updatePlayingState(position, false);
               imagePlayer.setImageResource(R.mipmap.icon_sound_select_player);
               return;
            }
         }

         // Every other case releases the old player first, so at most one player exists.
         this.stopCurrentPlayer();
         MediaPlayer player = new MediaPlayer();
         player.setDataSource(audioUrl);
         player.setOnErrorListener((mp, what, extra) -> playAudio$lambda$1(audioUrl, this, position, mp, what, extra));
         // Preparation runs asynchronously, and playback starts only in the prepared listener.
         player.prepareAsync();
         player.setOnPreparedListener(it -> playAudio$lambda$2(player, this, position, imagePlayer, it));
         player.setOnCompletionListener(it -> playAudio$lambda$3(this, position, it));
         this.mediaPlayer = player;
      } catch (Exception e) {
         LogUtils.e("Playback error: " + e.getMessage() + ", URL=" + audioUrl);
         MessageUtil.showMessage("Playback error: " + e.getMessage());
         this.resetPlaybackState();
      }

   }

   public final void stopCurrentPlayer() {
      MediaPlayer player = this.mediaPlayer;
      if (player != null) {
         // isPlaying or stop can throw IllegalStateException in some player states; the finally
         // block still releases and clears the player.
         try {
            if (player.isPlaying()) {
               player.stop();
            }
         } catch (IllegalStateException e) {
            LogUtils.e("Error stopping MediaPlayer: " + e.getMessage());
         } finally {
            player.release();
            this.mediaPlayer = null;
         }
      }

      Integer position = this.playingPosition;
      if (position != null) {
         int it = position.intValue();
         // The bounds check covers data that has shrunk since playback began. playingPosition
         // itself is left unchanged here.
         if (it >= 0 && it < this.getData().size()) {
            this.getData().get(it).setPlaying(false);
            this.notifyItemChanged(it);
         }
      }
   }

   /**
    * Shared end point for completion and error. It clears the row's flag, restores the play icon
    * on the remembered button and releases the player.
    */
   public final void releasePlayer(int position) {
      this.updatePlayingState(position, false);
      ImageView var10000 = this.playingImageView;
      if (var10000 != null) {
         var10000.setImageResource(R.mipmap.icon_sound_select_player);
      }

      this.playingPosition = null;
      this.playingImageView = null;
      MediaPlayer player = this.mediaPlayer;
      if (player != null) {
         player.release();
      }

      this.mediaPlayer = null;
   }

   public final void updatePlayingState(int position, boolean isPlaying) {
      // Out-of-range positions change nothing, not even playingPosition.
      if (position >= 0 && position < this.getData().size()) {
         this.getData().get(position).setPlaying(isPlaying);
         this.notifyItemChanged(position);
         Integer newPosition;
         if (isPlaying) {
            newPosition = position;
         } else {
            newPosition = null;
         }

         this.playingPosition = newPosition;
      }

   }

   /**
    * Draws a filled circle of the given color with centered white text (-1 is opaque white as an
    * ARGB int). The text size is half the bitmap size.
    */
   public final Bitmap createCircleTextBitmap(String text, int size, int color) {
      Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      Paint backgroundPaint = new Paint();
      backgroundPaint.setAntiAlias(true);
      backgroundPaint.setColor(color);
      float radius = (float)size / (float)2;
      canvas.drawCircle(radius, radius, radius, backgroundPaint);
      Paint textPaint = new Paint();
      textPaint.setAntiAlias(true);
      textPaint.setColor(-1);
      textPaint.setTextSize(radius);
      textPaint.setTextAlign(Paint.Align.CENTER);
      Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
      // Centers the text vertically. Ascent is negative, so for example ascent -40 and descent 10
      // give an offset of -15 and a baseline at radius plus 15, which is 65 for size 100.
      float textOffset = (fontMetrics.ascent + fontMetrics.descent) / (float)2;
      canvas.drawText(text, radius, radius - textOffset, textPaint);
      return bitmap;
   }

   @Override
   public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
      super.onDetachedFromRecyclerView(recyclerView);
      // Releasing here stops audio from going on after the list is gone.
      this.resetPlaybackState();
   }

   public final void resetPlaybackState() {
      this.stopCurrentPlayer();
      this.playingPosition = null;
      this.playingImageView = null;
   }

   public static final void convert$lambda$0(CreationSoundSelectRightAdapter this$0, DrawStyleBean $item, BaseViewHolder $holder, ImageView $imagePlayer, View it) {
      if (this$0.selectedStyle.getDrawStyleId() == $item.getDrawStyleId()) {
         this$0.loadAndPlay($holder.getLayoutPosition(), $imagePlayer, $item.getStyleAudioUrl());
      }

   }

   /**
    * Returning true marks the error as handled, so MediaPlayer does not also call the completion
    * listener.
    */
   public static final boolean playAudio$lambda$1(String $audioUrl, CreationSoundSelectRightAdapter this$0, int $position, MediaPlayer mp, int what, int extra) {
      LogUtils.e("MediaPlayer error: what=" + what + ", extra=" + extra + ", URL=" + $audioUrl);
      MessageUtil.showMessage("MediaPlayer error: what=" + what + ", extra=" + extra + ", URL=" + $audioUrl);
      this$0.releasePlayer($position);
      return true;
   }

   /**
    * Only once preparation finishes does the player start, the row become the playing one and the
    * button show pause.
    */
   public static final void playAudio$lambda$2(MediaPlayer player, CreationSoundSelectRightAdapter this$0, int $position, ImageView $imagePlayer, MediaPlayer it) {
      player.start();
      this$0.updatePlayingState($position, true);
      $imagePlayer.setImageResource(R.mipmap.icon_sound_select_pause);
      this$0.playingImageView = $imagePlayer;
   }

   public static final void playAudio$lambda$3(CreationSoundSelectRightAdapter this$0, int $position, MediaPlayer it) {
      this$0.releasePlayer($position);
   }

   public static final void setSelectedStyle$lambda$4(CreationSoundSelectRightAdapter this$0) {
      this$0.notifyDataSetChanged();
   }

   public static final Unit loadAndPlay$lambda$5(CreationSoundSelectRightAdapter this$0, int $position, ImageView $imagePlayer, String repairedPath) {
      this$0.playAudio($position, $imagePlayer, repairedPath);
      return Unit.INSTANCE;
   }
}

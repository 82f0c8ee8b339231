package com.alneza.huitun.ui.creation;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

/**
 * Sets the loaded bitmap directly on the given view.
 */
public final class CreationDetailActivity$BitmapTarget extends CustomTarget<Bitmap> {
   public final ImageView targetView;

   public CreationDetailActivity$BitmapTarget(ImageView view) {
      super();
      this.targetView = view;
   }

   @Override
   public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
      targetView.setImageBitmap(bitmap);
   }

   @Override
   public void onLoadCleared(Drawable placeholder) {
   }
}

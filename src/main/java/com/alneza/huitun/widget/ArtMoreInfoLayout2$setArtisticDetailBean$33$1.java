package com.alneza.huitun.widget;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alneza.huitun.dialog.DialogPhotoView;

import popup.Dialogs;

/**
 * Shows the loaded bitmap in a photo dialog built from the layout's context.
 */
public final class ArtMoreInfoLayout2$setArtisticDetailBean$33$1 extends CustomTarget<Bitmap> {

    final  ArtMoreInfoLayout2 layout;
    /**
     * The layout is held so that its context is still available when the load finishes later.
     */
    public ArtMoreInfoLayout2$setArtisticDetailBean$33$1(ArtMoreInfoLayout2 layout) {
        this.layout = layout;
    }

    @Override
    public void onResourceReady(Bitmap bm, Transition<? super Bitmap> transition) {
        // Opens a new dialog on every ready callback, so a repeated load shows one more dialog
        // each time.
        new Dialogs.Builder(layout.getContext())
                .asCustom(new DialogPhotoView(layout.getContext(), bm))
                .show();
    }

    /**
     * Empty because the bitmap is owned by the dialog view, not by this target.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}

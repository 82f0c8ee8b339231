/*
 * Centered popup that shows a given Bitmap in a zoomable PhotoView and closes on a tap. onCreate
 * puts the bitmap into the lazily found PhotoView and gives both the PhotoView and its enclosing
 * FrameLayout a dismiss listener, so a tap on either view closes the popup. The size overrides
 * make the popup as wide as the screen and as tall as the app's screen height.
 */
package com.alneza.huitun.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.github.chrisbanes.photoview.PhotoView;
import com.lxj.xpopup.core.CenterPopupView;
import com.alneza.huitun.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class DialogPhotoView extends CenterPopupView {

    /**
     * Kept for the popup's lifetime, set on the PhotoView in onCreate and returned unchanged by
     * getBitmap.
     */
    @NotNull
    public final Bitmap bitmap;
    @NotNull
    public final Lazy photoView$delegate;
    @NotNull
    public final Lazy layoutMain$delegate;

    public DialogPhotoView(@NotNull Context context, @NotNull Bitmap bitmap) {
        super(context);
        this.bitmap = bitmap;
        photoView$delegate = LazyKt.lazy(() -> photoView_delegate$lambda$0(DialogPhotoView.this));
        layoutMain$delegate = LazyKt.lazy(() -> layoutMain_delegate$lambda$1(DialogPhotoView.this));
    }

    public static final FrameLayout layoutMain_delegate$lambda$1(DialogPhotoView dialogPhotoView) {
        return (FrameLayout) dialogPhotoView.findViewById(R.id.layout_main);
    }

    public static final PhotoView photoView_delegate$lambda$0(DialogPhotoView dialogPhotoView) {
        return (PhotoView) dialogPhotoView.findViewById(R.id.iv_photo);
    }

    private final FrameLayout getMLayoutMain() {
        return (FrameLayout) this.layoutMain$delegate.getValue();
    }

    private final PhotoView getMPhoto() {
        return (PhotoView) this.photoView$delegate.getValue();
    }

    public static final void onCreate$lambda$2(DialogPhotoView dialogPhotoView, View view) {
        dialogPhotoView.dismiss();
    }

    public static final void onCreate$lambda$3(DialogPhotoView dialogPhotoView, View view) {
        dialogPhotoView.dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.getMPhoto().setImageBitmap(this.bitmap);
        // Two listeners are attached so that a tap landing on either the layout or the image
        // dismisses the popup.
        this.getMLayoutMain().setOnClickListener(view -> onCreate$lambda$2(this, view));
        this.getMPhoto().setOnClickListener(view -> onCreate$lambda$3(this, view));
    }

    @NotNull
    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_photo_view;
    }

    @Override
    public int getMaxHeight() {
        // Maximum and preferred sizes return the same values, so the cap never shrinks the
        // requested size; height uses the app screen height while width uses the full screen
        // width.
        return ScreenUtils.getAppScreenHeight();
    }

    @Override
    public int getMaxWidth() {
        return ScreenUtils.getScreenWidth();
    }

    @Override
    public int getPopupHeight() {
        return ScreenUtils.getAppScreenHeight();
    }

    @Override
    public int getPopupWidth() {
        return ScreenUtils.getScreenWidth();
    }
}

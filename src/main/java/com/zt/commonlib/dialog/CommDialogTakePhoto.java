/*
 * Shows a bottom sheet with camera, album and cancel choices and passes the choice to optional
 * callbacks given at construction. The constructor stores the callbacks and sets up three lazy
 * view lookups. None of these lookups runs until onCreate first reads them, after
 * super.onCreate(). onCreate then gives each button a static handler that receives the dialog
 * instance, so all click logic reads the dialog's fields directly.
 */
package com.zt.commonlib.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.zt.commonlib.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Bottom popup with camera, album and cancel buttons. Every button ends by calling dismiss(); camera and
 * album first run their callback if one was given.
 */
public final class CommDialogTakePhoto extends BottomPopupView {

    @Nullable
    public final Function0<Unit> cameraCallback;
    @Nullable
    public final Function0<Unit> albumCallback;
    @NotNull
    public final Lazy btnCamera;
    @NotNull
    public final Lazy btnAlbum;
    @NotNull
    public final Lazy btnCancel;

    /**
     * Either callback may be null, which turns that button into a plain dismiss. Only the view
     * lookups are deferred; the callbacks are fixed for the dialog's lifetime.
     */
    public CommDialogTakePhoto(@NotNull Context context,
                               @Nullable Function0<Unit> cameraCallback,
                               @Nullable Function0<Unit> albumCallback) {
        super(context);
        this.cameraCallback = cameraCallback;
        this.albumCallback = albumCallback;
        // Each Lazy runs its lookup once and caches the result, so later reads return the same
        // TextView without searching again.
        btnCamera = LazyKt.lazy(() -> findCameraButton(CommDialogTakePhoto.this));
        btnAlbum = LazyKt.lazy(() -> findAlbumButton(CommDialogTakePhoto.this));
        btnCancel = LazyKt.lazy(() -> findCancelButton(CommDialogTakePhoto.this));
    }

    /**
     * Returns the stored callback as is, so callers must handle null.
     */
    @Nullable
    public final Function0<Unit> getCamera() {
        return cameraCallback;
    }

    @Nullable
    public final Function0<Unit> getAlbum() {
        return albumCallback;
    }

    /**
     * The base popup uses this layout as its content, and it must contain the three ids that the
     * find helpers look up.
     */
    @Override
    public int getImplLayoutId() {
        return R.layout.comm_dialog_take_photo;
    }

    /**
     * The layout must hold these ids as TextViews. A missing id gives null, and the click setup in
     * onCreate() would then throw.
     */
    private final TextView getBtnCamera() {
        return (TextView) btnCamera.getValue();
    }

    private final TextView getBtnAlbum() {
        return (TextView) btnAlbum.getValue();
    }

    private final TextView getBtnCancel() {
        return (TextView) btnCancel.getValue();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This is the first read of each Lazy, so the three findViewById calls happen here in this
        // order.
        getBtnCamera().setOnClickListener(view -> onCameraClicked(CommDialogTakePhoto.this, view));
        getBtnAlbum().setOnClickListener(view -> onAlbumClicked(CommDialogTakePhoto.this, view));
        getBtnCancel().setOnClickListener(view -> onCancelClicked(CommDialogTakePhoto.this, view));
    }

    /**
     * If the id refers to a view that is not a TextView, the cast throws ClassCastException.
     */
    public static final TextView findCameraButton(CommDialogTakePhoto commDialogTakePhoto) {
        return (TextView) commDialogTakePhoto.findViewById(R.id.item_popupwindows_camera);
    }

    public static final TextView findAlbumButton(CommDialogTakePhoto commDialogTakePhoto) {
        return (TextView) commDialogTakePhoto.findViewById(R.id.item_popupwindows_photo);
    }

    public static final TextView findCancelButton(CommDialogTakePhoto commDialogTakePhoto) {
        return (TextView) commDialogTakePhoto.findViewById(R.id.item_popupwindows_cancel);
    }

    /**
     * A null callback is skipped and dismiss() is called anyway. If the callback throws, dismiss() is never
     * reached.
     */
    public static final void onCameraClicked(CommDialogTakePhoto commDialogTakePhoto, View view) {
        Function0<Unit> callback = commDialogTakePhoto.cameraCallback;
        if (callback != null) {
            callback.invoke();
        }
        commDialogTakePhoto.dismiss();
    }

    /**
     * The album handler follows the same rule as the camera handler: a null callback is skipped,
     * and dismiss() runs only after the callback returns normally.
     */
    public static final void onAlbumClicked(CommDialogTakePhoto commDialogTakePhoto, View view) {
        Function0<Unit> callback = commDialogTakePhoto.albumCallback;
        if (callback != null) {
            callback.invoke();
        }
        commDialogTakePhoto.dismiss();
    }

    /**
     * Cancel invokes neither callback.
     */
    public static final void onCancelClicked(CommDialogTakePhoto commDialogTakePhoto, View view) {
        commDialogTakePhoto.dismiss();
    }

    // Default-argument constructor: bits 2 and 4 of the mask leave the callbacks unset.
    public CommDialogTakePhoto(Context context, Function0 callback, Function0 callback2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 6 sets both bits and gives this(context, null, null), while mask 2
        // keeps callback2 and clears only the first callback.
        this(context, (i & 2) != 0 ? null : callback, (i & 4) != 0 ? null : callback2);
    }
}

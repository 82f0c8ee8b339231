/*
 * Shows a bottom sheet that hosts an AddressView inside a frame from its layout and reports a
 * chosen province, city, county and street. onCreate builds the AddressView, routes its selection
 * and close events to static handlers, and adds its content view to the frame. A selection is
 * passed to the optional listener and then closes the popup. The sheet's height is 60% of the
 * screen width.
 */
package com.zt.commonlib.dialog.address;

import model.City;
import model.County;
import model.Province;
import model.Street;

import android.content.Context;
import android.widget.FrameLayout;

import util.ScreenUtils;

import com.lxj.xpopup.core.BottomPopupView;
import com.zt.commonlib.R;

import listener.OnAddressSelectedListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DialogAddress extends BottomPopupView {
    /**
     * The listener stays null until setAddressListener is called, and while it is null a selection
     * only dismisses.
     */
    @Nullable
    public OnAddressSelectedListener addressListener;
    @NotNull
    public final Lazy contentFrame;

    public DialogAddress(@NotNull Context context) {
        super(context);
        // The frame lookup is deferred until onCreate first reads it.
        contentFrame = LazyKt.lazy(() -> findContentFrame(DialogAddress.this));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.comm_dialog_address_layout;
    }

    private final FrameLayout getMFrameLayout() {
        return (FrameLayout) contentFrame.getValue();
    }

    @Override
    public int getPopupHeight() {
        // The height is based on screen width, not height. For example, a width of 1081 gives
        // 648.6, and the int cast truncates it to 648.
        return (int) (ScreenUtils.getScreenWidth(getContext()) * 0.6d);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Each onCreate call builds a new AddressView and adds its content view to the frame.
        AddressView addressView = new AddressView(getContext());
        addressView.setOnAddressSelectedListener((province, city, county, street) -> onAddressSelected(DialogAddress.this, province, city, county, street));
        addressView.setOnDialogCloseListener(() -> onDialogClose(DialogAddress.this));
        getMFrameLayout().addView(addressView.getContentView());
    }

    @NotNull
    public final DialogAddress setAddressListener(@NotNull OnAddressSelectedListener onAddressSelectedListener) {
        // A null argument makes this check throw, and the method returns this so that calls can be
        // chained.
        Intrinsics.checkNotNullParameter(onAddressSelectedListener, "onAddressSelectedListener");
        this.addressListener = onAddressSelectedListener;
        return this;
    }

    public static final FrameLayout findContentFrame(DialogAddress dialogAddress) {
        return (FrameLayout) dialogAddress.findViewById(R.id.content_view);
    }

    /**
     * The four values reach the listener unchanged. dismiss() runs only after the listener returns
     * normally.
     */
    public static final void onAddressSelected(DialogAddress dialogAddress, Province province, City city, County county, Street street) {
        OnAddressSelectedListener onAddressSelectedListener = dialogAddress.addressListener;
        if (onAddressSelectedListener != null) {
            onAddressSelectedListener.onAddressSelected(province, city, county, street);
        }
        dialogAddress.dismiss();
    }

    /**
     * Closing from the AddressView dismisses without notifying the listener.
     */
    public static final void onDialogClose(DialogAddress dialogAddress) {
        dialogAddress.dismiss();
    }
}

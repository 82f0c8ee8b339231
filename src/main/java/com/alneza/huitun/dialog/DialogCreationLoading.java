/*
 * Shows a centered popup from the dialog_creation_loading layout, whose tv_dismiss text view
 * closes the popup when clicked.
 */
package com.alneza.huitun.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.alneza.huitun.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class DialogCreationLoading extends CenterPopupView {
    @NotNull
    public final Lazy tvDismiss$delegate;

    public DialogCreationLoading(@NotNull Context context) {
        super(context);
        // The view is looked up on first access and cached; that first access happens in onCreate,
        // after the superclass has set up its content.
        this.tvDismiss$delegate = LazyKt.lazy(() -> findTvDismiss(this));
    }

    /**
     * Only dismisses; no callback is given to the caller.
     */
    public static final void onDismissClick(DialogCreationLoading dialogCreationLoading, View view) {
        dialogCreationLoading.dismiss();
    }

    public static final TextView findTvDismiss(DialogCreationLoading dialogCreationLoading) {
        return (TextView) dialogCreationLoading.findViewById(R.id.tv_dismiss);
    }

    private final TextView getTv_dismiss() {
        return (TextView) this.tvDismiss$delegate.getValue();
    }

    @Override  // com.lxj.xpopup.core.CenterPopupView
    public void onCreate() {
        super.onCreate();
        this.getTv_dismiss().setOnClickListener(view -> onDismissClick(this, view));
    }

    @Override  // com.lxj.xpopup.core.CenterPopupView
    public int getImplLayoutId() {
        return R.layout.dialog_creation_loading;
    }
}

/*
 * Shows a centered result popup whose type picks its content and button action. Type 1 shows the
 * success image and text, and its button runs complateCall. Type 2 shows the failure image and
 * text, and its button runs againCall. For any other type the layout keeps its defaults and the
 * button only dismisses. Either callback may be null, and the button dismisses the popup after
 * running it.
 */
package com.alneza.huitun.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.alneza.huitun.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DialogCreationSuccess extends CenterPopupView {
    /**
     * 1 means success and 2 means failure; other values match neither switch in this class.
     */
    public final int type;
    @Nullable
    public final Function0<Unit> complateCall;
    @Nullable
    public final Function0<Unit> againCall;
    /**
     * Views are looked up on the first getter call and cached by their Lazy delegates.
     */
    @NotNull
    public final Lazy loadIndicatorTraining$delegate;
    @NotNull
    public final Lazy tvStatus$delegate;
    @NotNull
    public final Lazy tvDismiss$delegate;

    public DialogCreationSuccess(@NotNull Context context, int type, @Nullable Function0<Unit> complateCall, @Nullable Function0<Unit> againCall) {
        super(context);
        this.type = type;
        this.complateCall = complateCall;
        this.againCall = againCall;
        this.loadIndicatorTraining$delegate = LazyKt.lazy(() -> findLoadIndicatorTraining(this));
        this.tvStatus$delegate = LazyKt.lazy(() -> findTvStatus(this));
        this.tvDismiss$delegate = LazyKt.lazy(() -> findTvDismiss(this));
    }

    // Kotlin default-argument constructor: bits 4 and 8 of the mask leave the callbacks null
    public DialogCreationSuccess(Context context, int type, Function0 complateCall, Function0 againCall, int mask, DefaultConstructorMarker marker) {
        this(context, type, (mask & 4) != 0 ? null : complateCall, (mask & 8) != 0 ? null : againCall);
    }

    public static final ImageView findLoadIndicatorTraining(DialogCreationSuccess $this) {
        return (ImageView) $this.findViewById(R.id.load_indicator_training);
    }

    private final ImageView getLoad_indicator_training() {
        return (ImageView) this.loadIndicatorTraining$delegate.getValue();
    }

    @Nullable
    public final Function0<Unit> getAgainCall() {
        return this.againCall;
    }

    @Nullable
    public final Function0<Unit> getComplateCall() {
        return this.complateCall;
    }

    @Override  // com.lxj.xpopup.core.CenterPopupView
    public int getImplLayoutId() {
        return R.layout.dialog_creation_success;
    }

    private final TextView getTv_dismiss() {
        return (TextView) this.tvDismiss$delegate.getValue();
    }

    private final TextView getTv_status() {
        return (TextView) this.tvStatus$delegate.getValue();
    }

    public final int getType() {
        return this.type;
    }

    @Override  // com.lxj.xpopup.core.CenterPopupView
    public void onCreate() {
        super.onCreate();
        // Case 2 ends without a break but is the last case, so nothing falls through.
        switch (this.type) {
            case 1: {
                this.getLoad_indicator_training().setImageResource(R.mipmap.icon_creation_success);
                this.getTv_status().setText(this.getContext().getString(R.string.text_create_success));
                this.getTv_dismiss().setText(this.getContext().getString(R.string.text_click_view));
                break;
            }
            case 2: {
                this.getLoad_indicator_training().setImageResource(R.mipmap.icon_creation_fail);
                this.getTv_status().setText(this.getContext().getString(R.string.text_create_fail));
                this.getTv_dismiss().setText(this.getContext().getString(R.string.text_click_retry));
            }
        }
        // The listener is bound for every type, so the button still dismisses when no case
        // matched.
        this.getTv_dismiss().setOnClickListener(view -> onDismissClick(this, view));
    }

    public static final TextView findTvDismiss(DialogCreationSuccess $this) {
        return (TextView) $this.findViewById(R.id.tv_dismiss);
    }

    public static final TextView findTvStatus(DialogCreationSuccess $this) {
        return (TextView) $this.findViewById(R.id.tv_status);
    }

    /**
     * The callback runs before dismiss, so it fires while the popup is still showing; a null
     * callback just skips to dismissing.
     */
    public static final void onDismissClick(DialogCreationSuccess dialogCreationSuccess, View view) {
        switch (dialogCreationSuccess.type) {
            case 1: {
                Function0<Unit> callback = dialogCreationSuccess.complateCall;
                if (callback != null) {
                    callback.invoke();
                }
                break;
            }
            case 2: {
                Function0<Unit> callback = dialogCreationSuccess.againCall;
                if (callback != null) {
                    callback.invoke();
                }
            }
        }
        dialogCreationSuccess.dismiss();
    }
}

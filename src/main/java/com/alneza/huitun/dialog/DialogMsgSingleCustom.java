/*
 * Centered popup with a title, a message and one confirm button whose label and action the caller
 * supplies. Views are resolved lazily and filled in onCreate: the tv_close view gets confirmStr as
 * its text and a listener that dismisses the popup first and then runs the optional confirmCall.
 * The popup's width is fixed at 65 percent of the screen width.
 */
package com.alneza.huitun.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.alneza.huitun.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DialogMsgSingleCustom extends CenterPopupView {

    @NotNull
    public final String titleStr;
    @NotNull
    public final CharSequence remindStr;
    @NotNull
    public final String confirmStr;
    /**
     * Optional action for the button; when null, tapping the button only closes the popup.
     */
    @Nullable
    public final Function0<Unit> confirmCall;
    @NotNull
    public final Lazy titleView$delegate;
    @NotNull
    public final Lazy remindView$delegate;
    @NotNull
    public final Lazy closeView$delegate;

    public DialogMsgSingleCustom(@NotNull Context context, @NotNull String titleStr, @NotNull CharSequence remindStr, @NotNull String confirmStr, @Nullable Function0<Unit> blockAdapter) {
        super(context);
        this.titleStr = titleStr;
        this.remindStr = remindStr;
        this.confirmStr = confirmStr;
        this.confirmCall = blockAdapter;
        titleView$delegate = LazyKt.lazy(() -> titleView_delegate$lambda$0(DialogMsgSingleCustom.this));
        remindView$delegate = LazyKt.lazy(() -> remindView_delegate$lambda$1(DialogMsgSingleCustom.this));
        closeView$delegate = LazyKt.lazy(() -> closeView_delegate$lambda$2(DialogMsgSingleCustom.this));
    }

    public static final TextView closeView_delegate$lambda$2(DialogMsgSingleCustom dialogMsgSingleCustom) {
        return (TextView) dialogMsgSingleCustom.findViewById(R.id.tv_close);
    }

    public static final TextView remindView_delegate$lambda$1(DialogMsgSingleCustom dialogMsgSingleCustom) {
        return (TextView) dialogMsgSingleCustom.findViewById(R.id.tv_remind);
    }

    public static final TextView titleView_delegate$lambda$0(DialogMsgSingleCustom dialogMsgSingleCustom) {
        return (TextView) dialogMsgSingleCustom.findViewById(R.id.tv_title);
    }

    private final TextView getTv_close() {
        return (TextView) this.closeView$delegate.getValue();
    }

    private final TextView getTv_remind() {
        return (TextView) this.remindView$delegate.getValue();
    }

    private final TextView getTv_title() {
        return (TextView) this.titleView$delegate.getValue();
    }

    /**
     * Here dismiss is requested before the callback, the reverse of DialogLivePlayerModel, so the
     * action runs while the popup is already closing and an exception from it cannot keep the
     * popup open.
     */
    public static final void onCreate$lambda$3(DialogMsgSingleCustom dialogMsgSingleCustom, View view) {
        dialogMsgSingleCustom.dismiss();
        // Copied to a local and null-checked, so a popup built without an action still closes
        // cleanly on tap.
        Function0<Unit> blockAdapter = dialogMsgSingleCustom.confirmCall;
        if (blockAdapter != null) {
            blockAdapter.invoke();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.getTv_remind().setText(this.remindStr);
        this.getTv_title().setText(this.titleStr);
        // The confirm label goes on the same view that closes the popup; both calls read the same
        // Lazy, which looks the view up only once.
        this.getTv_close().setText(this.confirmStr);
        this.getTv_close().setOnClickListener(view -> onCreate$lambda$3(this, view));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_msg_single_custom;
    }

    @Override
    public int getPopupWidth() {
        // Screen width in pixels times 0.65, truncated toward zero: a 1080 px wide screen gives
        // 702 px.
        return (int) (ScreenUtils.getScreenWidth() * 0.65f);
    }

    @Nullable
    public final Function0<Unit> getConfirmCall() {
        return this.confirmCall;
    }

    @NotNull
    public final String getConfirmStr() {
        return this.confirmStr;
    }

    @NotNull
    public final CharSequence getRemindStr() {
        return this.remindStr;
    }

    @NotNull
    public final String getTitleStr() {
        return this.titleStr;
    }

    /**
     * Default-argument constructor in Kotlin's convention: mask bit 16 marks the fifth parameter,
     * the callback, as omitted, so i = 16 passes null and i = 0 passes blockAdapter; the marker is
     * never read.
     */
    public DialogMsgSingleCustom(Context context, String str, CharSequence charSequence, String str2, Function0 blockAdapter, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, str, charSequence, str2, (i & 16) != 0 ? null : blockAdapter);
    }

}

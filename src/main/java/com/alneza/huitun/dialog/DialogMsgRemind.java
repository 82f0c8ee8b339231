/*
 * Centered popup that shows a caller-supplied title and message and closes when the close text is
 * tapped. The three TextViews are found lazily through Kotlin Lazy holders, and their first read
 * is in onCreate, so the text and the click listener are applied once the layout is available.
 * Tapping close only dismisses; nothing is reported back to the caller.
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

public final class DialogMsgRemind extends CenterPopupView {

    @NotNull
    public final String title;
    /**
     * Kept as CharSequence and passed straight to setText, so a Spanned message keeps its styling
     * on screen.
     */
    @NotNull
    public final CharSequence remindStr;
    @NotNull
    public final Lazy titleView$delegate;
    @NotNull
    public final Lazy remindView$delegate;
    @NotNull
    public final Lazy closeView$delegate;

    public DialogMsgRemind(@NotNull Context context, @NotNull String str, @NotNull CharSequence remindStr) {
        super(context);
        this.title = str;
        this.remindStr = remindStr;
        // Only records each lookup; findViewById runs on the first getValue, which happens in
        // onCreate.
        titleView$delegate = LazyKt.lazy(() -> titleView_delegate$lambda$0(DialogMsgRemind.this));
        remindView$delegate = LazyKt.lazy(() -> remindView_delegate$lambda$1(DialogMsgRemind.this));
        closeView$delegate = LazyKt.lazy(() -> closeView_delegate$lambda$2(DialogMsgRemind.this));
    }

    public static final TextView closeView_delegate$lambda$2(DialogMsgRemind dialogMsgRemind) {
        return (TextView) dialogMsgRemind.findViewById(R.id.tv_close);
    }

    public static final TextView remindView_delegate$lambda$1(DialogMsgRemind dialogMsgRemind) {
        return (TextView) dialogMsgRemind.findViewById(R.id.tv_remind);
    }

    public static final TextView titleView_delegate$lambda$0(DialogMsgRemind dialogMsgRemind) {
        return (TextView) dialogMsgRemind.findViewById(R.id.tv_title);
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

    public static final void onCreate$lambda$3(DialogMsgRemind dialogMsgRemind, View view) {
        dialogMsgRemind.dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Reading the getters here forces the lazy lookups, so each view is found once and reused
        // afterward.
        this.getTv_remind().setText(this.remindStr);
        this.getTv_title().setText(this.title);
        // The listener only dismisses; no callback is involved.
        this.getTv_close().setOnClickListener(view -> onCreate$lambda$3(this, view));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_msg_remind;
    }

    @NotNull
    public final CharSequence getRemindStr() {
        return this.remindStr;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }
}

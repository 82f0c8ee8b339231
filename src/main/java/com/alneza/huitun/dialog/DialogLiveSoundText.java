/*
 * Full-screen XPopup view that only holds an optional callback taking a String, supplied at
 * construction and exposed through getComplateCall.
 */
package com.alneza.huitun.dialog;

import android.content.Context;

import com.lxj.xpopup.impl.FullScreenPopupView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DialogLiveSoundText extends FullScreenPopupView {

    /**
     * May be null, so any caller must check it before invoking.
     */
    @Nullable
    public final Function1<String, Unit> complateCall;

    public DialogLiveSoundText(@NotNull Context context, @Nullable Function1<? super String, Unit> functionAdapter) {
        super(context);
        this.complateCall = (Function1<String, Unit>) functionAdapter;
    }

    @Nullable
    public final Function1<String, Unit> getComplateCall() {
        return this.complateCall;
    }

    /**
     * Default-argument constructor in Kotlin's convention: when mask bit 2 is set the callback was
     * omitted and null is stored, e.g. i = 2 gives null and i = 0 keeps functionAdapter; the
     * marker is never read.
     */
    public DialogLiveSoundText(Context context, Function1 functionAdapter, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i & 2) != 0 ? null : functionAdapter);
    }

}

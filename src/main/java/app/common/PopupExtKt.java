/*
 * Wraps XPopup dialogs for common prompts: a loading popup, a camera-or-album bottom list, a
 * callback-based confirm dialog, and four confirm dialogs exposed as suspending calls. Each
 * suspending variant creates a cancellable continuation around the caller's. It builds a confirm
 * popup whose listeners resume that continuation with true or false, shows it, and registers a
 * handler that dismisses it on cancellation. It then returns either the result or the suspension
 * marker. The variants differ only in where the labels come from and whether the cancel button is
 * hidden.
 */
package app.common;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zt.commonlib.R;
import com.zt.commonlib.base.BaseApplication;

import kotlin.coroutines.Continuation;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Result;
import kotlin.Unit;

@SourceDebugExtension({"SMAP\nXPopupExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 XPopupExt.kt\ncom/zt/commonlib/ext/XPopupExtKt\n+ 2 CancellableContinuation.kt\nkotlinx/coroutines/CancellableContinuationKt\n*L\n1#1,103:1\n314#2,11:104\n314#2,11:115\n314#2,11:126\n314#2,11:137\n*S KotlinDebug\n*F\n+ 1 XPopupExt.kt\ncom/zt/commonlib/ext/XPopupExtKt\n*L\n14#1:104,11\n31#1:115,11\n47#1:126,11\n61#1:137,11\n*E\n"})
public final class PopupExtKt {

    // Only builds the popup; the caller must call show() and later dismiss it.
    @org.jetbrains.annotations.NotNull
    public static final LoadingPopupView showLoadingPopup(@org.jetbrains.annotations.NotNull Context showLoadingPopup, @org.jetbrains.annotations.Nullable String str) {
        Intrinsics.checkNotNullParameter(showLoadingPopup, "context");
        LoadingPopupView loadingView = new XPopup.Builder(showLoadingPopup).asLoading(str);
        Intrinsics.checkNotNullExpressionValue(loadingView, "asLoading(...)");
        return loadingView;
    }

    public static final <T> void showPhotoChooser(T t, @org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull Function1<? super T, Unit> camera, @org.jetbrains.annotations.NotNull Function1<? super T, Unit> gallery) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(camera, "camera");
        Intrinsics.checkNotNullParameter(gallery, "gallery");
        // The title and item labels are read through the application instance, not the passed
        // context, which is used only to build the popup.
        BasePopupView chooserView = new XPopup.Builder(context).asBottomList(BaseApplication.Companion.requireInstance().getString(R.string.text_btn_take_select), new String[]{BaseApplication.Companion.requireInstance().getString(R.string.text_btn_take_photo), BaseApplication.Companion.requireInstance().getString(R.string.text_btn_take_album)}, (position, text) -> {
            // The index follows the item array order: the first item runs camera, the second runs
            // gallery, and both receive t; any other index is ignored.
            if (position == 0) {
                camera.invoke(t);
            } else if (position == 1) {
                gallery.invoke(t);
            }
        });
        chooserView.show();
    }

    // Forwarding helpers that call the callback with the value and discard its result.
    public static final void invokeCancel(Function1 callback, Object value) {
        callback.invoke(value);
    }

    public static final void invokeComplete(Function1 callback, Object value) {
        callback.invoke(value);
    }

    // Non-suspending confirm dialog: t is handed to whichever callback matches the button pressed,
    // and both button labels come from the passed context's resources.
    public static final <T> void showConfirmDialog(T t, @org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull String title, @org.jetbrains.annotations.NotNull String message, @org.jetbrains.annotations.NotNull Function1<? super T, Unit> complete, @org.jetbrains.annotations.NotNull Function1<? super T, Unit> cancel) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(complete, "complate");
        Intrinsics.checkNotNullParameter(cancel, "cancel");
        ConfirmPopupView confirmView = new XPopup.Builder(context).asConfirm(title, message, context.getString(R.string.comm_text_popup_cancel), context.getString(R.string.comm_text_popup_sure), new OnConfirmListener() {
            @Override
            public final void onConfirm() {
                complete.invoke(t);
            }
        }, new OnCancelListener() {
            @Override
            public final void onCancel() {
                cancel.invoke(t);
            }
        }, false);
        confirmView.show();
    }

    @org.jetbrains.annotations.Nullable
    public static final Object awaitConfirm(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull String title, @org.jetbrains.annotations.NotNull String content, @org.jetbrains.annotations.NotNull Continuation<? super Boolean> continuation) {
        // Wraps the intercepted caller continuation so that resuming dispatches back to the
        // caller's dispatcher; initCancellability links it to the caller's Job before it is used.
        final CancellableContinuationImpl cancellable = new CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        ConfirmPopupView confirmView = new XPopup.Builder(context).asConfirm(title, content, context.getString(R.string.comm_text_popup_cancel), context.getString(R.string.comm_text_popup_sure), new OnConfirmListener() {
            @Override
            public final void onConfirm() {
                Result.Companion companion = Result.Companion;
                // Confirm resumes the waiting caller with true; a continuation can be resumed only
                // once, so a second resume would throw IllegalStateException.
                cancellable.resumeWith(Boolean.TRUE);
            }
        }, new OnCancelListener() {
            @Override
            public final void onCancel() {
                Result.Companion companion = Result.Companion;
                // Cancel resumes the caller with false.
                cancellable.resumeWith(Boolean.FALSE);
            }
        }, false);
        // The shown view is kept so the cancellation handler below can close it.
        BasePopupView popupView = confirmView.show();
        // If the calling coroutine is cancelled while the dialog is open, the popup is dismissed
        // so it does not outlive its caller.
        cancellable.invokeOnCancellation(new Function1() {
            public final void invoke(Throwable th) {
                popupView.dismiss();
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            }
        });
        // While no button has been pressed this is COROUTINE_SUSPENDED, which tells the caller's
        // state machine to wait; if a listener has already resumed, the Boolean is returned
        // directly.
        Object result = cancellable.getResult();
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            // Debug-probe hook for coroutine tooling; it does not change the returned value.
            kotlin.coroutines.jvm.internal.DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    // Same flow as awaitConfirm, but takes CharSequence title, content and button labels so styled
    // text can be shown.
    @org.jetbrains.annotations.Nullable
    public static final Object awaitConfirmRich(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull CharSequence title, @org.jetbrains.annotations.NotNull CharSequence content, @org.jetbrains.annotations.NotNull CharSequence cancelText, @org.jetbrains.annotations.NotNull CharSequence confirmText, @org.jetbrains.annotations.NotNull Continuation<? super Boolean> continuation) {
        final CancellableContinuationImpl cancellable = new CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        ConfirmPopupView confirmView = new XPopup.Builder(context).asConfirm(title, content, cancelText, confirmText, new OnConfirmListener() {
            @Override
            public final void onConfirm() {
                Result.Companion companion = Result.Companion;
                cancellable.resumeWith(Boolean.TRUE);
            }
        }, new OnCancelListener() {
            @Override
            public final void onCancel() {
                Result.Companion companion = Result.Companion;
                cancellable.resumeWith(Boolean.FALSE);
            }
        }, false);
        BasePopupView popupView = confirmView.show();
        cancellable.invokeOnCancellation(new Function1() {
            public final void invoke(Throwable th) {
                popupView.dismiss();
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            }
        });
        Object result = cancellable.getResult();
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            kotlin.coroutines.jvm.internal.DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    // Same flow as awaitConfirm, with caller-supplied String button labels instead of resource
    // strings.
    @org.jetbrains.annotations.Nullable
    public static final Object awaitConfirmCustom(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull String title, @org.jetbrains.annotations.NotNull String content, @org.jetbrains.annotations.NotNull String cancelText, @org.jetbrains.annotations.NotNull String confirmText, @org.jetbrains.annotations.NotNull Continuation<? super Boolean> continuation) {
        final CancellableContinuationImpl cancellable = new CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        ConfirmPopupView confirmView = new XPopup.Builder(context).asConfirm(title, content, cancelText, confirmText, new OnConfirmListener() {
            @Override
            public final void onConfirm() {
                Result.Companion companion = Result.Companion;
                cancellable.resumeWith(Boolean.TRUE);
            }
        }, new OnCancelListener() {
            @Override
            public final void onCancel() {
                Result.Companion companion = Result.Companion;
                cancellable.resumeWith(Boolean.FALSE);
            }
        }, false);
        BasePopupView popupView = confirmView.show();
        cancellable.invokeOnCancellation(new Function1() {
            public final void invoke(Throwable th) {
                popupView.dismiss();
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            }
        });
        Object result = cancellable.getResult();
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            kotlin.coroutines.jvm.internal.DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    // Single-button variant: the cancel label is empty and the cancel button is hidden, so only
    // confirm is shown.
    @org.jetbrains.annotations.Nullable
    public static final Object awaitConfirmSingle(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull CharSequence title, @org.jetbrains.annotations.NotNull CharSequence content, @org.jetbrains.annotations.NotNull CharSequence confirmText, @org.jetbrains.annotations.NotNull Continuation<? super Boolean> continuation) {
        final CancellableContinuationImpl cancellable = new CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        ConfirmPopupView confirmView = new XPopup.Builder(context).asConfirm(title, content, "", confirmText, new OnConfirmListener() {
            @Override
            public final void onConfirm() {
                Result.Companion companion = Result.Companion;
                cancellable.resumeWith(Boolean.TRUE);
            }
        }, new OnCancelListener() {
            @Override
            public final void onCancel() {
                Result.Companion companion = Result.Companion;
                cancellable.resumeWith(Boolean.FALSE);
            }
        }, false);
        // Hides the cancel button
        confirmView.isHideCancel = true;
        // The hide flag is set before show() so it is already in place when the popup is
        // displayed.
        BasePopupView popupView = confirmView.show();
        cancellable.invokeOnCancellation(new Function1() {
            public final void invoke(Throwable th) {
                popupView.dismiss();
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            }
        });
        Object result = cancellable.getResult();
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            kotlin.coroutines.jvm.internal.DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }
}

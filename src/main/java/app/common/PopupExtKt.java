package app.common;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zt.commonlib.R;
import com.zt.commonlib.base.BaseApplication;

import br.Continuation;

import eh.XPopup;

import jh.OnCancelListener;
import jh.OnConfirmListener;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import sq.Result;
import kotlin.Unit;

@SourceDebugExtension({"SMAP\nXPopupExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 XPopupExt.kt\ncom/zt/commonlib/ext/XPopupExtKt\n+ 2 CancellableContinuation.kt\nkotlinx/coroutines/CancellableContinuationKt\n*L\n1#1,103:1\n314#2,11:104\n314#2,11:115\n314#2,11:126\n314#2,11:137\n*S KotlinDebug\n*F\n+ 1 XPopupExt.kt\ncom/zt/commonlib/ext/XPopupExtKt\n*L\n14#1:104,11\n31#1:115,11\n47#1:126,11\n61#1:137,11\n*E\n"})
public final class PopupExtKt {

    @uu.NotNull
    public static final LoadingPopupView showLoadingPopup(@uu.NotNull Context showLoadingPopup, @uu.Nullable String str) {
        Intrinsics.checkNotNullParameter(showLoadingPopup, "context");
        LoadingPopupView loadingView = new XPopup.Builder(showLoadingPopup).B(str);
        Intrinsics.checkNotNullExpressionValue(loadingView, "asLoading(...)");
        return loadingView;
    }

    public static final <T> void showPhotoChooser(T t, @uu.NotNull Context context, @uu.NotNull Function1<? super T, Unit> camera, @uu.NotNull Function1<? super T, Unit> gallery) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(camera, "camera");
        Intrinsics.checkNotNullParameter(gallery, "gallery");
        // Item 0 calls camera and item 1 calls gallery; these indexes follow the order of the
        // option array.
        BasePopupView chooserView = new XPopup.Builder(context).f(BaseApplication.Companion.requireInstance().getString(R.string.text_btn_take_select), new String[]{BaseApplication.Companion.requireInstance().getString(R.string.text_btn_take_photo), BaseApplication.Companion.requireInstance().getString(R.string.text_btn_take_album)}, (position, text) -> {
            if (position == 0) {
                camera.h(t);
            } else if (position == 1) {
                gallery.h(t);
            }
        });
        chooserView.R();
    }

    public static final void invokeCancel(Function1 callback, Object value) {
        callback.h(value);
    }

    public static final void invokeComplete(Function1 callback, Object value) {
        callback.h(value);
    }

    public static final <T> void showConfirmDialog(T t, @uu.NotNull Context context, @uu.NotNull String title, @uu.NotNull String message, @uu.NotNull Function1<? super T, Unit> complete, @uu.NotNull Function1<? super T, Unit> cancel) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(complete, "complate");
        Intrinsics.checkNotNullParameter(cancel, "cancel");
        ConfirmPopupView confirmView = new XPopup.Builder(context).n(title, message, context.getString(R.string.comm_text_popup_cancel), context.getString(R.string.comm_text_popup_sure), new OnConfirmListener() {
            @Override
            public final void onConfirm() {
                complete.h(t);
            }
        }, new OnCancelListener() {
            @Override
            public final void onCancel() {
                cancel.h(t);
            }
        }, false);
        confirmView.R();
    }

    @uu.Nullable
    public static final Object awaitConfirm(@uu.NotNull Context context, @uu.NotNull String title, @uu.NotNull String content, @uu.NotNull Continuation<? super Boolean> continuation) {
        final CancellableContinuationImpl cancellable = new CancellableContinuationImpl(dr.c_2.e(continuation), 1);
        // Required before callbacks are registered, so that resuming the continuation works as
        // expected.
        cancellable.M();
        ConfirmPopupView confirmView = new XPopup.Builder(context).n(title, content, context.getString(R.string.comm_text_popup_cancel), context.getString(R.string.comm_text_popup_sure), new OnConfirmListener() {
            @Override
            public final void onConfirm() {
                Result.Companion companion = Result.b;
                cancellable.resumeWith(Result.b(Boolean.TRUE));
            }
        }, new OnCancelListener() {
            @Override
            public final void onCancel() {
                Result.Companion companion = Result.b;
                cancellable.resumeWith(Result.b(Boolean.FALSE));
            }
        }, false);
        BasePopupView popupView = confirmView.R();
        // When the coroutine is cancelled the popup is dismissed, so the dialog does not outlive
        // its caller.
        cancellable.u(new Function1() {
            public final void invoke(Throwable th) {
                popupView.t();
            }

            @Override
            public Object h(Object obj) {
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            }
        });
        // Returns the suspended marker if nobody has answered yet, and the boolean result if a
        // button was already pressed.
        Object result = cancellable.v();
        if (result == dr.d_2.l()) {
            er.h_2.c(continuation);
        }
        return result;
    }

    @uu.Nullable
    public static final Object awaitConfirmRich(@uu.NotNull Context context, @uu.NotNull CharSequence title, @uu.NotNull CharSequence content, @uu.NotNull CharSequence cancelText, @uu.NotNull CharSequence confirmText, @uu.NotNull Continuation<? super Boolean> continuation) {
        final CancellableContinuationImpl cancellable = new CancellableContinuationImpl(dr.c_2.e(continuation), 1);
        cancellable.M();
        ConfirmPopupView confirmView = new XPopup.Builder(context).n(title, content, cancelText, confirmText, new OnConfirmListener() {
            @Override
            public final void onConfirm() {
                Result.Companion companion = Result.b;
                cancellable.resumeWith(Result.b(Boolean.TRUE));
            }
        }, new OnCancelListener() {
            @Override
            public final void onCancel() {
                Result.Companion companion = Result.b;
                cancellable.resumeWith(Result.b(Boolean.FALSE));
            }
        }, false);
        BasePopupView popupView = confirmView.R();
        cancellable.u(new Function1() {
            public final void invoke(Throwable th) {
                popupView.t();
            }

            @Override
            public Object h(Object obj) {
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            }
        });
        Object result = cancellable.v();
        if (result == dr.d_2.l()) {
            er.h_2.c(continuation);
        }
        return result;
    }

    @uu.Nullable
    public static final Object awaitConfirmCustom(@uu.NotNull Context context, @uu.NotNull String title, @uu.NotNull String content, @uu.NotNull String cancelText, @uu.NotNull String confirmText, @uu.NotNull Continuation<? super Boolean> continuation) {
        final CancellableContinuationImpl cancellable = new CancellableContinuationImpl(dr.c_2.e(continuation), 1);
        cancellable.M();
        ConfirmPopupView confirmView = new XPopup.Builder(context).n(title, content, cancelText, confirmText, new OnConfirmListener() {
            @Override
            public final void onConfirm() {
                Result.Companion companion = Result.b;
                cancellable.resumeWith(Result.b(Boolean.TRUE));
            }
        }, new OnCancelListener() {
            @Override
            public final void onCancel() {
                Result.Companion companion = Result.b;
                cancellable.resumeWith(Result.b(Boolean.FALSE));
            }
        }, false);
        BasePopupView popupView = confirmView.R();
        cancellable.u(new Function1() {
            public final void invoke(Throwable th) {
                popupView.t();
            }

            @Override
            public Object h(Object obj) {
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            }
        });
        Object result = cancellable.v();
        if (result == dr.d_2.l()) {
            er.h_2.c(continuation);
        }
        return result;
    }

    @uu.Nullable
    public static final Object awaitConfirmSingle(@uu.NotNull Context context, @uu.NotNull CharSequence title, @uu.NotNull CharSequence content, @uu.NotNull CharSequence confirmText, @uu.NotNull Continuation<? super Boolean> continuation) {
        final CancellableContinuationImpl cancellable = new CancellableContinuationImpl(dr.c_2.e(continuation), 1);
        cancellable.M();
        // The cancel label is empty because the button is hidden below.
        ConfirmPopupView confirmView = new XPopup.Builder(context).n(title, content, "", confirmText, new OnConfirmListener() {
            @Override
            public final void onConfirm() {
                Result.Companion companion = Result.b;
                cancellable.resumeWith(Result.b(Boolean.TRUE));
            }
        }, new OnCancelListener() {
            @Override
            public final void onCancel() {
                Result.Companion companion = Result.b;
                cancellable.resumeWith(Result.b(Boolean.FALSE));
            }
        }, false);
        // Hides the cancel button
        confirmView.g1 = true;
        BasePopupView popupView = confirmView.R();
        cancellable.u(new Function1() {
            public final void invoke(Throwable th) {
                popupView.t();
            }

            @Override
            public Object h(Object obj) {
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            }
        });
        Object result = cancellable.v();
        if (result == dr.d_2.l()) {
            er.h_2.c(continuation);
        }
        return result;
    }
}

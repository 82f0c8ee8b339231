/*
 * Shows a centered confirm dialog with a title, a message and two labelled buttons, all given to
 * the constructor and kept in final fields. The popup base class inflates the layout named by
 * getImplLayoutId, and then onCreate fills in the texts through the lazily resolved views and
 * wires up the clicks. Only the confirm button runs the caller's callback; cancel and the close
 * icon just dismiss.
 */
package com.alneza.huitun.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.lxj.xpopup.core.CenterPopupView;
import com.alneza.huitun.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class DialogDoubleMsg extends CenterPopupView {


    public final CharSequence title;
    public final CharSequence content;
    public final CharSequence confirmText;
    public final CharSequence cancelText;
    public final Function0<Unit> callBack;

    public DialogDoubleMsg(@NotNull Context context,
                           @NotNull CharSequence titleStr,
                           @NotNull CharSequence contentStr,
                           @NotNull CharSequence confirmStr,
                           @NotNull CharSequence cancelStr,
                           @NotNull Function0<Unit> callBack) {
        super(context);

        this.title = titleStr;
        this.content = contentStr;
        this.confirmText = confirmStr;
        this.cancelText = cancelStr;
        this.callBack = callBack;

    }

    /**
     * Each Lazy calls findViewById only on its first getValue and caches the result, so these must
     * not be read before the layout is inflated; onCreate is where they are first used.
     */
    public final Lazy tvTitle = LazyKt.lazy(() -> (TextView) findViewById(R.id.tv_title));
    public final Lazy tvContent = LazyKt.lazy(() -> (TextView) findViewById(R.id.tv_content));
    public final Lazy btnSure = LazyKt.lazy(() -> (AppCompatButton) findViewById(R.id.btnSure));
    public final Lazy btnCancel = LazyKt.lazy(() -> (AppCompatButton) findViewById(R.id.btnCancel));
    public final Lazy btnClose = LazyKt.lazy(() -> (ImageView) findViewById(R.id.btnClose));


    private TextView getMTvTitle() {
        return (TextView) tvTitle.getValue();
    }

    private TextView getMTvContent() {
        return (TextView) tvContent.getValue();
    }

    private AppCompatButton getMBtnSure() {
        return (AppCompatButton) btnSure.getValue();
    }

    private AppCompatButton getMBtnCancel() {
        return (AppCompatButton) btnCancel.getValue();
    }

    private ImageView getMBtnClose() {
        return (ImageView) btnClose.getValue();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        getMTvTitle().setText(title);
        getMTvContent().setText(content);
        getMBtnSure().setText(confirmText);
        getMBtnCancel().setText(cancelText);

        // The callback runs before dismiss(), so it executes while the dialog is still showing; if
        // it throws, dismiss() is not reached.
        getMBtnSure().setOnClickListener(view -> {
            callBack.invoke();
            dismiss();
        });

        // Cancel and close do the same thing: they close without invoking callBack, so the caller
        // gets no signal on these paths.
        getMBtnCancel().setOnClickListener(view -> {
            dismiss();
        });
        getMBtnClose().setOnClickListener(view -> {
            dismiss();
        });

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_double_msg;
    }

    /**
     * The getters return the constructor arguments unchanged, though their names differ from the
     * field names; for example, getConfirmStr returns confirmText and getCancelStr returns
     * cancelText.
     */
    public final @NotNull Function0<Unit> getCallBack() {
        return callBack;
    }

    public final @NotNull CharSequence getCancelStr() {
        return cancelText;
    }

    public final @NotNull CharSequence getConfirmStr() {
        return confirmText;
    }

    public final @NotNull CharSequence getContentStr() {
        return content;
    }

    public final @NotNull CharSequence getTitleStr() {
        return title;
    }
}

// Stand-in for XPopup's ConfirmPopupView (com.lxj.xpopup.impl): a title, a message and cancel/confirm buttons.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView implements View.OnClickListener {

    protected final int bindLayoutId;
    protected OnCancelListener cancelListener;
    protected OnConfirmListener confirmListener;
    protected CharSequence title;
    protected CharSequence content;
    protected CharSequence hint;
    protected CharSequence cancelText;
    protected CharSequence confirmText;
    /** Hides the cancel button. */
    public boolean isHideCancel = false;

    protected TextView tv_title;
    protected TextView tv_content;
    protected TextView tv_cancel;
    protected TextView tv_confirm;
    protected EditText et_input;

    /** [bindLayoutId] is a layout of the app to use instead of the built-in one; 0 for none. */
    public ConfirmPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    /** The whole four fifths of the screen, so that the buttons' words fit. */
    @Override
    protected int getPopupWidth() {
        return getMaxWidth();
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        this.confirmListener = confirmListener;
        return this;
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        this.hint = hint;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    @Override
    protected View createImplView(ViewGroup parent) {
        Context context = getContext();
        if (bindLayoutId > 0) {
            View view = LayoutInflater.from(context).inflate(bindLayoutId, parent, false);
            tv_title = PopupUi.find(view, "tv_title");
            tv_content = PopupUi.find(view, "tv_content");
            tv_cancel = PopupUi.find(view, "tv_cancel");
            tv_confirm = PopupUi.find(view, "tv_confirm");
            et_input = PopupUi.find(view, "et_input");
            if (et_input == null) {
                et_input = PopupUi.first(view, EditText.class);
            }
            return view;
        }
        LinearLayout panel = PopupUi.panel(context, false);
        tv_title = PopupUi.text(context, null, 17, PopupUi.TEXT_COLOR, true);
        tv_content = PopupUi.text(context, null, 15, PopupUi.TEXT_COLOR, false);
        panel.addView(tv_title);
        panel.addView(tv_content);
        et_input = createInput(context);
        if (et_input != null) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin = PopupUi.dp(context, 16);
            lp.setMargins(margin, 0, margin, margin / 2);
            panel.addView(et_input, lp);
        }
        // With no setCancelText or setConfirmText, the built-in buttons keep a single space as
        // their text. XPopup fills them with its own default cancel and confirm words instead.
        tv_cancel = PopupUi.text(context, " ", 16, PopupUi.HINT_COLOR, false);
        tv_confirm = PopupUi.text(context, " ", 16, PopupUi.ACCENT_COLOR, true);
        panel.addView(PopupUi.buttonRow(context, tv_cancel, tv_confirm));
        return panel;
    }

    /** The input field of an input popup; none here. */
    protected EditText createInput(Context context) {
        return null;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setText(tv_title, title);
        setText(tv_content, content);
        if (tv_cancel != null) {
            if (!TextUtils.isEmpty(cancelText)) tv_cancel.setText(cancelText);
            tv_cancel.setOnClickListener(this);
            tv_cancel.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
        }
        if (tv_confirm != null) {
            if (!TextUtils.isEmpty(confirmText)) tv_confirm.setText(confirmText);
            tv_confirm.setOnClickListener(this);
        }
    }

    private static void setText(TextView view, CharSequence text) {
        if (view == null) return;
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * Both buttons always dismiss the popup right after calling their listener. In XPopup this
     * dismissal depends on the autoDismiss option in PopupInfo, and this stub's PopupInfo has no
     * such field.
     */
    @Override
    public void onClick(View v) {
        if (v == tv_cancel) {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        } else if (v == tv_confirm) {
            if (confirmListener != null) confirmListener.onConfirm();
            dismiss();
        }
    }
}

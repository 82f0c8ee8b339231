// Stand-in for XPopup's InputConfirmPopupView (com.lxj.xpopup.impl): a confirm popup with a text field.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends ConfirmPopupView {

    public CharSequence inputContent;
    private OnInputConfirmListener inputConfirmListener;

    public InputConfirmPopupView(@NonNull Context context, int bindLayoutId) {
        super(context, bindLayoutId);
    }

    public void setListener(OnInputConfirmListener inputConfirmListener, OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        this.inputConfirmListener = inputConfirmListener;
    }

    public EditText getEditText() {
        return et_input;
    }

    @Override
    protected EditText createInput(Context context) {
        EditText input = new EditText(context);
        input.setTextColor(PopupUi.TEXT_COLOR);
        input.setHintTextColor(PopupUi.HINT_COLOR);
        input.setSingleLine(true);
        return input;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (et_input != null) {
            et_input.setHint(hint);
            if (!TextUtils.isEmpty(inputContent)) {
                et_input.setText(inputContent);
                et_input.setSelection(inputContent.length());
            }
        }
    }

    /**
     * Confirming always dismisses the popup after the listener runs. In XPopup this step is gated
     * by the autoDismiss option.
     */
    @Override
    public void onClick(View v) {
        if (v == tv_cancel) {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        } else if (v == tv_confirm) {
            if (inputConfirmListener != null) {
                inputConfirmListener.onConfirm(et_input == null ? "" : et_input.getText().toString().trim());
            }
            dismiss();
        }
    }
}

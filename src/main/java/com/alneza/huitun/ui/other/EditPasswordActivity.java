/*
 * Lets the user change their password. Tapping the title view sends the trimmed new and old
 * password inputs to the view model. Each result string posted to its LiveData is shown in a
 * success dialog whose callback closes the activity.
 */
package com.alneza.huitun.ui.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alneza.huitun.R;
import com.alneza.huitun.ui.other.viewmodel.UserInfoEditViewModel;
import com.zt.commonlib.base.BaseActivity;

import app.databinding.EditPasswordBinding;

import kotlin.text.StringsKt;

import kotlin.Unit;

public final class EditPasswordActivity extends BaseActivity<UserInfoEditViewModel, EditPasswordBinding> {
    public static final Companion2 Companion = new Companion2();

    @Override
    public int layoutId() {
        return R.layout.activity_edit_password;
    }

    @Override
    public void initView(Bundle bundle) {
        setTitle(getString(R.string.text_title_edit_password));
        ((EditPasswordBinding) getMBinding()).titleView.setOnClickListener(view -> submitNewPassword(this, view));
    }

    public static final void submitNewPassword(EditPasswordActivity this$0, View view) {
        // Arguments go new password first, then old; both are trimmed, so leading or trailing
        // spaces never reach modifyResetPass.
        this$0.getViewModel().modifyResetPass(StringsKt.trim((CharSequence) String.valueOf(((EditPasswordBinding) this$0.getMBinding()).newPasswordInput.getText())).toString(), StringsKt.trim((CharSequence) String.valueOf(((EditPasswordBinding) this$0.getMBinding()).oldPasswordInput.getText())).toString());
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void initListener(Bundle bundle) {
        ((UserInfoEditViewModel) getViewModel()).getPasswordResultLiveData().observe(this, s -> showResultDialog(this, s));
    }

    public static final void showResultDialog(EditPasswordActivity this$0, String it) {
        this$0.showSuccessMsgDialog(it, () -> finishAfterDialog(this$0));
    }

    /**
     * Runs from the dialog's callback, so the screen closes only after the dialog reports back.
     */
    public static final Unit finishAfterDialog(EditPasswordActivity this$0) {
        this$0.finish();
        return Unit.INSTANCE;
    }

    public static final class Companion2 {
        public Companion2() {
        }

        public final void start(Context context) {
            context.startActivity(new Intent(context, EditPasswordActivity.class));
        }
    }
}

/*
 * Opens the login screen when authentication is needed and clears stored login data on logout, as
 * the UserAuth implementation. login() records the current top activity, then setCodeLogin()
 * starts LoginActivity from it. If mLoginDialog is showing, it returns early, and every path
 * reports true.
 */
package com.alneza.huitun.network;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.alneza.huitun.config.UserConfigKt;
import com.alneza.huitun.ui.login.LoginActivity;
import com.zt.commonlib.base.UserAuth;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class LoginFactory implements UserAuth {
    private Activity activity;
    private @Nullable BasePopupView mLoginDialog;


    /**
     * Precondition: activity must already be set, which login() does just before calling; when it
     * is null this throws the Kotlin uninitialized-property exception naming "activity".
     */
    private void setCodeLogin() {
        LoginActivity.Companion navigator = LoginActivity.Companion;
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            activity = null;
        }
        navigator.start(activity);
    }

    @Override
    public boolean login() {
        // A visible login dialog means login is already in progress, so no second login screen is
        // opened.
        BasePopupView loginDialog = this.mLoginDialog;
        if (loginDialog != null) {
            if (loginDialog.isShow()) {
                return true;
            }
        }

        // The top activity is taken fresh on each call, so the screen starts from whatever
        // activity is in front now.
        activity = ActivityUtils.getTopActivity();
        this.setCodeLogin();

        return true;
    }

    @Override
    public boolean clearUserInfo() {
        UserConfigKt.clearLoginInfo();
        return true;
    }

}

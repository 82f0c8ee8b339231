// Stand-in for MNProgressHUD's MProgressDialog (com.maning.mndialoglibrary): one app-wide spinner dialog with a message.
package com.maning.mndialoglibrary;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

public class MProgressDialog {

    private static Dialog dialog;

    public static void showProgress(Context context) {
        showProgress(context, null);
    }

    /** Shows the spinner over the activity of [context], replacing one already shown. */
    public static void showProgress(Context context, CharSequence msg) {
        dismissProgress();
        Activity activity = HudViews.findActivity(context);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        TextView message = new TextView(activity);
        message.setText(msg);
        message.setVisibility(msg == null || msg.length() == 0 ? View.GONE : View.VISIBLE);
        ProgressBar progressBar = new ProgressBar(activity);
        dialog = HudViews.dialog(activity, HudViews.panel(activity, progressBar, message));
        dialog.show();
    }

    public static void dismissProgress() {
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (RuntimeException ignored) {
                // its window has already gone with its activity
            }
            dialog = null;
        }
    }
}

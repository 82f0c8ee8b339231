// Stand-in for MNProgressHUD's MStatusDialog (com.maning.mndialoglibrary): an icon and a message shown for two seconds.
package com.maning.mndialoglibrary;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.maning.mndialoglibrary.config.MDialogConfig;

public class MStatusDialog {

    private static final long DEFAULT_DURATION = 2000;

    private final Context context;
    private final MDialogConfig config;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public MStatusDialog(Context context, MDialogConfig config) {
        this.context = context;
        this.config = config == null ? new MDialogConfig.Builder().build() : config;
    }

    public void show(String msg, Drawable imageDrawable) {
        show(msg, imageDrawable, DEFAULT_DURATION);
    }

    /** Shows [msg] under [imageDrawable], then goes after [delayMillis]. */
    public void show(String msg, Drawable imageDrawable, long delayMillis) {
        Activity activity = HudViews.findActivity(context);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ImageView image = new ImageView(activity);
        image.setImageDrawable(imageDrawable);
        int size = HudViews.dp(activity, 40);
        image.setMinimumWidth(size);
        image.setMinimumHeight(size);
        TextView message = new TextView(activity);
        message.setText(msg);
        final Dialog dialog = HudViews.dialog(activity, HudViews.panel(activity, image, message));
        dialog.setOnDismissListener(d -> {
            if (config.onDialogDismissListener != null) {
                config.onDialogDismissListener.onDismiss();
            }
        });
        dialog.show();
        handler.postDelayed(() -> {
            try {
                dialog.dismiss();
            } catch (RuntimeException ignored) {
                // its window has already gone with its activity
            }
        }, delayMillis);
    }
}

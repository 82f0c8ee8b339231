/*
 * Drives a TextView through a countdown. While it runs, the view cannot be clicked and shows the
 * seconds left; when it finishes, the view becomes clickable again and shows the text_reacquire
 * string. The view is held weakly, so every callback checks it first and does nothing once it is
 * gone.
 */
package ui.countdown;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.alneza.huitun.R;
import com.zt.commonlib.base.BaseApplication;

import java.lang.ref.WeakReference;

/**
 * description ：倒计时
 */
public class VerifyCodeCountdown {
    public WeakReference<TextView> viewRef;

    public CountDownTimer timer;

    /**
     * Read when startCountdown builds the timer, so a change takes effect from the next start;
     * ticks come every 1000 ms.
     */
    public int durationMillis = 60 * 1000;

    public VerifyCodeCountdown(TextView textView) {
        viewRef = new WeakReference<TextView>(textView);
    }

    public void cancelCountdown() {
        if (timer != null) {
            // Called by hand because cancel() alone does not invoke onFinish; this restores the
            // view's clickable state, text and background before the timer stops.
            timer.onFinish();
            timer.cancel();
            // Cleared so that a second cancelCountdown call finds no timer and does nothing.
            timer = null;
        }
    }

    public void startCountdown() {
        timer = new CountDownTimer(durationMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (viewRef.get() != null) {
                    viewRef.get().setClickable(false);
                    // Integer division drops the remainder: 59400 ms left shows "59s".
                    viewRef.get().setText(millisUntilFinished / 1000 + "s");
                    viewRef.get().setBackgroundResource(R.drawable.shape_bg_1a1a1a_r4_border_5bfcfcfc);
                }
            }

            @Override
            public void onFinish() {
                if (viewRef.get() != null) {
                    viewRef.get().setClickable(true);
                    viewRef.get().setText(BaseApplication.getInstance().getString(R.string.text_reacquire));
                    viewRef.get().setBackgroundResource(R.drawable.shape_btn_1f5cf6_r4);
                }
                cancel();
            }
        };
        timer.start();
    }
}

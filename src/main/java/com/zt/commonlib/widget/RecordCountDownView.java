/*
 * Text view that counts down whole seconds, fading in each number and telling a listener when it
 * finishes or is cancelled. start posts the first message to the handler; each message shows its
 * number and schedules the next one lower a second later, until zero clears the text. stop removes
 * pending messages instead. The counting flag stays true from start until finish or stop.
 */
package com.zt.commonlib.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatTextView;

import com.zt.commonlib.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * <p>进入动画依赖 {@link android.view.View#startAnimation(Animation)} 进行，倒数依靠 {@link CountDownHandler} 进行处理
 */
public class RecordCountDownView extends AppCompatTextView {
    public static final int COUNT_DOWN_INTERVAL_MS = 1000;
    /**
     * handler msg what
     */
    public static final int MSG_COUNT_DOWN = 1;


    public int countDownSeconds = 3;

    public CountDownListener listener;


    public final CountDownHandler handler;

    public volatile boolean counting;

    public RecordCountDownView(Context context) {
        this(context, null);
    }

    public RecordCountDownView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordCountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);

        // A Handler built with no Looper binds to the constructing thread's Looper, so the view
        // must be created on a thread that has one.
        handler = new CountDownHandler(this);
    }

    public void addOnCountDownListener(CountDownListener listener) {
        this.listener = listener;
    }


    public static class CountDownHandler extends Handler {
        /**
         * Held weakly so queued delayed messages do not keep a discarded view alive; messages
         * arriving after it is collected are ignored.
         */
        public final WeakReference<RecordCountDownView> viewRef;

        public CountDownHandler(@NonNull RecordCountDownView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            if (viewRef.get() == null) return;

            RecordCountDownView view = viewRef.get();
            if (msg.what == MSG_COUNT_DOWN) {
                // With countDownSeconds 3 the view shows 3, 2 and 1 a second apart, and the
                // message carrying 0 arrives a second later to finish; a start value of 0 or below
                // finishes on the first message without showing a number.
                if (msg.arg1 > 0) {
                    view.setText(String.valueOf(msg.arg1));
                    view.startFadeIn();
                    sendMessageDelayed(obtainMessage(MSG_COUNT_DOWN, msg.arg1 - 1, 0), COUNT_DOWN_INTERVAL_MS);
                } else {
                    view.setText("");
                    if (view.listener != null) {
                        view.listener.onFinish();
                    }
                    view.counting = false;
                }
            }
        }
    }

    public void stop() {
        // Removing every handler message ends the chain; onCancel is called even when no countdown
        // was running.
        handler.removeCallbacksAndMessages(null);
        setText("");
        if (listener != null)
            listener.onCancel();
        counting = false;
    }

    public boolean isCounting() {
        return counting;
    }

    public void start() {
        counting = true;
        handler.sendMessage(handler.obtainMessage(MSG_COUNT_DOWN, countDownSeconds, 0));
    }

    public final void startFadeIn() {
        Animation fadeIn = AnimationUtils.loadAnimation(getContext(), R.anim.anim_count_down_fade_in);
        startAnimation(fadeIn);
    }

    public void setCountDown(int seconds) {
        countDownSeconds = seconds;
    }

    public interface CountDownListener {
        void onFinish();

        void onCancel();
    }


}

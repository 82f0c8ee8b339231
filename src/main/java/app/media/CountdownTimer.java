/*
 * Runs a countdown on a Handler: start() records an absolute end time on the elapsed-realtime
 * clock and posts one MSG_TICK, then each tick computes the time left, calls onTick and reposts
 * itself until the end time passes, when onFinish runs. cancel() sets a flag and drops pending
 * ticks. Both cancel() and the tick handler lock the timer instance, so a tick never runs halfway
 * through a cancel.
 */
package app.media;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class CountdownTimer {

    public static final int MSG_TICK = 1;
    /**
     * Total countdown duration in millis.
     */
    public final long millisInFuture;

    /**
     * The interval in millis that the user receives callbacks.
     */
    public final long countdownInterval;

    /**
     * Set by cancel() and cleared by start(); a tick that sees it set returns with no callback and
     * no repost.
     */
    public boolean cancelled = false;

    public long stopTimeInFuture;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            synchronized (CountdownTimer.this) {
                if (cancelled) {
                    return;
                }

                final long millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    onFinish();
                } else if (millisLeft < countdownInterval) {
                    // last tick, then delay until done
                    onTick(millisLeft);

                    // Waits exactly the remainder, so the next tick lands at or after the end time
                    // and takes the onFinish branch.
                    sendMessageDelayed(obtainMessage(MSG_TICK), millisLeft);
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    // take into account user's onTick taking time to execute
                    long delay = lastTickStart + countdownInterval - SystemClock.elapsedRealtime();

                    // special case: user's onTick took more than interval to complete,
                    // skip ahead to the next interval
                    while (delay < 0) {
                        // Example: interval 1000 and an onTick that took 2500 ms give a delay of
                        // -1500, then -500, then 500, so missed ticks are skipped rather than
                        // fired back to back.
                        delay += countdownInterval;
                    }

                    sendMessageDelayed(obtainMessage(MSG_TICK), delay);
                }
            }
        }
    };


    public CountdownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countdownInterval = countDownInterval;
    }

    public final synchronized void cancel() {
        cancelled = true;

        handler.removeMessages(MSG_TICK);
        onCancelled();
    }

    public boolean isActive() {
        return !cancelled;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public void onCancelled() {
    }

    public final synchronized CountdownTimer start() {
        cancelled = false;
        // A zero or negative duration finishes at once on the calling thread, with no tick.
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        handler.sendMessage(handler.obtainMessage(MSG_TICK));
        return this;
    }
}

package com.alneza.huitun.utils.recorderlib.interval;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A ticker on the main thread: counts from start, one step each period, until end (-1 = no end).
 * Each tick goes to the subscribers; the finishers get the last count when it ends or is stopped.
 * It can be paused and resumed, and bound to a lifecycle that stops it.
 */
public class Interval {

    private enum State { IDLE, ACTIVE, PAUSE }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Function2<Interval, Long, Unit>> subscribers = new ArrayList<>();
    private final List<Function2<Interval, Long, Unit>> finishers = new ArrayList<>();

    private final long end;
    private final long periodMillis;
    private final long start;
    private final long initialDelayMillis;

    private State state = State.IDLE;
    private long count;
    /** When the next tick is due, and what was left of the period when paused. */
    private long nextTickAt;
    private long remainingMillis;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (state != State.ACTIVE) {
                return;
            }
            // The list is copied, so a subscriber can add blocks or stop the interval during its
            // tick.
            for (Function2<Interval, Long, Unit> subscriber : new ArrayList<>(subscribers)) {
                subscriber.invoke(Interval.this, count);
            }
            // The end value is delivered before finishing. Start 0 and end 3 give ticks 0, 1, 2
            // and 3, then the finishers get 3.
            if (end != -1L && count >= end) {
                finishNow();
                return;
            }
            // The count advances only after subscribers have seen it.
            count++;
            schedule(periodMillis);
        }
    };

    public Interval(long end, long period, TimeUnit unit, long start, long initialDelay) {
        this.end = end;
        // Both values are converted once to milliseconds. Sub-millisecond values truncate, for
        // example 500 microseconds becomes a 0 ms period.
        this.periodMillis = unit.toMillis(period);
        this.start = start;
        this.initialDelayMillis = unit.toMillis(initialDelay);
        this.count = start;
    }

    public Interval subscribe(Function2<Interval, Long, Unit> block) {
        subscribers.add(block);
        return this;
    }

    public Interval finish(Function2<Interval, Long, Unit> block) {
        finishers.add(block);
        return this;
    }

    /** Starts counting from start again; a running count is restarted. */
    public void start() {
        // A pending tick is removed first, so a restart never schedules two chains.
        handler.removeCallbacks(tick);
        count = start;
        state = State.ACTIVE;
        schedule(initialDelayMillis);
    }

    /** Ends the count and tells the finishers. */
    public void stop() {
        // An idle interval is not finished again, so finishers run once per count. A paused one
        // can be stopped.
        if (state == State.IDLE) {
            return;
        }
        finishNow();
    }

    /** Ends the count without telling the finishers. */
    public void cancel() {
        handler.removeCallbacks(tick);
        state = State.IDLE;
    }

    public void pause() {
        if (state != State.ACTIVE) {
            return;
        }
        handler.removeCallbacks(tick);
        // What is left of the current period, never negative. A tick due at 1000 and paused at 700
        // resumes after 300 ms.
        remainingMillis = Math.max(0L, nextTickAt - System.currentTimeMillis());
        state = State.PAUSE;
    }

    public void resume() {
        if (state != State.PAUSE) {
            return;
        }
        state = State.ACTIVE;
        schedule(remainingMillis);
    }

    public long getCount() {
        return count;
    }

    /** Cancels the count when the owner reaches stopEvent. */
    public Interval bindLifecycle(LifecycleOwner owner, Lifecycle.Event stopEvent) {
        // Each call adds another observer and none is ever removed. cancel() does not call the
        // finishers.
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == stopEvent) {
                cancel();
            }
        });
        return this;
    }

    /** Cancels the count when the owner is destroyed. */
    public Interval bindLifecycle(LifecycleOwner owner) {
        return bindLifecycle(owner, Lifecycle.Event.ON_DESTROY);
    }

    private void schedule(long delay) {
        // Wall-clock time, used only by pause() to work out what is left of the period.
        nextTickAt = System.currentTimeMillis() + delay;
        handler.postDelayed(tick, delay);
    }

    private void finishNow() {
        handler.removeCallbacks(tick);
        // The state is set to IDLE before the finishers run, so a finisher can call start() again.
        state = State.IDLE;
        for (Function2<Interval, Long, Unit> finisher : new ArrayList<>(finishers)) {
            finisher.invoke(this, count);
        }
    }
}

package rx.scheduler;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * A Future over a Disposable: cancelling it disposes the delayed task that the helper scheduler
 * holds, so a delayed run handed to a plain Executor can be cancelled like a scheduled one.
 */
final class DisposeOnCancel implements Future<Object> {
    /**
     * The delayed task's handle; disposing it stops a run that has not started yet.
     */
    private final Disposable upstream;

    DisposeOnCancel(Disposable upstream) {
        this.upstream = upstream;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Only disposal matters; the result is always false, and isCancelled and isDone never turn
        // true.
        upstream.dispose();
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return false;
    }

    @Override
    public Object get() {
        // Always null; there is no result to wait for.
        return null;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        return null;
    }
}

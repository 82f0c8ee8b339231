/*
 * Runs each task synchronously on the calling thread, for both direct and worker calls, and
 * rejects every delayed or periodic request with UnsupportedOperationException.
 */
package rx.scheduler;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Executes work on the current thread immediately.
 * <p>
 * The disposable returned on a direct schedule operation is always
 * an already disposed one.
 */
public final class ImmediateScheduler extends Scheduler {

    /**
     * Shared instance; the class keeps no per-instance state, so one instance is enough.
     */
    public static final Scheduler instance = new ImmediateScheduler();

    /**
     * Every createWorker call returns this same worker. Its dispose does nothing and its
     * isDisposed always returns false, so disposing it never stops later tasks.
     */
    public static final Scheduler.Worker immediateWorker = new ImmediateWorker();

    public static final Disposable disposed;

    @Override
    public Scheduler.Worker createWorker() {
        return immediateWorker;
    }

    @Override
    public Disposable scheduleDirect(final Runnable runnable) {
        // Any exception from the task propagates straight to the caller, and the call returns only
        // after the task has finished.
        runnable.run();

        return disposed;
    }

    @Override
    public Disposable scheduleDirect(final Runnable runnable, final long delay,
                    final TimeUnit unit) {
        throw new UnsupportedOperationException("This scheduler doesn't support delayed execution");
    }

    @Override
    public Disposable schedulePeriodicallyDirect(final Runnable runnable, final long initial,
                    final long delay, final TimeUnit unit) {
        throw new UnsupportedOperationException("This scheduler doesn't support periodic execution");
    }

    public static final class ImmediateWorker extends Scheduler.Worker {

        @Override
        public boolean isDisposed() {
            return false;
        }

        @Override
        public void dispose() {
        }

        @Override
        public Disposable schedule(final Runnable runnable) {
            runnable.run();

            return disposed;
        }

        @Override
        public Disposable schedule(final Runnable runnable, final long delay, final TimeUnit unit) {
            throw new UnsupportedOperationException(
                    "This scheduler doesn't support delayed execution");
        }

        @Override
        public Disposable schedulePeriodically(final Runnable runnable, final long initial,
                        final long delay, final TimeUnit unit) {
            throw new UnsupportedOperationException(
                    "This scheduler doesn't support periodic execution");
        }
    }

    static {
        // Runs after instance and immediateWorker are created; neither of those reads disposed, so
        // every schedule call returns this already-disposed value.
        disposed = Disposable.empty();
        disposed.dispose();
    }
}

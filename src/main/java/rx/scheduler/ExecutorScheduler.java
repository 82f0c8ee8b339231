/*
 * Adapts a plain Executor to the RxJava Scheduler contract. Direct calls choose a path by the
 * executor's type: submit on an ExecutorService, schedule or scheduleAtFixedRate on a
 * ScheduledExecutorService, and otherwise a flag-checking wrapper runnable. The shared
 * single-thread helperScheduler waits out any delay the executor cannot handle itself. Workers
 * queue their tasks and run them one at a time on the executor through a queue-drain loop guarded
 * by an atomic counter, and they track pending delayed tasks so that disposing the worker cancels
 * them. A RejectedExecutionException is reported to RxJavaPlugins.onError and answered with an
 * EmptyDisposable rather than being thrown.
 */
package rx.scheduler;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;
import io.reactivex.rxjava3.internal.queue.MpscLinkedQueue;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Wraps an Executor instance and provides Scheduler functionality to it.
 */
public final class ExecutorScheduler extends Scheduler {
    public final Executor executor;

    /**
     * Used only for waiting: when the executor cannot delay work itself, this scheduler waits out
     * the delay and then hands the task to the executor.
     */
    public static final Scheduler helperScheduler = Schedulers.single();

    public ExecutorScheduler(Executor executor) {
        this.executor = executor;
    }

    @Override
    public Scheduler.Worker createWorker() {
        return new ExecutorWorker(executor);
    }

    @Override
    public Disposable scheduleDirect(Runnable run) {
        Runnable decoratedRun = RxJavaPlugins.onSchedule(run);

        try {
            // An ExecutorService returns a Future, so disposal can cancel the task through it.
            // Other executors give nothing back, hence the ScheduledRunnable wrapper, whose flag
            // makes the task skip its body if it is disposed before it starts.
            if (executor instanceof ExecutorService) {
                Future<?> f = ((ExecutorService)executor).submit(decoratedRun);
                return Disposable.fromFuture(f);
            }

            ExecutorWorker.ScheduledRunnable sr = new ExecutorWorker.ScheduledRunnable(decoratedRun);
            executor.execute(sr);
            return sr;
        } catch (RejectedExecutionException ex) {
            RxJavaPlugins.onError(ex);
            return EmptyDisposable.INSTANCE;
        }
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        Runnable decoratedRun = RxJavaPlugins.onSchedule(run);

        if (executor instanceof ScheduledExecutorService) {
            try {
                Future<?> f = ((ScheduledExecutorService)executor).schedule(decoratedRun, delay, unit);
                return Disposable.fromFuture(f);
            } catch (RejectedExecutionException ex) {
                RxJavaPlugins.onError(ex);
                return EmptyDisposable.INSTANCE;
            }
        }

        // Two-level holder: first owns the pending helper task and mar wraps it, so disposing mar
        // during the delay cancels the wait. Once the delay ends, mar is pointed at the disposable
        // of the real executor run.
        final SequentialDisposable first = new SequentialDisposable();

        final SequentialDisposable mar = new SequentialDisposable(first);

        // once the helper fires, the task is handed over to the executor
        Disposable delayed = helperScheduler.scheduleDirect(new Runnable() {
            @Override
            public void run() {
                mar.replace(scheduleDirect(decoratedRun));
            }
        }, delay, unit);

        first.replace(delayed);

        return mar;
    }

    @Override
    public Disposable schedulePeriodicallyDirect(Runnable run,
                    long initialDelay, long period, TimeUnit unit) {

        if (executor instanceof ScheduledExecutorService) {
            Runnable decoratedRun = RxJavaPlugins.onSchedule(run);
            try {
                Future<?> task = ((ScheduledExecutorService)executor).scheduleAtFixedRate(decoratedRun, initialDelay, period, unit);
                return Disposable.fromFuture(task);
            } catch (RejectedExecutionException ex) {
                RxJavaPlugins.onError(ex);
                return EmptyDisposable.INSTANCE;
            }
        }

        // When the executor cannot run periodic work itself, this falls back to the base Scheduler
        // implementation, which drives it through a worker from createWorker.
        return super.schedulePeriodicallyDirect(run, initialDelay, period, unit);
    }

    /**
     * Serializes tasks from any thread onto the executor. Tasks go into an MPSC queue, and the
     * worker itself, as a Runnable, is submitted only when wip rises from 0.
     */
    public static final class ExecutorWorker extends Scheduler.Worker implements Runnable {
        public final MpscLinkedQueue<Runnable> queue;

        public final Executor executor;

        /**
         * Counts schedule calls the drain loop has not yet accounted for; any value above 0 means
         * a drain is submitted or running.
         */
        public final AtomicInteger wip = new AtomicInteger();

        /**
         * Holds the pending delayed tasks; disposing the worker disposes whatever is still here.
         */
        public final CompositeDisposable tasks = new CompositeDisposable();

        public volatile boolean disposed;

        /**
         * The inherited AtomicBoolean is the disposal flag, and true means disposed. It is checked
         * once before the delegate starts, so disposing while the task runs does not stop it.
         */
        public static final class ScheduledRunnable
                extends AtomicBoolean
                implements Runnable, Disposable {

            private static final long serialVersionUID = -2421395018820541164L;

            public final Runnable delegate;

            public ScheduledRunnable(Runnable delegate) {
                this.delegate = delegate;
            }

            @Override
            public boolean isDisposed() {
                return get();
            }

            @Override
            public void dispose() {
                lazySet(true);
            }

            @Override
            public void run() {
                if (get()) {
                    return;
                }

                delegate.run();
            }
        }

        public ExecutorWorker(Executor executor) {
            this.executor = executor;
            this.queue = new MpscLinkedQueue<Runnable>();
        }

        @Override
        public Disposable schedule(Runnable run) {
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            Runnable decoratedRun = RxJavaPlugins.onSchedule(run);

            ScheduledRunnable task = new ScheduledRunnable(decoratedRun);
            queue.offer(task);
            // Only the call that moves wip from 0 to 1 submits the drain. Example: three quick
            // calls see 0, 1 and 2, so just the first submits, and the running drain picks up the
            // other two.
            if (wip.getAndIncrement() == 0) {
                try {
                    executor.execute(this);
                } catch (RejectedExecutionException ex) {
                    // After a rejection the worker cannot run anything, so it marks itself
                    // disposed and drops the queued tasks; later schedule calls return
                    // EmptyDisposable at once.
                    disposed = true;
                    queue.clear();
                    RxJavaPlugins.onError(ex);
                    return EmptyDisposable.INSTANCE;
                }
            }

            return task;
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            // A zero or negative delay skips the timer and the task is queued at once.
            if (delay <= 0) {
                return schedule(run);
            }

            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            final SequentialDisposable first = new SequentialDisposable();

            final SequentialDisposable sd = new SequentialDisposable(first);

            final Runnable decoratedRun = RxJavaPlugins.onSchedule(run);

            // When the delay ends, the task is queued through schedule(), so it still runs in
            // order with the worker's other tasks, and sd is switched to the queued task's
            // disposable.
            final io.reactivex.rxjava3.internal.schedulers.ScheduledRunnable dr = new io.reactivex.rxjava3.internal.schedulers.ScheduledRunnable(new Runnable() {
                @Override
                public void run() {
                    sd.replace(schedule(decoratedRun));
                }
            }, tasks);

            // Registered before the timer is set, so disposing the worker at any point before the
            // timer fires still cancels it.
            tasks.add(dr);

            if (executor instanceof ScheduledExecutorService) {

                try {
                    Future<?> f = ((ScheduledExecutorService) executor).schedule((Callable)dr, delay, unit);
                    dr.setFuture(f);
                } catch (RejectedExecutionException ex) {
                    disposed = true;
                    RxJavaPlugins.onError(ex);
                    return EmptyDisposable.INSTANCE;
                }
            } else {
                Disposable delayed = helperScheduler.scheduleDirect(dr, delay, unit);
                dr.setFuture(new DisposeOnCancel(delayed));
            }

            first.replace(dr);

            return sd;
        }

        @Override
        public void dispose() {
            if (!disposed) {
                disposed = true;
                tasks.dispose();

                // Clears the queue here only when no drain is active. If a drain is running, it
                // sees disposed and clears the queue itself, so only one thread ever acts as the
                // queue's consumer.
                if (wip.getAndIncrement() == 0) {
                    queue.clear();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void run() {
            final MpscLinkedQueue<Runnable> q = queue;
            // missed is the number of schedule calls this pass accounts for, and subtracting it
            // from wip leaves the calls that arrived meanwhile. Example: three queued tasks give
            // wip 3. The first pass runs all three and wip drops to 2; a second pass finds the
            // queue empty, and wip drops to 0, which ends the loop.
            int missed = 1;
            for (;;) {
                if (disposed) {
                    q.clear();
                    return;
                }

                for (;;) {
                    Runnable run = q.poll();
                    if (run == null) {
                        break;
                    }
                    run.run();
                    // Checked after every task, so disposal during a task stops the rest of the
                    // batch.
                    if (disposed) {
                        q.clear();
                        return;
                    }
                }

                if (disposed) {
                    q.clear();
                    return;
                }
                missed = wip.addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }
    }
}

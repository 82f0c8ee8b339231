package rx.scheduler;

import ao.e0_2;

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
public final class ExecutorScheduler extends e0_2 {
    public final Executor executor;

    public static final e0_2 helperScheduler = iq.a_2.f();

    public ExecutorScheduler(Executor executor) {
        this.executor = executor;
    }

    @Override
    public e0_2.c_2 b() {
        return new ExecutorWorker(executor);
    }

    @Override
    public co.c_2 d(Runnable run) {
        // Every task is passed through xo.a_2.R before it is submitted.
        Runnable decoratedRun = xo.a_2.R(run);

        try {
            if (executor instanceof ExecutorService) {
                Future<?> f = ((ExecutorService)executor).submit(decoratedRun);
                return co.d_2.d(f);
            }

            // Without an ExecutorService there is no Future, so this wrapper skips the task if it
            // is disposed before it starts.
            ExecutorWorker.ScheduledRunnable sr = new ExecutorWorker.ScheduledRunnable(decoratedRun);
            executor.execute(sr);
            return sr;
        } catch (RejectedExecutionException ex) {
            xo.a_2.O(ex);
            return ho.e_2.INSTANCE;
        }
    }

    @Override
    public co.c_2 e(Runnable run, long delay, TimeUnit unit) {
        Runnable decoratedRun = xo.a_2.R(run);

        if (executor instanceof ScheduledExecutorService) {
            try {
                Future<?> f = ((ScheduledExecutorService)executor).schedule(decoratedRun, delay, unit);
                return co.d_2.d(f);
            } catch (RejectedExecutionException ex) {
                xo.a_2.O(ex);
                return ho.e_2.INSTANCE;
            }
        }

        // mar wraps first and is what the caller gets. first holds the helper's delay handle, and
        // mar later gets the handle of the real run.
        final ho.k_2 first = new ho.k_2();

        final ho.k_2 mar = new ho.k_2(first);

        // once the helper fires, the task is handed over to the executor
        co.c_2 delayed = helperScheduler.e(new Runnable() {
            @Override
            public void run() {
                mar.a(d(decoratedRun));
            }
        }, delay, unit);

        first.a(delayed);

        return mar;
    }

    @Override
    public co.c_2 f(Runnable run,
                    long initialDelay, long period, TimeUnit unit) {

        if (executor instanceof ScheduledExecutorService) {
            Runnable decoratedRun = xo.a_2.R(run);
            try {
                Future<?> task = ((ScheduledExecutorService)executor).scheduleAtFixedRate(decoratedRun, initialDelay, period, unit);
                return co.d_2.d(task);
            } catch (RejectedExecutionException ex) {
                xo.a_2.O(ex);
                return ho.e_2.INSTANCE;
            }
        }

        // When the executor cannot schedule, periodic work falls back to the base class.
        return super.f(run, initialDelay, period, unit);
    }

    /**
     * Runs queued tasks one at a time in order. Only the call that moves wip from 0 hands this
     * worker to the executor; later calls just enqueue.
     */
    public static final class ExecutorWorker extends e0_2.c_2 implements Runnable {
        public final qo.a_2<Runnable> queue;

        public final Executor executor;

        public final AtomicInteger wip = new AtomicInteger();

        public final co.b_2 tasks = new co.b_2();

        public volatile boolean disposed;

        /**
         * The AtomicBoolean value is the disposed flag. It is checked only before the delegate
         * starts, so a run already in progress is not stopped.
         */
        public static final class ScheduledRunnable
                extends AtomicBoolean
                implements Runnable, co.c_2 {

            private static final long serialVersionUID = -2421395018820541164L;

            public final Runnable delegate;

            public ScheduledRunnable(Runnable delegate) {
                this.delegate = delegate;
            }

            @Override
            public boolean b() {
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
            this.queue = new qo.a_2<Runnable>();
        }

        @Override
        public co.c_2 c(Runnable run) {
            if (disposed) {
                return ho.e_2.INSTANCE;
            }

            Runnable decoratedRun = xo.a_2.R(run);

            ScheduledRunnable task = new ScheduledRunnable(decoratedRun);
            queue.offer(task);
            // If several calls arrive before the drain starts, they share one execute: three calls
            // leave wip at 3.
            if (wip.getAndIncrement() == 0) {
                try {
                    executor.execute(this);
                } catch (RejectedExecutionException ex) {
                    disposed = true;
                    queue.clear();
                    xo.a_2.O(ex);
                    return ho.e_2.INSTANCE;
                }
            }

            return task;
        }

        @Override
        public co.c_2 d(Runnable run, long delay, TimeUnit unit) {
            // Zero or negative delays run as soon as the queue allows, using the same path as c.
            if (delay <= 0) {
                return c(run);
            }

            if (disposed) {
                return ho.e_2.INSTANCE;
            }

            final ho.k_2 first = new ho.k_2();

            final ho.k_2 sd = new ho.k_2(first);

            final Runnable decoratedRun = xo.a_2.R(run);

            final ro.i_2 dr = new ro.i_2(new Runnable() {
                @Override
                public void run() {
                    sd.a(c(decoratedRun));
                }
            }, tasks);

            // Registering dr in tasks lets dispose() drop delayed tasks that have not fired yet.
            tasks.c(dr);

            if (executor instanceof ScheduledExecutorService) {

                try {
                    Future<?> f = ((ScheduledExecutorService) executor).schedule((Callable)dr, delay, unit);
                    dr.a(f);
                } catch (RejectedExecutionException ex) {
                    disposed = true;
                    xo.a_2.O(ex);
                    return ho.e_2.INSTANCE;
                }
            } else {
                co.c_2 delayed = helperScheduler.e(dr, delay, unit);
                dr.a(new ro.b_2(delayed));
            }

            first.a(dr);

            return sd;
        }

        @Override
        public void dispose() {
            if (!disposed) {
                disposed = true;
                tasks.dispose();

                // The queue is cleared here only when no drain is running; a running drain sees
                // disposed and clears it itself.
                if (wip.getAndIncrement() == 0) {
                    queue.clear();
                }
            }
        }

        @Override
        public boolean b() {
            return disposed;
        }

        @Override
        public void run() {
            final qo.a_2<Runnable> q = queue;
            // With wip at 3, the first pass subtracts 1 and leaves 2. The next pass finds the
            // queue empty and subtracts 2, reaching 0, so the loop ends.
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
                    // disposed is checked after every task, so tasks still queued behind a dispose
                    // never run.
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

/*
 * Wraps a source Observable so that values reach the subscriber while progress reports go to a
 * separate Consumer and are never emitted downstream. subscribeActual picks an observer by
 * scheduler. With a TrampolineScheduler, ProgressObserver forwards everything on the calling
 * thread. With any other scheduler, ProgressQueueSubscriber puts values and Progress objects into
 * one bounded queue, and a single worker task drains them in arrival order. Both observers
 * implement ProgressCallback, so progress passed to their onProgress shares the same done flag as
 * the values, and an exception from the progress consumer ends the stream with onError.
 */
package app.http;

import io.reactivex.rxjava3.disposables.Disposable;

import rxhttp.wrapper.callback.ProgressCallback;

import rxhttp.wrapper.entity.Progress;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.internal.schedulers.TrampolineScheduler;

public final class ProgressFlowable<T> extends Observable<T> {

    public final Observable<T> source;

    /**
     * Capacity of the queue used off the trampoline path. It is passed straight to
     * LinkedBlockingQueue, which rejects a capacity below 1 with IllegalArgumentException.
     */
    public final int bufferSize;

    public final Consumer<Progress> progressConsumer;

    /**
     * Decides how events are delivered: a TrampolineScheduler means synchronous delivery, and any
     * other scheduler supplies one Worker per subscription.
     */
    public final Scheduler strategy;

    public ProgressFlowable(Observable<T> source, int backpressure,
                            Scheduler strategy,
                            Consumer<Progress> progressConsumer) {
        super();
        this.source = source;
        this.bufferSize = backpressure;
        this.strategy = strategy;
        this.progressConsumer = progressConsumer;
    }

    @Override
    public void subscribeActual(Observer<? super T> s) {
        if (strategy instanceof TrampolineScheduler) {
            // 在当前线程直接分发，无需排队
            source.subscribe(new ProgressObserver<>(s, progressConsumer));
        } else {
            // Each subscriber gets its own worker, and ProgressQueueSubscriber disposes it on
            // dispose or on termination.
            Scheduler.Worker worker = strategy.createWorker();
            source.subscribe(new ProgressQueueSubscriber<>(worker, s, bufferSize, progressConsumer));
        }
    }

    /**
     * Synchronous pass-through. Values and terminal events go straight downstream, and each
     * progress report is turned into a Progress and given to the consumer on the thread that
     * reports it.
     */
    public static final class ProgressObserver<T> implements Observer<T>, Disposable, ProgressCallback {

        public final Observer<? super T> downstream;

        public final Consumer<Progress> progressConsumer;

        public Disposable upstream;

        /**
         * Set once a terminal event has been delivered. After that, values and progress are
         * dropped, and a second error goes to RxJavaPlugins.onError instead of downstream.
         */
        public boolean done;

        public ProgressObserver(Observer<? super T> actual, Consumer<Progress> progressConsumer) {
            this.downstream = actual;
            this.progressConsumer = progressConsumer;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // If upstream is already set, validate disposes the new Disposable and reports a
            // protocol violation, so only the first subscription is kept.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                // Hands downstream this wrapper rather than the raw upstream, so its disposal goes
                // through dispose below.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            downstream.onComplete();
        }

        @Override
        public void onProgress(int progress, long currentSize, long totalSize) {
            if (done) {
                return;
            }
            try {
                progressConsumer.accept(new Progress(progress, currentSize, totalSize));
            } catch (Throwable e) {
                // A throwing consumer ends the stream: fail cancels upstream and delivers the
                // exception as onError.
                fail(e);
            }
        }

        private void fail(Throwable e) {
            // Fatal errors such as VirtualMachineError are rethrown rather than delivered
            // downstream.
            Exceptions.throwIfFatal(e);
            // Upstream is disposed before onError so no further values arrive. onError then sets
            // done, which makes later callbacks no-ops.
            upstream.dispose();
            onError(e);
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }
    }


    /**
     * Asynchronous variant. The inherited AtomicInteger is the work-in-progress counter that lets
     * only one run loop execute at a time on the worker.
     */
    public static final class ProgressQueueSubscriber<T> extends AtomicInteger
            implements Observer<T>, Disposable, ProgressCallback, Runnable {

        public final Observer<? super T> downstream;

        public final Consumer<Progress> progressConsumer;

        public final Scheduler.Worker worker;

        /**
         * Hand-off between the threads calling onNext and onProgress and the worker. It holds both
         * T values and Progress objects and is bounded to bufferSize.
         */
        public final Queue<Object> queue;

        public Disposable upstream;
        /**
         * Written before the volatile done is set and read only after done is seen as true, so the
         * worker sees it without further locking.
         */
        public Throwable error;

        public volatile boolean done;

        /**
         * Set by dispose and by each terminal path in run and checkTerminated. isDisposed reports
         * it, and that is what stops the drain loop.
         */
        public volatile boolean cancelled;

        public ProgressQueueSubscriber(Scheduler.Worker worker, Observer<? super T> actual, int bufferSize, Consumer<Progress> progressConsumer) {
            this.downstream = actual;
            this.worker = worker;
            this.progressConsumer = progressConsumer;
            this.queue = new LinkedBlockingQueue<>(bufferSize);
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onProgress(int progress, long currentSize, long totalSize) {
            if (done) {
                return;
            }
            // Progress goes through the same queue as values, so their relative order is kept on
            // the worker.
            enqueue(new Progress(progress, currentSize, totalSize));
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            enqueue(t);
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            error = t;
            done = true;
            // run emits the stored error as soon as it sees done, even while values are still
            // queued.
            drain();
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            // Completion waits for the queue: run calls onComplete only once done is set and the
            // queue is empty.
            drain();
        }

        // 队列已满时丢弃最早的元素
        public final void enqueue(Object value) {
            // On a full LinkedBlockingQueue, offer returns false, so the head is polled until
            // there is room. For example, with bufferSize 2 and [p1, v1] queued, enqueue(p2)
            // leaves [v1, p2]. Values can be dropped this way as well as progress.
            while (!queue.offer(value)) {
                queue.poll();
            }
            drain();
        }

        @Override
        public boolean isDisposed() {
            return cancelled;
        }

        @Override
        public void dispose() {
            // The cancelled check makes repeated dispose calls do nothing.
            if (!cancelled) {
                cancelled = true;
                upstream.dispose();
                worker.dispose();
                // If no drain is running (the counter was 0), the queue is cleared here. Otherwise
                // the running loop sees cancelled in checkTerminated and clears it. The increment
                // also leaves the counter non-zero, so later drain calls schedule nothing.
                if (getAndIncrement() == 0) {
                    queue.clear();
                }
            }
        }

        public void drain() {
            // Only the call that moves the counter from 0 schedules run. Every other call just
            // increments the counter, which tells the running loop to make another pass.
            if (getAndIncrement() == 0) {
                worker.schedule(this);
            }
        }

        /**
         * Returns true when the loop must stop. d is done as read before polling, and empty tells
         * whether that poll found nothing. An error is emitted at once and queued items are
         * discarded, while completion waits for empty. Both paths set cancelled and dispose the
         * worker.
         */
        public boolean checkTerminated(boolean d, boolean empty, Observer<? super T> a) {
            if (isDisposed()) {
                queue.clear();
                return true;
            }
            if (d) {
                Throwable e = error;
                if (e != null) {
                    cancelled = true;
                    queue.clear();
                    a.onError(e);
                    worker.dispose();
                    return true;
                } else if (empty) {
                    cancelled = true;
                    a.onComplete();
                    worker.dispose();
                    return true;
                }
            }
            return false;
        }

        @Override
        public void run() {
            // Counts the drain requests this pass accounts for. It starts at 1 for the increment
            // that scheduled run.
            int missed = 1;

            final Queue<Object> q = queue;
            final Observer<? super T> a = downstream;

            for (; ; ) {

                if (checkTerminated(done, q.isEmpty(), a)) {
                    return;
                }

                while (true) {
                    // done is read before poll. Every item is enqueued before done is set, so d
                    // true together with an empty poll means nothing more can arrive.
                    boolean d = done;
                    try {
                        Object t = q.poll();
                        boolean empty = t == null;

                        if (checkTerminated(d, empty, a)) {
                            return;
                        }

                        if (empty) {
                            break;
                        }
                        // 进度与数据共用同一队列，进度交给回调处理
                        if (t instanceof Progress) {
                            progressConsumer.accept((Progress) t);
                        } else {
                            // Anything that is not a Progress is cast to T unchecked.
                            a.onNext((T) t);
                        }
                    } catch (Throwable ex) {
                        // An exception from the consumer or from downstream onNext ends the
                        // subscription: upstream is cancelled, the queue is cleared, the error is
                        // delivered and the worker is disposed.
                        Exceptions.throwIfFatal(ex);
                        cancelled = true;
                        upstream.dispose();
                        q.clear();
                        a.onError(ex);
                        worker.dispose();
                        return;
                    }
                }

                // Subtracts the requests this pass handled. A non-zero result means drain was
                // called during the pass. For example, a counter of 3 gives addAndGet(-1) = 2, so
                // the loop runs again, and then addAndGet(-2) = 0 ends it.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }
    }
}

// Stand-in for RxLife's ObservableLife: subscribes to the Observable and disposes the subscription on ON_DESTROY
// of the LifecycleOwner (at once if it is already destroyed).
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ObservableLife<T> {
    private static Scheduler mainThread;

    private final Observable<T> upstream;
    private final LifecycleOwner owner;

    ObservableLife(Observable<T> upstream, LifecycleOwner owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    public Disposable subscribe() {
        return subscribe(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }

    public Disposable subscribe(Consumer<? super T> onNext) {
        return subscribe(onNext, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribe(onNext, onError, Functions.EMPTY_ACTION);
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        Lifecycle lifecycle = owner.getLifecycle();
        LifecycleEventObserver[] observer = new LifecycleEventObserver[1];
        Disposable disposable = upstream.doFinally(() -> removeObserver(lifecycle, observer[0]))
                .subscribe(onNext, onError, onComplete);
        observer[0] = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                disposable.dispose();
                source.getLifecycle().removeObserver(observer[0]);
            }
        };
        onMain(() -> {
            if (disposable.isDisposed()) return;
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) disposable.dispose();
            else lifecycle.addObserver(observer[0]);
        });
        return disposable;
    }

    private static void removeObserver(Lifecycle lifecycle, LifecycleEventObserver observer) {
        if (observer != null) onMain(() -> lifecycle.removeObserver(observer));
    }

    /** A Scheduler that runs its work on the main thread's Looper. */
    static synchronized Scheduler mainThread() {
        if (mainThread == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            mainThread = Schedulers.from(handler::post);
        }
        return mainThread;
    }

    // Lifecycle observers are added and removed on the main thread.
    private static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}

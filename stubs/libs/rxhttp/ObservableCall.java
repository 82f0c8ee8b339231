// Stand-in for RxHttp's ObservableCall: an RxJava Observable that sends the request on the io scheduler when
// subscribed and emits the parsed result; with onMainProgress, progress and the result come on the main thread.
package rxhttp;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.Response;
import rxhttp.wrapper.CallFactory;
import rxhttp.wrapper.callback.ProgressCallback;
import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.parse.Parser;
import rxhttp.wrapper.parse.StreamParser;

/**
 * Subscribing hands the observer its disposable at once and then runs the call on an io thread;
 * disposing cancels the OkHttp call whenever it gets set, and any progress, result or error is
 * dropped once disposed.
 */
public class ObservableCall<T> extends Observable<T> {
    private static Handler main;

    private final CallFactory callFactory;
    private final Parser<T> parser;
    private Consumer<Progress> progressConsumer;

    public ObservableCall(CallFactory callFactory, Parser<T> parser) {
        this.callFactory = callFactory;
        this.parser = parser;
    }

    /** Upload or download progress to consumer; progress and the result are then delivered on the main thread. */
    public ObservableCall<T> onMainProgress(Consumer<Progress> consumer) {
        this.progressConsumer = consumer;
        return this;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        CallDisposable d = new CallDisposable();
        observer.onSubscribe(d);
        Schedulers.io().scheduleDirect(() -> run(observer, d));
    }

    private void run(Observer<? super T> observer, CallDisposable d) {
        if (d.isDisposed()) return;
        final boolean onMain = progressConsumer != null;
        ProgressCallback progress = !onMain ? null : (p, current, total) -> deliver(true, d, () -> {
            try {
                progressConsumer.accept(new Progress(p, current, total));
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
        });
        try {
            if (parser instanceof StreamParser) ((StreamParser<T>) parser).setProgressCallback(progress);
            Call call = callFactory instanceof RxHttp && !(parser instanceof StreamParser)
                    ? ((RxHttp<?, ?>) callFactory).newCall(progress) : callFactory.newCall();
            d.setCall(call);
            T result;
            try (Response response = call.execute()) {
                result = parser.onParse(response);
            }
            deliver(onMain, d, () -> {
                observer.onNext(result);
                observer.onComplete();
            });
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            deliver(onMain, d, () -> observer.onError(e));
        }
    }

    private static void deliver(boolean onMain, CallDisposable d, Runnable r) {
        Runnable guarded = () -> {
            if (!d.isDisposed()) r.run();
        };
        if (onMain) mainHandler().post(guarded);
        else guarded.run();
    }

    private static synchronized Handler mainHandler() {
        if (main == null) main = new Handler(Looper.getMainLooper());
        return main;
    }

    private static final class CallDisposable implements Disposable {
        private volatile boolean disposed;
        private volatile Call call;

        void setCall(Call call) {
            this.call = call;
            if (disposed) call.cancel();
        }

        @Override
        public void dispose() {
            disposed = true;
            Call c = call;
            if (c != null) c.cancel();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}

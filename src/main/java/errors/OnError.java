package errors;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * An RxJava error consumer that receives the error as an ErrorWrapper.
 */
public interface OnError extends Consumer<Throwable> {

    /**
     * Wraps every error before onError, so callers always get a parsed code and message.
     */
    @Override
    default void accept(Throwable throwable) throws Throwable {
        onError(new ErrorWrapper(throwable));
    }

    void onError(ErrorWrapper error);
}

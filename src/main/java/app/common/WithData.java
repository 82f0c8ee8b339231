package app.common;

/** The BooleanExt case of a branch that ran, holding its value. */
public final class WithData<T> extends BooleanExt<T> {
    private final T data;

    public WithData(T data) {
        // Null is kept as given.
        this.data = data;
    }

    public final T getData() {
        return this.data;
    }
}

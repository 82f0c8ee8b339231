package app.common;

/**
 * The Option case that holds a value.
 */
public final class Some<T> extends Option<T> {
    private final T value;

    public Some(T value) {
        // Option receives null; the value lives in this class's own field.
        super(null);
        this.value = value;
    }

    public final T getValue() {
        return this.value;
    }

    /** The held value, under the name the card layouts read it by. */
    public final T getData() {
        // Returns the same value as getValue.
        return this.value;
    }
}

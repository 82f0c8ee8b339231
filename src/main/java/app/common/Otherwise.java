package app.common;

/** The BooleanExt case of a branch that did not run; a stateless singleton, use INSTANCE. */
public final class Otherwise extends BooleanExt<Object> {
    public static final Otherwise INSTANCE = new Otherwise();

    /**
     * Private, so INSTANCE is the only Otherwise.
     */
    private Otherwise() {
    }
}

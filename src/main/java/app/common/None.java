package app.common;

import org.jetbrains.annotations.NotNull;

/**
 * The Option case without a value; a stateless singleton, use INSTANCE.
 */
public final class None extends Option {
    @NotNull
    public static final None INSTANCE = new None();

    /**
     * Private, so INSTANCE is the only None.
     */
    private None() {
        super(null);
    }
}

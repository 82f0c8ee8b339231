package app.config;

import org.jetbrains.annotations.NotNull;

/**
 * Fixed values sent with every request.
 */
public final class PrefKeys {
    /**
     * The platform name sent as pfDevice.
     */
    @NotNull
    public static final String PLATFORM_NAME = "Android";

    /**
     * Private, so this holder of constants is never instantiated.
     */
    private PrefKeys() {
    }
}

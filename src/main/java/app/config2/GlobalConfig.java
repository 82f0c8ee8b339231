/*
 * Keeps one process-wide AppConfig in a static field that every GlobalConfig shares, reached
 * through instance; setConfig must run before getConfig.
 */
package app.config2;

import app.config.AppConfig;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GlobalConfig {

    @NotNull
    public static final GlobalConfig instance = new GlobalConfig();

    public static AppConfig config;

    @NotNull
    public final AppConfig getConfig() {
        AppConfig current;
        current = config;
        // Reading before setConfig throws Kotlin's uninitialized-property exception and never
        // returns null.
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mConfig");
        }
        return current;
    }

    public final void setConfig(@NotNull AppConfig configCur) {
        Intrinsics.checkNotNullParameter(configCur, "config");
        config = configCur;
    }
}

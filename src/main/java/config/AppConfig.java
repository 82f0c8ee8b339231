package config;

import app.common.AppExtKt;

import org.jetbrains.annotations.NotNull;

/**
 * The device fields sent with a login (UserApi).
 */
public final class AppConfig {
    private AppConfig() {
    }

    /** The device's id (AppExtKt.deviceId). */
    @NotNull
    public static String deviceCode() {
        return AppExtKt.deviceId();
    }

    /** Sent as usePl with a login; nothing in the code tells its value, so it is sent empty. */
    @NotNull
    public static String usePl() {
        return "";
    }
}

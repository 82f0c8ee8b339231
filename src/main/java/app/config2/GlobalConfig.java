package app.config2;

import app.config.AppConfig;

import rr.l0_2;

import uu.d_2;

/**
 * Process-wide holder of the app configuration; the static field is shared by every caller, not
 * per instance.
 */
public final class GlobalConfig {

    @d_2
    public static final GlobalConfig instance = new GlobalConfig();

    public static AppConfig config;

    @d_2
    public final AppConfig getConfig() {
        AppConfig current;
        current = config;
        // An unset config reaches l0_2.S before returning, so callers of getConfig never see the
        // null directly.
        if (current == null) {
            l0_2.S("mConfig");
        }
        return current;
    }

    public final void setConfig(@d_2 AppConfig configCur) {
        l0_2.p(configCur, "config");
        config = configCur;
    }
}

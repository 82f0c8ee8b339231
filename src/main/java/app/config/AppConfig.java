package app.config;

import androidx.lifecycle.ViewModelProvider;

import com.zt.commonlib.base.UserAuth;

import app.common.AppExtKt;

/**
 * The app configuration held by GlobalConfig: the view-model factory, the request retry count and
 * timeout, and the login factory used when a request needs a logged-in user.
 */
public final class AppConfig {
    /**
     * Each field stays null until its setter runs; the getters then return null.
     */
    private ViewModelProvider.Factory viewModelFactory;
    /**
     * Boxed, so null stands for not set, and callers must allow for it.
     */
    private Integer maxRetries;
    private Integer timeoutSeconds;
    private UserAuth loginFactory;

    /**
     * The device code sent with a login: the id derived from the device's build properties.
     */
    public static String deviceCode() {
        // Derived on each call; nothing is cached here.
        return AppExtKt.deviceId();
    }

    /**
     * The platform sent with a login as usePl.
     */
    public static String usePl() {
        // The constant PrefKeys.PLATFORM_NAME, sent as usePl.
        return PrefKeys.PLATFORM_NAME;
    }

    /**
     * The package of the live app that the home page's live item opens when it is installed (else
     * its web page, Url.moBangLive). Nothing in the code names it; this is the name chosen here.
     */
    public static String moBangPackage() {
        return "com.mobang.live";
    }

    /** The live app's package, as moBangPackage(). */
    public static String packageName() {
        return moBangPackage();
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        return this.viewModelFactory;
    }

    public final void setViewModelFactory(ViewModelProvider.Factory viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }

    public final Integer getMaxRetries() {
        return this.maxRetries;
    }

    public final void setMaxRetries(Integer maxRetries) {
        this.maxRetries = maxRetries;
    }

    public final Integer getTimeoutSeconds() {
        return this.timeoutSeconds;
    }

    public final void setTimeoutSeconds(Integer timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }

    public final UserAuth getLoginFactory() {
        return this.loginFactory;
    }

    public final void setLoginFactory(UserAuth loginFactory) {
        this.loginFactory = loginFactory;
    }
}

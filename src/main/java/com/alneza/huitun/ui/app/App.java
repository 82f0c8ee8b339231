/*
 * Application entry point that sets app-wide defaults and starts shared services. The constructor
 * installs the default pull-to-refresh header and footer creators before any activity exists.
 * onCreate stores a shared configuration and starts the HTTP manager. It then picks the accepted
 * or not-accepted setup path from a stored agreement flag. Afterwards it registers the status-bar
 * lifecycle callbacks, the tracker, LitePal and, only for a matching app code, the language
 * manager.
 */
package com.alneza.huitun.ui.app;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alneza.huitun.network.LoginFactory;
import com.alneza.huitun.network.RxHttpManager;
import com.zt.commonlib.base.BaseApplication;
import com.zt.commonlib.base.ViewModelFactory;

import app.config.AppConfig;
import app.config.ProjectConfig;

import app.common.DefaultLocaleSource;
import app.common.Option;
import app.common.Some;

import kotlin.NoWhenBranchMatchedException;

import lm.Tracker;
import lm.TrackerListener;

import app.media.KvStore;

import org.litepal.LitePal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.config2.GlobalConfig;

import language.LanguageManager;

public final class App extends BaseApplication {
    // Whether the user agreement has been accepted, read once on first use
    public final Lazy agreementState = LazyKt.lazy(() -> agreementState_delegate$lambda$2());

    public App() {
        // Registered in the constructor so these creators are in place before any refresh layout
        // is built; a layout that sets no header of its own gets a new MaterialHeader.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> createRefreshHeader$lambda$0(context, layout));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> createRefreshFooter$lambda$1(context, layout));
    }

    public static final RefreshHeader createRefreshHeader$lambda$0(Context context, RefreshLayout layout) {
        return new MaterialHeader(context);
    }

    public static final RefreshFooter createRefreshFooter$lambda$1(Context context, RefreshLayout layout) {
        // Each default footer is a ClassicsFooter with its drawable size set to 20.
        return new ClassicsFooter(context).setDrawableSize(20.0f);
    }

    /**
     * Reads the stored boolean under the key key_user_agreement from the shared KvStore.
     */
    public static final boolean agreementState_delegate$lambda$2() {
        return KvStore.getBoolean$default(KvStore.INSTANCE, "key_user_agreement", false, 2, null);
    }

    public final void registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityStatusBarCallbacks());
    }

    /**
     * Backed by the lazy field, so the stored flag is read only on the first call and cached; a
     * flag written later is not seen for the rest of the process.
     */
    public final boolean isAgreementAccepted() {
        return ((Boolean) this.agreementState.getValue()).booleanValue();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfig globalConfig = GlobalConfig.instance;
        AppConfig builder = new AppConfig();
        builder.setViewModelFactory(new ViewModelFactory());
        // The same boxed value 2 is used both as the retry limit and as the timeout in seconds.
        Integer integer = 2;
        builder.setMaxRetries(integer);
        builder.setTimeoutSeconds(integer);
        builder.setLoginFactory(new LoginFactory());
        globalConfig.setConfig(builder);
        // Started only after the configuration has been stored in GlobalConfig.
        RxHttpManager.INSTANCE.init(this);
        // Agreement-dependent initialisation runs only once the user agreement was accepted
        Option localeOption;
        if (isAgreementAccepted()) {
            onAgreementAccepted();
            Unit unit = Unit.INSTANCE;
            localeOption = new Some<>(unit);
        } else {
            localeOption = DefaultLocaleSource.INSTANCE;
        }
        // Some means the accepted path has already run, so its value is only read. The default
        // source leads to the not-accepted hook, and any other option type throws.
        if (localeOption instanceof Some) {
            ((Some) localeOption).getValue();
        } else {
            if (!localeOption.equals(DefaultLocaleSource.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            onAgreementNotAccepted();
        }
        registerActivityCallbacks();
        Tracker.getInstance().init(this, 3);
        Tracker.getInstance().addListener(new TrackerListener(this));
        LitePal.initialize(this);
        // This is a substring check, so any app code that contains these digits turns on the
        // language manager.
        if (ProjectConfig.getAppCode().contains("416878")) {
            LanguageManager.getInstance().init(this);
        }
    }
}

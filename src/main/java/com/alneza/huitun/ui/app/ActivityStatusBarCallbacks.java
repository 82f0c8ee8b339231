/*
 * Lifecycle listener that puts each activity's status bar into light mode whenever that activity
 * starts; every other lifecycle callback is left empty.
 */
package com.alneza.huitun.ui.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.jaeger.library.StatusBarUtil;

public final class ActivityStatusBarCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Runs on every start, not only on creation, so the light mode is applied again each time
        // the activity returns to the foreground.
        StatusBarUtil.setLightMode(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }
}

package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zt.commonlib.utils.glideutil.progress.EasyGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor makes for the app's @GlideModule: Glide finds this class by
 * name at start-up, applies EasyGlideModule's options and components, and builds every request
 * manager as the app's GlideRequests (GlideHelper casts to that type).
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final EasyGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        // The context is not needed; the module is built with no arguments.
        appGlideModule = new EasyGlideModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Whether manifest modules are parsed follows EasyGlideModule.
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // No modules are excluded.
        return Collections.emptySet();
    }

    @NonNull
    @Override
    GeneratedRequestManagerFactory getRequestManagerFactory() {
        // Hands out GlideRequests in place of plain RequestManagers, which GlideHelper's cast
        // relies on.
        return new GeneratedRequestManagerFactory();
    }
}

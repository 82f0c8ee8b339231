/*
 * Configures Glide for the whole app: applyOptions sets a disk cache and enlarged memory caches,
 * and registerComponents routes GlideUrl loads through the OkHttp client that ProgressManager
 * exposes. The annotation makes Glide's processor generate an API class named EasyGlideApp from
 * this module.
 */
package com.zt.commonlib.utils.glideutil.progress;

import android.content.Context;

import com.bumptech.glide.annotation.GlideModule;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

import java.io.InputStream;

import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;

import app.glide.ProgressManager;

import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

@GlideModule(glideName = "EasyGlideApp")
public final class EasyGlideModule extends com.bumptech.glide.module.AppGlideModule {

    /**
     * 500 * 1024 * 1024 = 524,288,000 bytes, kept in the app's internal cache directory under the
     * folder name Glide.
     */
    public static final int DISK_CACHE_SIZE = 500 * 1024 * 1024;

    public static final Companion Companion = new Companion();

    @Override
    public boolean isManifestParsingEnabled() {
        // Glide skips scanning the manifest for modules declared there.
        return false;
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "Glide", DISK_CACHE_SIZE));
        // 内存缓存器+图片池缓存器
        MemorySizeCalculator calculator
                = new MemorySizeCalculator.Builder(context).build();
        int defaultMemoryCacheSize = calculator.getMemoryCacheSize();
        int defaultBitmapPoolSize = calculator.getBitmapPoolSize();
        // Both caches scale the device-based defaults by 2.5 and truncate to int, so a default of
        // 20,000,000 bytes becomes 50,000,000.
        builder.setMemoryCache(new LruResourceCache((int) (2.5 * defaultMemoryCacheSize)));
        builder.setBitmapPool(new LruBitmapPool((int) (2.5 * defaultBitmapPoolSize)));
    }

    @Override
    public void registerComponents(
            Context context, Glide glide, Registry registry) {

        ProgressManager progressManager = ProgressManager.INSTANCE;

        // replace drops the default GlideUrl to InputStream loaders, so network images are fetched
        // only through this OkHttp client.
        registry.replace(com.bumptech.glide.load.model.GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(progressManager.getClient()));

    }

    public static final class Companion {

    }
}

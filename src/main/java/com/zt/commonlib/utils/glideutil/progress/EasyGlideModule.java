package com.zt.commonlib.utils.glideutil.progress;

import android.content.Context;

import b6.c_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

import java.io.InputStream;

import k6.k_2;

import l6.h_2;
import l6.i_2;
import l6.l_2;

import app.glide.ProgressManager;

import sm.b_2;

@c_2(glideName = "EasyGlideApp")
public final class EasyGlideModule extends x6.a_2 {

    /**
     * 500 MB: 500 * 1024 * 1024 = 524,288,000 bytes, which still fits in an int.
     */
    public static final int DISK_CACHE_SIZE = 500 * 1024 * 1024;

    public static final Companion Companion = new Companion();

    @Override
    public boolean c() {
        // Returning false means manifest-declared modules are not parsed.
        return false;
    }

    @Override
    public void a(Context context, GlideBuilder builder) {
        builder.j(new h_2(context, "Glide", DISK_CACHE_SIZE));
        // 内存缓存器+图片池缓存器
        l_2 calculator
                = new l_2.a_2(context).a();
        int defaultMemoryCacheSize = calculator.d();
        int defaultBitmapPoolSize = calculator.b();
        // Scales the calculator's default sizes by 2.5, so a 20 MB default becomes 50 MB; the cast
        // truncates any fraction.
        builder.q(new i_2((int) (2.5 * defaultMemoryCacheSize)));
        builder.e(new k_2((int) (2.5 * defaultBitmapPoolSize)));
    }

    @Override
    public void b(
            Context context, Glide glide, Registry registry) {

        ProgressManager progressManager = ProgressManager.INSTANCE;

        // Routes network image loads through the progress manager's client so download progress
        // can be observed.
        registry.y(o6.h_2.class, InputStream.class, new b_2.a_2(progressManager.getClient()));

    }

    public static final class Companion {

    }
}

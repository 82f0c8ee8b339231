package app.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import e.m1_2;
import e.o0_2;
import e.q0_2;

import java.io.File;

/**
 * Static pass-throughs to Glide that return the app's generated request manager type.
 */
public final class GlideHelper {

    /**
     * Annotated for main-thread use and suppresses the visible-for-tests lint because it reaches
     * into Glide's global state.
     */
    @SuppressLint({"VisibleForTests"})
    @m1_2
    public static void tearDown() {
        Glide.d();
    }

    @o0_2
    public static Glide getGlide(@o0_2 Context activity) {
        return Glide.get(activity);
    }

    @q0_2
    public static File getPhotoCacheDir(@o0_2 Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    @q0_2
    public static File getCacheDir(@o0_2 Context context, @o0_2 String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    @SuppressLint({"VisibleForTests"})
    @m1_2
    public static void initWithOptions(@o0_2 Context context, @o0_2 GlideBuilder options) {
        Glide.init(context, options);
    }

    @SuppressLint({"VisibleForTests"})
    @m1_2
    public static void shutDown() {
        Glide.y();
    }

    /**
     * Deprecated because it takes the platform Fragment type; prefer the support-library
     * overloads.
     */
    @Deprecated
    @o0_2
    public static GlideRequests getManagerForActivity(@o0_2 Activity activity) {
        return (GlideRequests)Glide.with(activity);
    }

    @Deprecated
    @o0_2
    public static GlideRequests getManagerForFragment(@o0_2 Fragment fragment) {
        return (GlideRequests)Glide.with(fragment);
    }

    /**
     * The cast to GlideRequests holds only while the generated module supplies that manager type;
     * otherwise it throws ClassCastException.
     */
    @o0_2
    public static GlideRequests getManagerForContext(@o0_2 Context context) {
        return (GlideRequests)Glide.with(context);
    }

    @o0_2
    public static GlideRequests getManagerForView(@o0_2 View view) {
        return (GlideRequests)Glide.with(view);
    }

    @o0_2
    public static GlideRequests getManagerForSupportFragment(@o0_2 androidx.fragment.app.Fragment fragment) {
        return (GlideRequests)Glide.with(fragment);
    }

    @o0_2
    public static GlideRequests getManagerForFragmentActivity(@o0_2 FragmentActivity activity) {
        return (GlideRequests)Glide.with(activity);
    }

    @Deprecated
    @SuppressLint({"VisibleForTests"})
    @m1_2
    public static void initWithGlide(Glide glide) {
        Glide.init(glide);
    }
}

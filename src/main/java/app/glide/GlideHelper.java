/*
 * Thin static pass-throughs to Glide's own static entry points: each forwards its arguments to one
 * Glide call and returns the result, so lifetime and threading rules are Glide's. The
 * request-manager getters cast the result of Glide.with to GlideRequests, which throws
 * ClassCastException if the manager Glide hands back is not that type.
 */
package app.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import androidx.annotation.VisibleForTesting;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public final class GlideHelper {

    @SuppressLint({"VisibleForTests"})
    @VisibleForTesting
    public static void tearDown() {
        // Destroys Glide's singleton so the next get or with builds a new one.
        Glide.tearDown();
    }

    @NonNull
    public static Glide getGlide(@NonNull Context activity) {
        // Builds the singleton on the first call and returns the same object afterwards.
        return Glide.get(activity);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        // Nullable because Glide returns null when it cannot get the app's cache directory.
        return Glide.getPhotoCacheDir(context);
    }

    @Nullable
    public static File getCacheDir(@NonNull Context context, @NonNull String cacheName) {
        // Same lookup, but under the caller's subdirectory name.
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    @SuppressLint({"VisibleForTests"})
    @VisibleForTesting
    public static void initWithOptions(@NonNull Context context, @NonNull GlideBuilder options) {
        Glide.init(context, options);
    }

    @SuppressLint({"VisibleForTests"})
    @VisibleForTesting
    public static void shutDown() {
        Glide.enableHardwareBitmaps();
    }

    @Deprecated
    @NonNull
    public static GlideRequests getManagerForActivity(@NonNull Activity activity) {
        return (GlideRequests)Glide.with(activity);
    }

    @Deprecated
    @NonNull
    public static GlideRequests getManagerForFragment(@NonNull Fragment fragment) {
        return (GlideRequests)Glide.with(fragment);
    }

    @NonNull
    public static GlideRequests getManagerForContext(@NonNull Context context) {
        return (GlideRequests)Glide.with(context);
    }

    @NonNull
    public static GlideRequests getManagerForView(@NonNull View view) {
        // Ties the request to the view's enclosing fragment or activity, falling back to the
        // application.
        return (GlideRequests)Glide.with(view);
    }

    @NonNull
    public static GlideRequests getManagerForSupportFragment(@NonNull androidx.fragment.app.Fragment fragment) {
        return (GlideRequests)Glide.with(fragment);
    }

    @NonNull
    public static GlideRequests getManagerForFragmentActivity(@NonNull FragmentActivity activity) {
        return (GlideRequests)Glide.with(activity);
    }

    @Deprecated
    @SuppressLint({"VisibleForTests"})
    @VisibleForTesting
    public static void initWithGlide(Glide glide) {
        Glide.init(glide);
    }
}

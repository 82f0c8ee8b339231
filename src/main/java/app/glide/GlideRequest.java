package app.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

import r6.q_2;

/**
 * Typed wrapper over RequestBuilder whose overrides only narrow the return type to GlideRequest,
 * so chained calls keep this type. Each override returns what the base call returns, cast; the
 * cast holds only while the base builder returns this same object or a clone of it.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Copy constructor used when switching the transcode type. Settings are taken from the other
     * builder, as p1 does when it moves to File.
     */
    public GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable Object model) {
        // The cast narrows the base result; nothing else is added to the base behaviour.
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    /**
     * Kept as deprecated to match the base signature; it still forwards the URL model unchanged.
     */
    @Override
    @Deprecated
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable URL url) {
        return (GlideRequest<TranscodeType>) super.load(url);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable byte[] bytes) {
        // Byte arrays are forwarded as they are; any extra options the base adds for byte models
        // apply here too.
        return (GlideRequest<TranscodeType>) super.load(bytes);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> r0() {
        // This has no CheckResult, unlike its neighbours, so a caller may ignore the result of
        // this call.
        return (GlideRequest<TranscodeType>) super.r0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> t0(boolean flag) {
        return (GlideRequest<TranscodeType>) super.t0(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> u0() {
        return (GlideRequest<TranscodeType>) super.u0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> v0() {
        return (GlideRequest<TranscodeType>) super.v0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> w0() {
        return (GlideRequest<TranscodeType>) super.w0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> x0() {
        return (GlideRequest<TranscodeType>) super.x0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> z0(@NonNull Transformation<Bitmap> transformation) {
        // Single bitmap transformation; the multi-argument forms are Y0 and Z0.
        return (GlideRequest<TranscodeType>) super.z0(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequest<TranscodeType> A0(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        // The transformation is bound to resourceClass, so the resource type and the
        // transformation's type argument must match.
        return (GlideRequest<TranscodeType>) super.A0(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> C0(int value) {
        return (GlideRequest<TranscodeType>) super.C0(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> override(int width, int height) {
        // Width and height are passed through without any check here; range rules come from the
        // base class.
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> E0(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.E0(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> F0(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.F0(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        // The option and value share type Y, so a mismatched value is rejected when compiling.
        return (GlideRequest<TranscodeType>) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> O0(@NonNull h6.e_2 value) {
        return (GlideRequest<TranscodeType>) super.O0(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> P0(@FloatRange(from = 0.0, to = 1.0) float value) {
        // Annotated to the 0.0 to 1.0 range; values outside it are not checked here.
        return (GlideRequest<TranscodeType>) super.P0(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> Q0(boolean flag) {
        return (GlideRequest<TranscodeType>) super.Q0(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> c1(@Nullable RequestListener<TranscodeType> listener) {
        return (GlideRequest<TranscodeType>) super.c1(listener);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return (GlideRequest<TranscodeType>) super.theme(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
        return (GlideRequest<TranscodeType>) super.apply(options);
    }

    @Override
    @Deprecated
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> Q1(float value) {
        // Deprecated float form, forwarded unchanged to the base.
        return (GlideRequest<TranscodeType>) super.Q1(value);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> n() {
        return (GlideRequest<TranscodeType>) super.n();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> R1(@Nullable RequestBuilder<TranscodeType> request) {
        // Takes a whole builder rather than a float; null is allowed by the annotation.
        return (GlideRequest<TranscodeType>) super.R1(request);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> o() {
        return (GlideRequest<TranscodeType>) super.o();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> requests) {
        // A null list is allowed by the annotation; the base decides what null means.
        return (GlideRequest<TranscodeType>) super.thumbnail(requests);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> p() {
        return (GlideRequest<TranscodeType>) super.p();
    }

    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... requests) {
        // Final so that SafeVarargs is legal on an instance method; without final the annotation
        // would not compile.
        return (GlideRequest<TranscodeType>) super.thumbnail(requests);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> t() {
        return (GlideRequest<TranscodeType>) super.t();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> S0(@IntRange(from = 0L) int value) {
        // Annotated as zero or more; negative values are not checked here.
        return (GlideRequest<TranscodeType>) super.S0(value);
    }

    @Override
    @CheckResult
    public GlideRequest<TranscodeType> clone() {
        // Clone is the way to fork a configured request without changing the original, which is
        // why it keeps the CheckResult marker.
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> T0(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.T0(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        return (GlideRequest<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequest<TranscodeType> V0(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.V0(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> x() {
        return (GlideRequest<TranscodeType>) super.x();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> Y0(@NonNull Transformation<Bitmap>... transformations) {
        // Several bitmap transformations are passed together as varargs, in the order given.
        return (GlideRequest<TranscodeType>) super.Y0(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> y(@NonNull j6.j_2 strategy) {
        return (GlideRequest<TranscodeType>) super.y(strategy);
    }

    @Override
    @Deprecated
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> Z0(@NonNull Transformation<Bitmap>... transformations) {
        // Deprecated varargs form, forwarded unchanged.
        return (GlideRequest<TranscodeType>) super.Z0(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> z() {
        return (GlideRequest<TranscodeType>) super.z();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> options) {
        return (GlideRequest<TranscodeType>) super.transition(options);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> A() {
        return (GlideRequest<TranscodeType>) super.A();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> a1(boolean flag) {
        return (GlideRequest<TranscodeType>) super.a1(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> B(@NonNull q_2 strategy) {
        return (GlideRequest<TranscodeType>) super.B(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> b1(boolean flag) {
        return (GlideRequest<TranscodeType>) super.b1(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequest<TranscodeType>) super.encodeFormat(format);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> D(@IntRange(from = 0L, to = 100L) int value) {
        // Annotated to the 0 to 100 range, which matches a compression quality; it is not checked
        // here.
        return (GlideRequest<TranscodeType>) super.D(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> E(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.E(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> F(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.F(drawable);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> m1(@Nullable RequestBuilder<TranscodeType> request) {
        // No CheckResult here, unlike the other setters in this class.
        return (GlideRequest<TranscodeType>) super.m1(request);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> o1(Object model) {
        return (GlideRequest<TranscodeType>) super.o1(model);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> G(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.G(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> H(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.H(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> I() {
        return (GlideRequest<TranscodeType>) super.I();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> J(@NonNull h6.b_2 value) {
        return (GlideRequest<TranscodeType>) super.J(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> frame(@IntRange(from = 0L) long value) {
        // Annotated as zero or more; the long is passed unchanged.
        return (GlideRequest<TranscodeType>) super.frame(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<File> p1() {
        // This builds a new File-typed request from this one instead of casting, because the
        // transcode type changes. The copy then gets the base's A1 options applied to it.
        return new GlideRequest<>(File.class, this).apply(RequestBuilder.A1);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> z1(@Nullable RequestListener<TranscodeType> listener) {
        return (GlideRequest<TranscodeType>) super.z1(listener);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.load(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable @RawRes @DrawableRes Integer integer) {
        // The Integer must be a raw or drawable resource id, as the annotations require.
        return (GlideRequest<TranscodeType>) super.load(integer);
    }

    /**
     * Root constructor used by GlideRequests.as for every new request.
     */
    public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}

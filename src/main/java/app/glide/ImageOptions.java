package app.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import e.g0_2;
import e.j_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import e.v_2;
import e.x_2;

import h6.b_2;
import h6.e_2;
import h6.g_2;
import h6.l_2;

import r6.q_2;

import z6.a_2;
import z6.i_2;

/**
 * Request options whose builder methods return this type; the shared
 * presets are created lazily and locked.
 */
public final class ImageOptions extends i_2 implements Cloneable {

    /**
     * Preset caches filled on first use by the matching factory method and then shared by every
     * caller.
     */
    public static ImageOptions centerCropOptions;

    public static ImageOptions centerInsideOptions;

    public static ImageOptions circleCropOptions;

    public static ImageOptions fitCenterOptions;

    /**
     * Holds the preset built by the no-argument priority() despite its name.
     */
    public static ImageOptions transitionOptions;

    public static ImageOptions dontAnimateOptions;

    /**
     * Each factory below starts from a fresh instance, so its result is never shared and can be
     * changed further.
     */
    @j_2
    @NonNull
    public static ImageOptions diskCacheStrategy(@NonNull q_2 strategy) {
        return (new ImageOptions()).B(strategy);
    }

    @j_2
    @NonNull
    public static ImageOptions skipMemoryCache(boolean skip) {
        return (new ImageOptions()).Q0(skip);
    }

    @j_2
    @NonNull
    public static ImageOptions overrideSize(int width, int height) {
        return (new ImageOptions()).D0(width, height);
    }

    @j_2
    @NonNull
    public static ImageOptions sizeMultiplier(@x_2(from = 0.0D, to = 1.0D) float sizeMultiplier) {
        return (new ImageOptions()).P0(sizeMultiplier);
    }

    @j_2
    @NonNull
    public static ImageOptions priority(@NonNull com.bumptech.glide.j_2 priority) {
        return (new ImageOptions()).G0(priority);
    }

    @j_2
    @NonNull
    public static ImageOptions placeholderOf(@Nullable Drawable drawable) {
        return (new ImageOptions()).F0(drawable);
    }

    @j_2
    @NonNull
    public static ImageOptions placeholderOf(@v_2 int resourceId) {
        return (new ImageOptions()).E0(resourceId);
    }

    @j_2
    @NonNull
    public static ImageOptions errorOf(@Nullable Drawable drawable) {
        return (new ImageOptions()).F(drawable);
    }

    @j_2
    @NonNull
    public static ImageOptions errorOf(@v_2 int resourceId) {
        return (new ImageOptions()).E(resourceId);
    }

    @j_2
    @NonNull
    public static ImageOptions encodeQuality(@g0_2(from = 0L, to = 100L) int quality) {
        return (new ImageOptions()).D(quality);
    }

    @j_2
    @NonNull
    public static ImageOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
        return (new ImageOptions()).C(format);
    }

    @j_2
    @NonNull
    public static ImageOptions signatureOf(@NonNull e_2 signature) {
        return (new ImageOptions()).O0(signature);
    }

    @j_2
    @NonNull
    public static ImageOptions timeoutOf(@g0_2(from = 0L) int timeout) {
        return (new ImageOptions()).S0(timeout);
    }

    /**
     * Despite the name, this sets a single option value through N0, not a signature.
     */
    @j_2
    @NonNull
    public static <T> ImageOptions signatureOf(@NonNull g_2<T> option, @NonNull T value) {
        return (new ImageOptions()).N0(option, value);
    }

    @j_2
    @NonNull
    public static ImageOptions decodeTypeOf(@NonNull Class<?> type) {
        return (new ImageOptions()).w(type);
    }

    @j_2
    @NonNull
    public static ImageOptions formatOf(@NonNull b_2 format) {
        return (new ImageOptions()).J(format);
    }

    @j_2
    @NonNull
    public static ImageOptions frameOf(@g0_2(from = 0L) long value) {
        return (new ImageOptions()).K(value);
    }

    @j_2
    @NonNull
    public static ImageOptions downsampleOf(@NonNull j6.j_2 strategy) {
        return (new ImageOptions()).y(strategy);
    }

    @j_2
    @NonNull
    public static ImageOptions bitmapTransform(@NonNull l_2<Bitmap> transformation) {
        return (new ImageOptions()).T0(transformation);
    }

    /**
     * The preset is locked with n() before being cached; since it is shared, call clone() before
     * changing it.
     */
    @j_2
    @NonNull
    public static ImageOptions centerCrop(){
        // The null check is not synchronized, so two threads may each build a preset and one
        // result wins; both are equivalent.
        if(centerCropOptions == null){
            centerCropOptions = new ImageOptions().t().n();
        }
        return centerCropOptions;
    }

    @j_2
    @NonNull
    public static ImageOptions centerInside(){
        if(centerInsideOptions == null){
            centerInsideOptions = new ImageOptions().A().n();
        }
        return centerInsideOptions;
    }

    @j_2
    @NonNull
    public static ImageOptions circleCrop(){
        if(circleCropOptions == null){
            circleCropOptions = new ImageOptions().z().n();
        }
        return circleCropOptions;
    }

    @j_2
    @NonNull
    public static ImageOptions fitCenter(){
        if(fitCenterOptions == null){
            fitCenterOptions = new ImageOptions().p().n();
        }
        return fitCenterOptions;
    }

    /**
     * Builds its preset with I(), while the parameterised priority overload calls G0.
     */
    @j_2
    @NonNull
    public static ImageOptions priority(){
        if(transitionOptions == null){
            transitionOptions = new ImageOptions().I().n();
        }
        return transitionOptions;
    }

    @j_2
    @NonNull
    public static ImageOptions dontAnimate(){
        if(dontAnimateOptions == null){
            dontAnimateOptions = new ImageOptions().o().n();
        }
        return dontAnimateOptions;
    }

    /**
     * Not cached; a new instance is returned on each call.
     */
    @j_2
    @NonNull
    public static ImageOptions threadPriority(int priority){
        return (new ImageOptions()).C0(priority);
    }

    /**
     * Clones keep the subclass type, so a copy of a locked preset can be changed without touching
     * the shared one.
     */
    @Override
    @j_2
    public ImageOptions clone() {
        ImageOptions result = (ImageOptions)super.clone();
        return result;
    }

    @Override
    @j_2
    @NonNull
    public ImageOptions m(@NonNull a_2<?> options) {
        ImageOptions result = (ImageOptions)super.m(options);
        return result;
    }

    /**
     * Locks the options; used above to freeze the cached presets.
     */
    @Override
    @NonNull
    public ImageOptions n() {
        ImageOptions result = (ImageOptions)super.n();
        return result;
    }

    @Override
    @j_2
    @NonNull
    public ImageOptions B(@NonNull q_2 strategy) {
        ImageOptions result = (ImageOptions)super.B(strategy);
        return result;
    }

    @Override
    @j_2
    @NonNull
    public ImageOptions w(@NonNull Class<?> resourceClass) {
        ImageOptions result = (ImageOptions)super.w(resourceClass);
        return result;
    }

    @Override
    @j_2
    @NonNull
    public ImageOptions Q0(boolean skip) {
        ImageOptions result = (ImageOptions)super.Q0(skip);
        return result;
    }

    @Override
    @j_2
    @NonNull
    public ImageOptions D0(int width, int height) {
        ImageOptions result = (ImageOptions)super.D0(width, height);
        return result;
    }

    @Override
    @j_2
    @NonNull
    public ImageOptions P0(@x_2(from = 0.0D, to = 1.0D) float sizeMultiplier) {
        ImageOptions result = (ImageOptions)super.P0(sizeMultiplier);
        return result;
    }

    @Override
    @j_2
    @NonNull
    public ImageOptions G0(@NonNull com.bumptech.glide.j_2 priority) {
        ImageOptions result = (ImageOptions)super.G0(priority);
        return result;
    }

    @Override
    @j_2
    @NonNull
    public ImageOptions F0(@Nullable Drawable drawable) {
        ImageOptions result = (ImageOptions)super.F0(drawable);
        return result;
    }

    @Override
    @j_2
    @NonNull
    public ImageOptions E0(@v_2 int resourceId) {
        ImageOptions result = (ImageOptions)super.E0(resourceId);
        return result;
    }

    @Override
    @j_2
    @NonNull
    public ImageOptions F(@Nullable Drawable drawable) {
        ImageOptions result = (ImageOptions)super.F(drawable);
        return result;
    }

    @Override
    @j_2
    @NonNull
    public ImageOptions E(@v_2 int resourceId) {
        ImageOptions result = (ImageOptions)super.E(resourceId);
        return result;
    }

    @Override
    @j_2
    @NonNull
    public ImageOptions H(@Nullable Drawable drawable) {
        ImageOptions result = (ImageOptions)super.H(drawable);
        return result;
    }

    @Override
    @j_2
    @NonNull
    public ImageOptions G(@v_2 int resourceId) {
        ImageOptions result = (ImageOptions)super.G(resourceId);
        return result;
    }

    @Override
    @j_2
    @NonNull
    public ImageOptions t() {
        ImageOptions result = (ImageOptions)super.t();
        return result;
    }

    @Override
    @j_2
    @NonNull
    public <Y> ImageOptions N0(@NonNull g_2<Y> option, @NonNull Y y) {
        ImageOptions result = (ImageOptions)super.N0(option, y);
        return result;
    }

    @Override
    @j_2
    @NonNull
    public ImageOptions y(@NonNull j6.j_2 strategy) {
        ImageOptions result = (ImageOptions)super.y(strategy);
        return result;
    }

    @Override
    @j_2
    @NonNull
    public ImageOptions J(@NonNull b_2 format) {
        ImageOptions result = (ImageOptions)super.J(format);
        return result;
    }

    @Override
    @j_2
    @NonNull
    public ImageOptions K(@g0_2(from = 0L) long frameTimeMicros) {
        ImageOptions result = (ImageOptions)super.K(frameTimeMicros);
        return result;
    }

    @Override
    @j_2
    @NonNull
    public ImageOptions C(@NonNull Bitmap.CompressFormat format) {
        ImageOptions result = (ImageOptions)super.C(format);
        return result;
    }

    @Override
    @j_2
    @NonNull
    public ImageOptions D(@g0_2(from = 0L, to = 100L) int quality) {
        ImageOptions result = (ImageOptions)super.D(quality);
        return result;
    }

    @Override
    @j_2
    @NonNull
    public ImageOptions O0(@NonNull e_2 key) {
        ImageOptions result = (ImageOptions)super.O0(key);
        return result;
    }

    @Override
    @j_2
    @NonNull
    public ImageOptions o() {
        ImageOptions result = (ImageOptions)super.o();
        return result;
    }

    @Override
    @j_2
    @NonNull
    public ImageOptions p() {
        ImageOptions result = (ImageOptions)super.p();
        return result;
    }

    @Override
    @j_2
    @NonNull
    public ImageOptions I() {
        ImageOptions result = (ImageOptions)super.I();
        return result;
    }

    @Override
    @j_2
    @NonNull
    public ImageOptions S0(@g0_2(from = 0L) int timeout) {
        ImageOptions result = (ImageOptions)super.S0(timeout);
        return result;
    }

    @Override
    @j_2
    @NonNull
    public ImageOptions R0(@Nullable Resources.Theme theme) {
        ImageOptions result = (ImageOptions)super.R0(theme);
        return result;
    }

    @Override
    @j_2
    @NonNull
    public <Y> ImageOptions V0(@NonNull Class<Y> resourceClass, @NonNull l_2<Y> transformation) {
        ImageOptions result = (ImageOptions)super.V0(resourceClass, transformation);
        return result;
    }

    @Override
    @j_2
    @NonNull
    public ImageOptions T0(@NonNull l_2<Bitmap> transformation) {
        ImageOptions result = (ImageOptions)super.T0(transformation);
        return result;
    }

    /**
     * Deprecated multi-transformation variant; Y0 takes the same arguments.
     */
    @Override
    @Deprecated
    @SafeVarargs
    @j_2
    @NonNull
    public final ImageOptions Z0(@NonNull l_2<Bitmap>... transformations) {
        ImageOptions result = (ImageOptions)super.Z0(transformations);
        return result;
    }

    @Override
    @SafeVarargs
    @j_2
    @NonNull
    public final ImageOptions Y0(@NonNull l_2<Bitmap>... transformations) {
        ImageOptions result = (ImageOptions)super.Y0(transformations);
        return result;
    }

    @Override
    @j_2
    @NonNull
    public ImageOptions a1(boolean isTransformationRequired) {
        ImageOptions result = (ImageOptions)super.a1(isTransformationRequired);
        return result;
    }

    @Override
    @j_2
    @NonNull
    public ImageOptions b1(boolean isTransformationAllowed) {
        ImageOptions result = (ImageOptions)super.b1(isTransformationAllowed);
        return result;
    }

    @Override
    @j_2
    @NonNull
    public ImageOptions C0(int priority) {
        ImageOptions result = (ImageOptions)super.C0(priority);
        return result;
    }

    @Override
    @j_2
    @NonNull
    public ImageOptions x() {
        ImageOptions result = (ImageOptions)super.x();
        return result;
    }

    @Override
    @j_2
    @NonNull
    public ImageOptions z() {
        ImageOptions result = (ImageOptions)super.z();
        return result;
    }

    @Override
    @j_2
    @NonNull
    public ImageOptions A() {
        ImageOptions result = (ImageOptions)super.A();
        return result;
    }

    @Override
    @j_2
    @NonNull
    public ImageOptions u0() {
        ImageOptions result = (ImageOptions)super.u0();
        return result;
    }

    @Override
    @j_2
    @NonNull
    public ImageOptions v0() {
        ImageOptions result = (ImageOptions)super.v0();
        return result;
    }

    @Override
    @j_2
    @NonNull
    public ImageOptions t0(boolean isScaleOnly) {
        ImageOptions result = (ImageOptions)super.t0(isScaleOnly);
        return result;
    }

    @Override
    @j_2
    @NonNull
    public ImageOptions w0() {
        ImageOptions result = (ImageOptions)super.w0();
        return result;
    }

    @Override
    @j_2
    @NonNull
    public ImageOptions x0() {
        ImageOptions result = (ImageOptions)super.x0();
        return result;
    }

    @Override
    @j_2
    @NonNull
    public <Y> ImageOptions A0(@NonNull Class<Y> resourceClass, @NonNull l_2<Y> transformation) {
        ImageOptions result = (ImageOptions)super.A0(resourceClass, transformation);
        return result;
    }

    @Override
    @j_2
    @NonNull
    public ImageOptions z0(@NonNull l_2<Bitmap> transformation) {
        ImageOptions result = (ImageOptions)super.z0(transformation);
        return result;
    }

    /**
     * Returned cast to ImageOptions like the others, so chained use after this call keeps the
     * subclass type.
     */
    @Override
    @NonNull
    public ImageOptions r0() {
        ImageOptions result = (ImageOptions)super.r0();
        return result;
    }

}

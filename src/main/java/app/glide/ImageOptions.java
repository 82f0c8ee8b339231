package app.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import e.g0_2;
import e.j_2;
import e.o0_2;
import e.q0_2;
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
    @o0_2
    public static ImageOptions diskCacheStrategy(@o0_2 q_2 strategy) {
        return (new ImageOptions()).B(strategy);
    }

    @j_2
    @o0_2
    public static ImageOptions skipMemoryCache(boolean skip) {
        return (new ImageOptions()).Q0(skip);
    }

    @j_2
    @o0_2
    public static ImageOptions overrideSize(int width, int height) {
        return (new ImageOptions()).D0(width, height);
    }

    @j_2
    @o0_2
    public static ImageOptions sizeMultiplier(@x_2(from = 0.0D, to = 1.0D) float sizeMultiplier) {
        return (new ImageOptions()).P0(sizeMultiplier);
    }

    @j_2
    @o0_2
    public static ImageOptions priority(@o0_2 com.bumptech.glide.j_2 priority) {
        return (new ImageOptions()).G0(priority);
    }

    @j_2
    @o0_2
    public static ImageOptions placeholderOf(@q0_2 Drawable drawable) {
        return (new ImageOptions()).F0(drawable);
    }

    @j_2
    @o0_2
    public static ImageOptions placeholderOf(@v_2 int resourceId) {
        return (new ImageOptions()).E0(resourceId);
    }

    @j_2
    @o0_2
    public static ImageOptions errorOf(@q0_2 Drawable drawable) {
        return (new ImageOptions()).F(drawable);
    }

    @j_2
    @o0_2
    public static ImageOptions errorOf(@v_2 int resourceId) {
        return (new ImageOptions()).E(resourceId);
    }

    @j_2
    @o0_2
    public static ImageOptions encodeQuality(@g0_2(from = 0L, to = 100L) int quality) {
        return (new ImageOptions()).D(quality);
    }

    @j_2
    @o0_2
    public static ImageOptions encodeFormatOf(@o0_2 Bitmap.CompressFormat format) {
        return (new ImageOptions()).C(format);
    }

    @j_2
    @o0_2
    public static ImageOptions signatureOf(@o0_2 e_2 signature) {
        return (new ImageOptions()).O0(signature);
    }

    @j_2
    @o0_2
    public static ImageOptions timeoutOf(@g0_2(from = 0L) int timeout) {
        return (new ImageOptions()).S0(timeout);
    }

    /**
     * Despite the name, this sets a single option value through N0, not a signature.
     */
    @j_2
    @o0_2
    public static <T> ImageOptions signatureOf(@o0_2 g_2<T> option, @o0_2 T value) {
        return (new ImageOptions()).N0(option, value);
    }

    @j_2
    @o0_2
    public static ImageOptions decodeTypeOf(@o0_2 Class<?> type) {
        return (new ImageOptions()).w(type);
    }

    @j_2
    @o0_2
    public static ImageOptions formatOf(@o0_2 b_2 format) {
        return (new ImageOptions()).J(format);
    }

    @j_2
    @o0_2
    public static ImageOptions frameOf(@g0_2(from = 0L) long value) {
        return (new ImageOptions()).K(value);
    }

    @j_2
    @o0_2
    public static ImageOptions downsampleOf(@o0_2 j6.j_2 strategy) {
        return (new ImageOptions()).y(strategy);
    }

    @j_2
    @o0_2
    public static ImageOptions bitmapTransform(@o0_2 l_2<Bitmap> transformation) {
        return (new ImageOptions()).T0(transformation);
    }

    /**
     * The preset is locked with n() before being cached; since it is shared, call clone() before
     * changing it.
     */
    @j_2
    @o0_2
    public static ImageOptions centerCrop(){
        // The null check is not synchronized, so two threads may each build a preset and one
        // result wins; both are equivalent.
        if(centerCropOptions == null){
            centerCropOptions = new ImageOptions().t().n();
        }
        return centerCropOptions;
    }

    @j_2
    @o0_2
    public static ImageOptions centerInside(){
        if(centerInsideOptions == null){
            centerInsideOptions = new ImageOptions().A().n();
        }
        return centerInsideOptions;
    }

    @j_2
    @o0_2
    public static ImageOptions circleCrop(){
        if(circleCropOptions == null){
            circleCropOptions = new ImageOptions().z().n();
        }
        return circleCropOptions;
    }

    @j_2
    @o0_2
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
    @o0_2
    public static ImageOptions priority(){
        if(transitionOptions == null){
            transitionOptions = new ImageOptions().I().n();
        }
        return transitionOptions;
    }

    @j_2
    @o0_2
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
    @o0_2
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
    @o0_2
    public ImageOptions m(@o0_2 a_2<?> options) {
        ImageOptions result = (ImageOptions)super.m(options);
        return result;
    }

    /**
     * Locks the options; used above to freeze the cached presets.
     */
    @Override
    @o0_2
    public ImageOptions n() {
        ImageOptions result = (ImageOptions)super.n();
        return result;
    }

    @Override
    @j_2
    @o0_2
    public ImageOptions B(@o0_2 q_2 strategy) {
        ImageOptions result = (ImageOptions)super.B(strategy);
        return result;
    }

    @Override
    @j_2
    @o0_2
    public ImageOptions w(@o0_2 Class<?> resourceClass) {
        ImageOptions result = (ImageOptions)super.w(resourceClass);
        return result;
    }

    @Override
    @j_2
    @o0_2
    public ImageOptions Q0(boolean skip) {
        ImageOptions result = (ImageOptions)super.Q0(skip);
        return result;
    }

    @Override
    @j_2
    @o0_2
    public ImageOptions D0(int width, int height) {
        ImageOptions result = (ImageOptions)super.D0(width, height);
        return result;
    }

    @Override
    @j_2
    @o0_2
    public ImageOptions P0(@x_2(from = 0.0D, to = 1.0D) float sizeMultiplier) {
        ImageOptions result = (ImageOptions)super.P0(sizeMultiplier);
        return result;
    }

    @Override
    @j_2
    @o0_2
    public ImageOptions G0(@o0_2 com.bumptech.glide.j_2 priority) {
        ImageOptions result = (ImageOptions)super.G0(priority);
        return result;
    }

    @Override
    @j_2
    @o0_2
    public ImageOptions F0(@q0_2 Drawable drawable) {
        ImageOptions result = (ImageOptions)super.F0(drawable);
        return result;
    }

    @Override
    @j_2
    @o0_2
    public ImageOptions E0(@v_2 int resourceId) {
        ImageOptions result = (ImageOptions)super.E0(resourceId);
        return result;
    }

    @Override
    @j_2
    @o0_2
    public ImageOptions F(@q0_2 Drawable drawable) {
        ImageOptions result = (ImageOptions)super.F(drawable);
        return result;
    }

    @Override
    @j_2
    @o0_2
    public ImageOptions E(@v_2 int resourceId) {
        ImageOptions result = (ImageOptions)super.E(resourceId);
        return result;
    }

    @Override
    @j_2
    @o0_2
    public ImageOptions H(@q0_2 Drawable drawable) {
        ImageOptions result = (ImageOptions)super.H(drawable);
        return result;
    }

    @Override
    @j_2
    @o0_2
    public ImageOptions G(@v_2 int resourceId) {
        ImageOptions result = (ImageOptions)super.G(resourceId);
        return result;
    }

    @Override
    @j_2
    @o0_2
    public ImageOptions t() {
        ImageOptions result = (ImageOptions)super.t();
        return result;
    }

    @Override
    @j_2
    @o0_2
    public <Y> ImageOptions N0(@o0_2 g_2<Y> option, @o0_2 Y y) {
        ImageOptions result = (ImageOptions)super.N0(option, y);
        return result;
    }

    @Override
    @j_2
    @o0_2
    public ImageOptions y(@o0_2 j6.j_2 strategy) {
        ImageOptions result = (ImageOptions)super.y(strategy);
        return result;
    }

    @Override
    @j_2
    @o0_2
    public ImageOptions J(@o0_2 b_2 format) {
        ImageOptions result = (ImageOptions)super.J(format);
        return result;
    }

    @Override
    @j_2
    @o0_2
    public ImageOptions K(@g0_2(from = 0L) long frameTimeMicros) {
        ImageOptions result = (ImageOptions)super.K(frameTimeMicros);
        return result;
    }

    @Override
    @j_2
    @o0_2
    public ImageOptions C(@o0_2 Bitmap.CompressFormat format) {
        ImageOptions result = (ImageOptions)super.C(format);
        return result;
    }

    @Override
    @j_2
    @o0_2
    public ImageOptions D(@g0_2(from = 0L, to = 100L) int quality) {
        ImageOptions result = (ImageOptions)super.D(quality);
        return result;
    }

    @Override
    @j_2
    @o0_2
    public ImageOptions O0(@o0_2 e_2 key) {
        ImageOptions result = (ImageOptions)super.O0(key);
        return result;
    }

    @Override
    @j_2
    @o0_2
    public ImageOptions o() {
        ImageOptions result = (ImageOptions)super.o();
        return result;
    }

    @Override
    @j_2
    @o0_2
    public ImageOptions p() {
        ImageOptions result = (ImageOptions)super.p();
        return result;
    }

    @Override
    @j_2
    @o0_2
    public ImageOptions I() {
        ImageOptions result = (ImageOptions)super.I();
        return result;
    }

    @Override
    @j_2
    @o0_2
    public ImageOptions S0(@g0_2(from = 0L) int timeout) {
        ImageOptions result = (ImageOptions)super.S0(timeout);
        return result;
    }

    @Override
    @j_2
    @o0_2
    public ImageOptions R0(@q0_2 Resources.Theme theme) {
        ImageOptions result = (ImageOptions)super.R0(theme);
        return result;
    }

    @Override
    @j_2
    @o0_2
    public <Y> ImageOptions V0(@o0_2 Class<Y> resourceClass, @o0_2 l_2<Y> transformation) {
        ImageOptions result = (ImageOptions)super.V0(resourceClass, transformation);
        return result;
    }

    @Override
    @j_2
    @o0_2
    public ImageOptions T0(@o0_2 l_2<Bitmap> transformation) {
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
    @o0_2
    public final ImageOptions Z0(@o0_2 l_2<Bitmap>... transformations) {
        ImageOptions result = (ImageOptions)super.Z0(transformations);
        return result;
    }

    @Override
    @SafeVarargs
    @j_2
    @o0_2
    public final ImageOptions Y0(@o0_2 l_2<Bitmap>... transformations) {
        ImageOptions result = (ImageOptions)super.Y0(transformations);
        return result;
    }

    @Override
    @j_2
    @o0_2
    public ImageOptions a1(boolean isTransformationRequired) {
        ImageOptions result = (ImageOptions)super.a1(isTransformationRequired);
        return result;
    }

    @Override
    @j_2
    @o0_2
    public ImageOptions b1(boolean isTransformationAllowed) {
        ImageOptions result = (ImageOptions)super.b1(isTransformationAllowed);
        return result;
    }

    @Override
    @j_2
    @o0_2
    public ImageOptions C0(int priority) {
        ImageOptions result = (ImageOptions)super.C0(priority);
        return result;
    }

    @Override
    @j_2
    @o0_2
    public ImageOptions x() {
        ImageOptions result = (ImageOptions)super.x();
        return result;
    }

    @Override
    @j_2
    @o0_2
    public ImageOptions z() {
        ImageOptions result = (ImageOptions)super.z();
        return result;
    }

    @Override
    @j_2
    @o0_2
    public ImageOptions A() {
        ImageOptions result = (ImageOptions)super.A();
        return result;
    }

    @Override
    @j_2
    @o0_2
    public ImageOptions u0() {
        ImageOptions result = (ImageOptions)super.u0();
        return result;
    }

    @Override
    @j_2
    @o0_2
    public ImageOptions v0() {
        ImageOptions result = (ImageOptions)super.v0();
        return result;
    }

    @Override
    @j_2
    @o0_2
    public ImageOptions t0(boolean isScaleOnly) {
        ImageOptions result = (ImageOptions)super.t0(isScaleOnly);
        return result;
    }

    @Override
    @j_2
    @o0_2
    public ImageOptions w0() {
        ImageOptions result = (ImageOptions)super.w0();
        return result;
    }

    @Override
    @j_2
    @o0_2
    public ImageOptions x0() {
        ImageOptions result = (ImageOptions)super.x0();
        return result;
    }

    @Override
    @j_2
    @o0_2
    public <Y> ImageOptions A0(@o0_2 Class<Y> resourceClass, @o0_2 l_2<Y> transformation) {
        ImageOptions result = (ImageOptions)super.A0(resourceClass, transformation);
        return result;
    }

    @Override
    @j_2
    @o0_2
    public ImageOptions z0(@o0_2 l_2<Bitmap> transformation) {
        ImageOptions result = (ImageOptions)super.z0(transformation);
        return result;
    }

    /**
     * Returned cast to ImageOptions like the others, so chained use after this call keeps the
     * subclass type.
     */
    @Override
    @o0_2
    public ImageOptions r0() {
        ImageOptions result = (ImageOptions)super.r0();
        return result;
    }

}

/*
 * Subclasses Glide's RequestOptions so that chained setters keep the ImageOptions type and app
 * code can pass results straight to requests. The xxxOf factories each start from a new instance
 * and apply one setting, so each call gives an independent, editable object. The transform presets
 * live in public static fields, filled on first use and built with autoClone, so builder calls on
 * a preset hand back a modified copy while the cached object stays as built. Each instance
 * override delegates to the superclass and casts its return value.
 */
package app.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.IntRange;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options whose builder methods return this type; the shared
 * presets are created lazily and locked.
 */
public final class ImageOptions extends RequestOptions implements Cloneable {

    /**
     * Filled by centerCropTransform on its first call and null until then; assigning null here
     * makes the next call rebuild it.
     */
    public static ImageOptions centerCropOptions;

    /**
     * Cache for centerInsideTransform, with the same lifecycle as centerCropOptions.
     */
    public static ImageOptions centerInsideOptions;

    /**
     * Cache for circleCropTransform.
     */
    public static ImageOptions circleCropOptions;

    /**
     * Cache for fitCenterTransform.
     */
    public static ImageOptions fitCenterOptions;

    /**
     * Cache for the no-argument priority(), holding dontTransform settings.
     */
    public static ImageOptions transitionOptions;

    /**
     * Cache for noAnimation, holding dontAnimate settings.
     */
    public static ImageOptions dontAnimateOptions;

    @CheckResult
    @NonNull
    public static ImageOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy strategy) {
        // DiskCacheStrategy chooses what reaches the disk cache: ALL keeps source data and the
        // transformed result, NONE keeps neither, DATA keeps only the source, RESOURCE keeps only
        // the result, and AUTOMATIC lets Glide pick per data source.
        return (new ImageOptions()).diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    public static ImageOptions skipMemoryCacheOf(boolean skip) {
        // True keeps the result out of the memory cache only; disk caching still follows the disk
        // strategy.
        return (new ImageOptions()).skipMemoryCache(skip);
    }

    @CheckResult
    @NonNull
    public static ImageOptions overrideSize(int width, int height) {
        // Sizes are in pixels and replace the size measured from the view; Glide's
        // Target.SIZE_ORIGINAL on an axis keeps the source's size on that axis.
        return (new ImageOptions()).override(width, height);
    }

    @CheckResult
    @NonNull
    public static ImageOptions sizeMultiplierOf(@FloatRange(from = 0.0D, to = 1.0D) float sizeMultiplier) {
        // Scales the measured target size, so 0.5 on a 400 by 200 view decodes for about 200 by
        // 100. The superclass throws IllegalArgumentException for values below 0 or above 1.
        return (new ImageOptions()).sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    public static ImageOptions priorityOf(@NonNull com.bumptech.glide.Priority priority) {
        return (new ImageOptions()).priority(priority);
    }

    @CheckResult
    @NonNull
    public static ImageOptions placeholderOf(@Nullable Drawable drawable) {
        // Shown while the load is in progress; the int overload takes a drawable resource id
        // instead.
        return (new ImageOptions()).placeholder(drawable);
    }

    @CheckResult
    @NonNull
    public static ImageOptions placeholderOf(@DrawableRes int resourceId) {
        return (new ImageOptions()).placeholder(resourceId);
    }

    @CheckResult
    @NonNull
    public static ImageOptions errorOf(@Nullable Drawable drawable) {
        // Shown when the load fails, and also for a null model when no fallback is set.
        return (new ImageOptions()).error(drawable);
    }

    @CheckResult
    @NonNull
    public static ImageOptions errorOf(@DrawableRes int resourceId) {
        return (new ImageOptions()).error(resourceId);
    }

    @CheckResult
    @NonNull
    public static ImageOptions encodeQualityOf(@IntRange(from = 0L, to = 100L) int quality) {
        // Quality from 0 to 100, used when a transformed bitmap is encoded for the disk cache.
        return (new ImageOptions()).encodeQuality(quality);
    }

    @CheckResult
    @NonNull
    public static ImageOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
        // Format used for that same encoding; for example, PNG keeps alpha and JPEG drops it.
        return (new ImageOptions()).encodeFormat(format);
    }

    @CheckResult
    @NonNull
    public static ImageOptions signatureOf(@NonNull Key signature) {
        // The key becomes part of the cache key, so changing it, for example to a file's
        // modification time, makes earlier cached results miss.
        return (new ImageOptions()).signature(signature);
    }

    @CheckResult
    @NonNull
    public static ImageOptions timeoutOf(@IntRange(from = 0L) int timeout) {
        // Milliseconds, read by loaders that honour Glide's timeout option, such as its HTTP URL
        // fetcher.
        return (new ImageOptions()).timeout(timeout);
    }

    @CheckResult
    @NonNull
    public static <T> ImageOptions signatureOf(@NonNull Option<T> option, @NonNull T value) {
        // Stores one typed Option value for decoders and loaders to read by that option's key.
        return (new ImageOptions()).set(option, value);
    }

    @CheckResult
    @NonNull
    public static ImageOptions decodeTypeOf(@NonNull Class<?> type) {
        // Forces the load to produce this resource class, such as Bitmap or GifDrawable.
        return (new ImageOptions()).decode(type);
    }

    @CheckResult
    @NonNull
    public static ImageOptions formatOf(@NonNull DecodeFormat format) {
        // Preferred decode config: PREFER_RGB_565 uses 2 bytes per pixel against 4 for ARGB_8888,
        // which halves memory for images without alpha.
        return (new ImageOptions()).format(format);
    }

    @CheckResult
    @NonNull
    public static ImageOptions frameOf(@IntRange(from = 0L) long value) {
        // Frame time in microseconds for video sources; 1000000 takes the frame about one second
        // in.
        return (new ImageOptions()).frame(value);
    }

    @CheckResult
    @NonNull
    public static ImageOptions downsampleOf(@NonNull com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        // Decides how the decoder scales the source toward the target size, before any
        // transformation runs.
        return (new ImageOptions()).downsample(strategy);
    }

    @CheckResult
    @NonNull
    public static ImageOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
        // Sets one bitmap transformation and marks transformation as required, so types that
        // cannot be transformed fail instead of loading untransformed.
        return (new ImageOptions()).transform(transformation);
    }

    @CheckResult
    @NonNull
    public static ImageOptions centerCropTransform(){
        if(centerCropOptions == null){
            // Center crop scales the image until both sides cover the target, then trims the rest:
            // a 400 by 200 image going into 100 by 100 scales to 200 by 100 and loses 50 pixels on
            // each side.
            centerCropOptions = new ImageOptions().centerCrop().autoClone();
        }
        return centerCropOptions;
    }

    @CheckResult
    @NonNull
    public static ImageOptions centerInsideTransform(){
        if(centerInsideOptions == null){
            // Shrinks only images larger than the target and keeps the aspect ratio, so a 50 by 50
            // image in a 100 by 100 target stays 50 by 50.
            centerInsideOptions = new ImageOptions().centerInside().autoClone();
        }
        return centerInsideOptions;
    }

    @CheckResult
    @NonNull
    public static ImageOptions circleCropTransform(){
        if(circleCropOptions == null){
            // Center-crops to a square, then masks it to a circle with transparent corners.
            circleCropOptions = new ImageOptions().circleCrop().autoClone();
        }
        return circleCropOptions;
    }

    @CheckResult
    @NonNull
    public static ImageOptions fitCenterTransform(){
        if(fitCenterOptions == null){
            // Scales up or down until the whole image fits, so 400 by 200 going into 100 by 100
            // gives 100 by 50.
            fitCenterOptions = new ImageOptions().fitCenter().autoClone();
        }
        return fitCenterOptions;
    }

    @CheckResult
    @NonNull
    public static ImageOptions priority(){
        if(transitionOptions == null){
            // dontTransform drops any transformations, so this preset loads images without crop or
            // fit transformations.
            transitionOptions = new ImageOptions().dontTransform().autoClone();
        }
        return transitionOptions;
    }

    @CheckResult
    @NonNull
    public static ImageOptions noAnimation(){
        if(dontAnimateOptions == null){
            // dontAnimate turns off transitions such as cross-fade and shows animated images as a
            // still first frame.
            dontAnimateOptions = new ImageOptions().dontAnimate().autoClone();
        }
        return dontAnimateOptions;
    }

    @CheckResult
    @NonNull
    public static ImageOptions threadPriority(int priority){
        return (new ImageOptions()).override(priority);
    }

    @Override
    @CheckResult
    public ImageOptions clone() {
        // The copy starts unlocked and without auto cloning, so it can be edited even when cloned
        // from a locked preset.
        ImageOptions result = (ImageOptions)super.clone();
        return result;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions apply(@NonNull BaseRequestOptions<?> options) {
        // Copies over only the settings that the argument has set; for example, applying
        // centerCropTransform() to options with a placeholder keeps the placeholder and adds the
        // crop.
        ImageOptions result = (ImageOptions)super.apply(options);
        return result;
    }

    @Override
    @NonNull
    public ImageOptions autoClone() {
        // Locks the object but turns setters into clone-then-edit, so they return a new object
        // rather than throw.
        ImageOptions result = (ImageOptions)super.autoClone();
        return result;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        ImageOptions result = (ImageOptions)super.diskCacheStrategy(strategy);
        return result;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions decode(@NonNull Class<?> resourceClass) {
        ImageOptions result = (ImageOptions)super.decode(resourceClass);
        return result;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions skipMemoryCache(boolean skip) {
        ImageOptions result = (ImageOptions)super.skipMemoryCache(skip);
        return result;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions override(int width, int height) {
        ImageOptions result = (ImageOptions)super.override(width, height);
        return result;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions sizeMultiplier(@FloatRange(from = 0.0D, to = 1.0D) float sizeMultiplier) {
        ImageOptions result = (ImageOptions)super.sizeMultiplier(sizeMultiplier);
        return result;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions priority(@NonNull com.bumptech.glide.Priority priority) {
        // Orders this load against other pending loads in Glide's queues.
        ImageOptions result = (ImageOptions)super.priority(priority);
        return result;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions placeholder(@Nullable Drawable drawable) {
        ImageOptions result = (ImageOptions)super.placeholder(drawable);
        return result;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions placeholder(@DrawableRes int resourceId) {
        ImageOptions result = (ImageOptions)super.placeholder(resourceId);
        return result;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions error(@Nullable Drawable drawable) {
        ImageOptions result = (ImageOptions)super.error(drawable);
        return result;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions error(@DrawableRes int resourceId) {
        ImageOptions result = (ImageOptions)super.error(resourceId);
        return result;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions fallback(@Nullable Drawable drawable) {
        // Shown only for a null model; with no fallback set, Glide shows the error drawable
        // instead.
        ImageOptions result = (ImageOptions)super.fallback(drawable);
        return result;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions fallback(@DrawableRes int resourceId) {
        ImageOptions result = (ImageOptions)super.fallback(resourceId);
        return result;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions centerCrop() {
        ImageOptions result = (ImageOptions)super.centerCrop();
        return result;
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> ImageOptions set(@NonNull Option<Y> option, @NonNull Y y) {
        // Setting the same option twice keeps the last value.
        ImageOptions result = (ImageOptions)super.set(option, y);
        return result;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions downsample(@NonNull com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        ImageOptions result = (ImageOptions)super.downsample(strategy);
        return result;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions format(@NonNull DecodeFormat format) {
        ImageOptions result = (ImageOptions)super.format(format);
        return result;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions frame(@IntRange(from = 0L) long frameTimeMicros) {
        ImageOptions result = (ImageOptions)super.frame(frameTimeMicros);
        return result;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        ImageOptions result = (ImageOptions)super.encodeFormat(format);
        return result;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions encodeQuality(@IntRange(from = 0L, to = 100L) int quality) {
        ImageOptions result = (ImageOptions)super.encodeQuality(quality);
        return result;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions signature(@NonNull Key key) {
        ImageOptions result = (ImageOptions)super.signature(key);
        return result;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions dontAnimate() {
        ImageOptions result = (ImageOptions)super.dontAnimate();
        return result;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions fitCenter() {
        ImageOptions result = (ImageOptions)super.fitCenter();
        return result;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions dontTransform() {
        ImageOptions result = (ImageOptions)super.dontTransform();
        return result;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions timeout(@IntRange(from = 0L) int timeout) {
        ImageOptions result = (ImageOptions)super.timeout(timeout);
        return result;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions theme(@Nullable Resources.Theme theme) {
        // Theme used to resolve themed drawable resources, including placeholders given by
        // resource id.
        ImageOptions result = (ImageOptions)super.theme(theme);
        return result;
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> ImageOptions transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        // Applies only to results of resourceClass; other decoded types are left untransformed.
        ImageOptions result = (ImageOptions)super.transform(resourceClass, transformation);
        return result;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions transform(@NonNull Transformation<Bitmap> transformation) {
        ImageOptions result = (ImageOptions)super.transform(transformation);
        return result;
    }

    @Override
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final ImageOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        ImageOptions result = (ImageOptions)super.transforms(transformations);
        return result;
    }

    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final ImageOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        // Combines the transformations into one that runs them in order, so centerCrop followed by
        // a circle crop masks the already cropped image.
        ImageOptions result = (ImageOptions)super.transform(transformations);
        return result;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions useAnimationPool(boolean isTransformationRequired) {
        ImageOptions result = (ImageOptions)super.useAnimationPool(isTransformationRequired);
        return result;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions onlyRetrieveFromCache(boolean isTransformationAllowed) {
        // True makes the load fail instead of fetching the source when nothing usable is cached.
        ImageOptions result = (ImageOptions)super.onlyRetrieveFromCache(isTransformationAllowed);
        return result;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions override(int priority) {
        // Uses one value for both width and height, so 300 asks for 300 by 300 pixels.
        ImageOptions result = (ImageOptions)super.override(priority);
        return result;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions disallowHardwareConfig() {
        // Forbids hardware bitmaps, whose pixels cannot be read and which cannot be drawn on a
        // software canvas.
        ImageOptions result = (ImageOptions)super.disallowHardwareConfig();
        return result;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions circleCrop() {
        ImageOptions result = (ImageOptions)super.circleCrop();
        return result;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions centerInside() {
        ImageOptions result = (ImageOptions)super.centerInside();
        return result;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions optionalCenterCrop() {
        // Optional variant: crops the types that support it and, unlike centerCrop, lets other
        // types load untransformed.
        ImageOptions result = (ImageOptions)super.optionalCenterCrop();
        return result;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions optionalCenterInside() {
        ImageOptions result = (ImageOptions)super.optionalCenterInside();
        return result;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions useUnlimitedSourceGeneratorsPool(boolean isScaleOnly) {
        ImageOptions result = (ImageOptions)super.useUnlimitedSourceGeneratorsPool(isScaleOnly);
        return result;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions optionalCircleCrop() {
        ImageOptions result = (ImageOptions)super.optionalCircleCrop();
        return result;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions optionalFitCenter() {
        ImageOptions result = (ImageOptions)super.optionalFitCenter();
        return result;
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> ImageOptions optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        ImageOptions result = (ImageOptions)super.optionalTransform(resourceClass, transformation);
        return result;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        ImageOptions result = (ImageOptions)super.optionalTransform(transformation);
        return result;
    }

    @Override
    @NonNull
    public ImageOptions lock() {
        // Once locked, setters throw IllegalStateException unless auto cloning is on; clone gives
        // an editable copy.
        ImageOptions result = (ImageOptions)super.lock();
        return result;
    }

}

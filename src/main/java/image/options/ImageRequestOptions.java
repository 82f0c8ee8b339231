/*
 * Holds the settings for one image load. A chained Builder collects the values, and build() copies
 * them into an ImageRequestOptions whose fields are mostly final; the Companion's builder() hands
 * out a fresh Builder to start from. Because the class extends ImageOptions, url, width, height,
 * margin and target stay mutable after build, as do progressListener and thumbnailRequest, while
 * every other value is fixed. The usual order is builder(), then any chained setters in any order,
 * then build(); for the same value the later setter wins. The Glide types are only stored here,
 * and this class applies none of them.
 */
package image.options;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.glide.ProgressListener;

import com.bumptech.glide.load.DecodeFormat;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.bumptech.glide.request.RequestListener;

/**
 * description ：图片请求处理类
 */
public final class ImageRequestOptions extends ImageOptions {

    /**
     * Shared single instance; its builder() method is the usual way to start, and each call
     * returns a new, independent Builder.
     */
    @NotNull
    public static final ImageRequestOptions.Companion companion = new ImageRequestOptions.Companion((DefaultConstructorMarker)null);

    /**
     * Copied from the builder at construction; stays null when the builder never received a
     * drawable.
     */
    @Nullable
    public final Drawable placeholder;

    /**
     * Copied from the builder; stays 0 when it was never set, since int fields default to 0.
     */
    public final int errorResId;

    public final int fallbackResId;

    /**
     * The same array the builder holds, not a copy, so later edits to its elements are visible
     * here; null if transform was never called.
     */
    @Nullable
    public final BitmapTransformation[] transformations;

    /**
     * Shared with the builder in the same way as transformations; null if targets was never
     * called.
     */
    @Nullable
    public final ImageView[] targets;

    public final boolean animated;

    public final boolean circleCrop;

    /**
     * Taken from the builder's width, like the inherited width, so the two start equal; a later
     * setWidth changes only the inherited one. Example: widthAndTransition(300, 200) gives both
     * width and overrideWidth 300.
     */
    public final int overrideWidth;

    /**
     * Taken from the builder's height, the same value the inherited height receives.
     */
    public final int overrideHeight;

    public final boolean skipMemoryCache;

    public final boolean diskCache;

    @Nullable
    public final DecodeFormat cacheStrategy;

    public final boolean preload;

    public final boolean onlyFromCache;

    public final int radius;

    /**
     * Stored as given; hasTransitionDuration treats only positive values as set.
     */
    public final int transitionDuration;

    /**
     * Not final, unlike most fields, so setOnProgressListener can attach or replace a listener
     * after build.
     */
    @Nullable
    public ProgressListener progressListener;

    /**
     * Also mutable, so setThumbnailRequest can swap it after build without touching any other
     * setting.
     */
    @Nullable
    public RequestListener<Drawable> thumbnailRequest;

    public final boolean isDiskCache() {
        return this.diskCache;
    }

    /**
     * The field is final and the constructor sets it to false, so this returns false for every
     * instance.
     */
    public final boolean isOnlyFromCache() {
        return this.onlyFromCache;
    }

    public final boolean isPreload() {
        return this.preload;
    }

    /**
     * True only for strictly positive values: radius 8 gives true, while 0 or -4 give false, so
     * the default 0 reads as not set.
     */
    public final boolean hasRadius() {
        return this.radius > 0;
    }

    public final void setThumbnailRequest(@Nullable RequestListener<Drawable> thumbnailRequest) {
        this.thumbnailRequest = thumbnailRequest;
    }

    public final int getTransitionDuration() {
        return this.transitionDuration;
    }

    public final int getErrorResId() {
        return this.errorResId;
    }

    public final int getFallbackResId() {
        return this.fallbackResId;
    }

    @Nullable
    public final DecodeFormat getCacheStrategy() {
        return this.cacheStrategy;
    }

    public final int getRadius() {
        return this.radius;
    }

    /**
     * Returns the stored array itself, so writing into it changes this object's targets.
     */
    @Nullable
    public final ImageView[] getTargets() {
        return this.targets;
    }

    @Nullable
    public final ProgressListener getProgressListener() {
        return this.progressListener;
    }

    @Nullable
    public final Drawable getPlaceholder() {
        return this.placeholder;
    }

    @Nullable
    public final RequestListener<Drawable> getThumbnailRequest() {
        return this.thumbnailRequest;
    }

    public final void setOnProgressListener(@Nullable ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public final int getOverrideWidth() {
        return this.overrideWidth;
    }

    public final int getOverrideHeight() {
        return this.overrideHeight;
    }

    @Nullable
    public final BitmapTransformation[] getTransformations() {
        return this.transformations;
    }

    /**
     * Example: a duration of 300 gives true, and the default 0 gives false.
     */
    public final boolean hasTransitionDuration() {
        return this.transitionDuration > 0;
    }

    public final boolean isCircleCrop() {
        return this.circleCrop;
    }

    public final boolean isAnimated() {
        return this.animated;
    }

    public final boolean isSkipMemoryCache() {
        return this.skipMemoryCache;
    }

    /**
     * Used by Builder.build(); the marker is ignored and all the work is done by the
     * single-argument constructor.
     */
    public ImageRequestOptions(Builder builder, DefaultConstructorMarker marker) {
        this(builder);
    }

    /**
     * Reads each value from the builder once, so later builder changes never reach the final
     * fields. The builder has no margin and no cache-only option, so those start at 0 and false.
     * The inherited url, width, height, margin and target stay settable through their setters.
     */
    public ImageRequestOptions(Builder builder) {
        // The inherited fields go through their setters, while each final field below has to be
        // assigned exactly once in this constructor or the class would not compile.
        this.setUrl(builder.getUrl());
        this.setWidth(builder.getWidth());
        this.setTarget(builder.getTarget());
        this.setMargin(0);
        this.placeholder = builder.getPlaceholder();
        this.setHeight(builder.getHeight());
        this.errorResId = builder.getErrorResId();
        this.fallbackResId = builder.getFallbackResId();
        this.transformations = builder.getTransformations();
        this.targets = builder.getTargets();
        this.animated = builder.isAnimated();
        this.circleCrop = builder.isCircleCrop();
        this.overrideWidth = builder.getWidth();
        this.overrideHeight = builder.getHeight();
        this.skipMemoryCache = builder.isSkipMemoryCache();
        this.diskCache = builder.isDiskCache();
        this.cacheStrategy = builder.getCacheStrategy();
        this.preload = builder.isPreload();
        this.onlyFromCache = false;
        this.radius = builder.getRadius();
        this.transitionDuration = builder.getTransitionDuration();
        this.progressListener = builder.getProgressListener();
        this.thumbnailRequest = builder.getThumbnailRequest();
    }

    /**
     * Mutable, chainable collector of request settings. Most values have a plain getter and setter
     * plus a chained method that returns this. Both styles write the same field, so they can be
     * mixed and the last write wins. Only the values the ImageRequestOptions constructor reads
     * reach the built options.
     */
    public static final class Builder {
        public int width;

        @Nullable
        public String url;

        public int height;

        public int fallbackHeight;

        @Nullable
        public ImageView target;

        public int fallbackResId;

        public int placeholderResId;

        @Nullable
        public Drawable placeholder;

        public int errorResId;

        public int radius;

        @Nullable
        public ProgressListener progressListener;

        @Nullable
        public RequestListener<Drawable> thumbnailRequest;

        @Nullable
        public BitmapTransformation[] transformations;

        @Nullable
        public ImageView[] targets;

        public int transitionDuration;

        public boolean skipMemoryCache;

        public boolean animated;

        public boolean diskCache;

        public int maxSize;

        /**
         * Holds a DecodeFormat; when none was chosen it stays null and is passed to the built
         * options as null.
         */
        @Nullable
        public DecodeFormat cacheStrategy;

        public final int getWidth() {
            return this.width;
        }

        public final void setWidth(int width) {
            this.width = width;
        }

        @Nullable
        public final String getUrl() {
            return this.url;
        }

        public final void setUrl(@Nullable String url) {
            this.url = url;
        }

        /**
         * Chained form of setUrl; null is accepted and stored.
         */
        @NotNull
        public final ImageRequestOptions.Builder url(@Nullable String url) {
            this.url = url;
            return this;
        }

        public final int getHeight() {
            return this.height;
        }

        public final void setHeight(int height) {
            this.height = height;
        }

        @NotNull
        public final ImageRequestOptions.Builder height(int height) {
            this.height = height;
            return this;
        }

        public final int getFallbackHeight() {
            return this.fallbackHeight;
        }

        public final void setFallbackHeight(int fallbackHeight) {
            this.fallbackHeight = fallbackHeight;
        }

        @NotNull
        public final ImageRequestOptions.Builder fallbackHeight(int fallbackHeight) {
            this.fallbackHeight = fallbackHeight;
            return this;
        }

        @Nullable
        public final ImageView getTarget() {
            return this.target;
        }

        public final void setTarget(@Nullable ImageView target) {
            this.target = target;
        }

        @NotNull
        public final ImageRequestOptions.Builder target(@Nullable ImageView target) {
            this.target = target;
            return this;
        }

        public final int getFallbackResId() {
            return this.fallbackResId;
        }

        public final void setFallbackResId(int fallbackResId) {
            this.fallbackResId = fallbackResId;
        }

        @NotNull
        public final ImageRequestOptions.Builder fallbackResId(int fallbackResId) {
            this.fallbackResId = fallbackResId;
            return this;
        }

        public final int getPlaceholderResId() {
            return this.placeholderResId;
        }

        public final void setPlaceholderResId(int placeholderResId) {
            this.placeholderResId = placeholderResId;
        }

        @NotNull
        public final ImageRequestOptions.Builder placeholderResId(int placeholderResId) {
            this.placeholderResId = placeholderResId;
            return this;
        }

        @Nullable
        public final Drawable getPlaceholder() {
            return this.placeholder;
        }

        public final void setPlaceholder(@Nullable Drawable placeholder) {
            this.placeholder = placeholder;
        }

        @NotNull
        public final ImageRequestOptions.Builder placeholder(@Nullable Drawable placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public final int getErrorResId() {
            return this.errorResId;
        }

        public final void setErrorResId(int errorResId) {
            this.errorResId = errorResId;
        }

        @NotNull
        public final ImageRequestOptions.Builder errorResId(int errorResId) {
            this.errorResId = errorResId;
            return this;
        }

        public final int getRadius() {
            return this.radius;
        }

        public final void setRadius(int radius) {
            this.radius = radius;
        }

        @NotNull
        public final ImageRequestOptions.Builder radius(int radius) {
            this.radius = radius;
            return this;
        }

        @Nullable
        public final ProgressListener getProgressListener() {
            return this.progressListener;
        }

        /**
         * Named setOnProgressListener rather than setProgressListener; the chained
         * progressListener method writes the same field.
         */
        public final void setOnProgressListener(@Nullable ProgressListener progressListener) {
            this.progressListener = progressListener;
        }

        @NotNull
        public final ImageRequestOptions.Builder progressListener(@Nullable ProgressListener progressListener) {
            this.progressListener = progressListener;
            return this;
        }

        @Nullable
        public final RequestListener<Drawable> getThumbnailRequest() {
            return this.thumbnailRequest;
        }

        public final void setThumbnailRequest(@Nullable RequestListener<Drawable> thumbnailRequest) {
            this.thumbnailRequest = thumbnailRequest;
        }

        @NotNull
        public final ImageRequestOptions.Builder thumbnailRequest(@Nullable RequestListener<Drawable> thumbnailRequest) {
            this.thumbnailRequest = thumbnailRequest;
            return this;
        }

        @Nullable
        public final BitmapTransformation[] getTransformations() {
            return this.transformations;
        }

        public final void setTransformations(@Nullable BitmapTransformation[] transformations) {
            this.transformations = transformations;
        }

        /**
         * Stores the varargs array itself, so a second call replaces the earlier transformations
         * instead of adding to them. Calling transform() with no arguments stores an empty array,
         * not null, and a null array is rejected by the parameter check before anything is stored.
         */
        @NotNull
        public final ImageRequestOptions.Builder transform(@NotNull BitmapTransformation... transformation) {
            Intrinsics.checkNotNullParameter(transformation, "transformation");
            this.transformations = transformation;
            return this;
        }

        @Nullable
        public final ImageView[] getTargets() {
            return this.targets;
        }

        public final void setTargets(@Nullable ImageView[] targets) {
            this.targets = targets;
        }

        /**
         * Follows the same rules as transform: the new array replaces any earlier one, a call with
         * no arguments stores an empty array, and a null array is rejected.
         */
        @NotNull
        public final ImageRequestOptions.Builder targets(@NotNull ImageView... imageViews) {
            Intrinsics.checkNotNullParameter(imageViews, "imageViews");
            this.targets = imageViews;
            return this;
        }

        public final int getTransitionDuration() {
            return this.transitionDuration;
        }

        public final void setTransitionDuration(int transitionDuration) {
            this.transitionDuration = transitionDuration;
        }

        /**
         * The only chained method for width or transitionDuration, so the two are set together.
         * Example: widthAndTransition(300, 200) stores width 300 and duration 200, and the built
         * options then report hasTransitionDuration() as true.
         */
        @NotNull
        public final ImageRequestOptions.Builder widthAndTransition(int width, int transitionDuration) {
            this.width = width;
            this.transitionDuration = transitionDuration;
            return this;
        }

        public final boolean isSkipMemoryCache() {
            return this.skipMemoryCache;
        }

        public final void setSkipMemoryCache(boolean skipMemoryCache) {
            this.skipMemoryCache = skipMemoryCache;
        }

        @NotNull
        public final ImageRequestOptions.Builder skipMemoryCache(boolean skipMemoryCache) {
            this.skipMemoryCache = skipMemoryCache;
            return this;
        }

        public final boolean isAnimated() {
            return this.animated;
        }

        public final void setAnimated(boolean animated) {
            this.animated = animated;
        }

        @NotNull
        public final ImageRequestOptions.Builder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        public final boolean isDiskCache() {
            return this.diskCache;
        }

        public final void setDiskCache(boolean diskCache) {
            this.diskCache = diskCache;
        }

        @NotNull
        public final ImageRequestOptions.Builder diskCache(boolean diskCache) {
            this.diskCache = diskCache;
            return this;
        }

        public final int getMaxSize() {
            return this.maxSize;
        }

        public final void setMaxSize(int maxSize) {
            this.maxSize = maxSize;
        }

        @NotNull
        public final ImageRequestOptions.Builder maxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        @Nullable
        public final DecodeFormat getCacheStrategy() {
            return this.cacheStrategy;
        }

        public final void setCacheStrategy(@Nullable DecodeFormat cacheStrategy) {
            this.cacheStrategy = cacheStrategy;
        }

        @NotNull
        public final ImageRequestOptions.Builder cacheStrategy(@Nullable DecodeFormat cacheStrategy) {
            this.cacheStrategy = cacheStrategy;
            return this;
        }

        public final boolean isPreload() {
            return this.preload;
        }

        public final void setPreload(boolean preload) {
            this.preload = preload;
        }

        @NotNull
        public final ImageRequestOptions.Builder preload(boolean preload) {
            this.preload = preload;
            return this;
        }

        public final boolean isCircleCrop() {
            return this.circleCrop;
        }

        public final void setCircleCrop(boolean circleCrop) {
            this.circleCrop = circleCrop;
        }

        @NotNull
        public final ImageRequestOptions.Builder circleCrop(boolean circleCrop) {
            this.circleCrop = circleCrop;
            return this;
        }

        public final boolean isDontAnimate() {
            return this.dontAnimate;
        }

        public final void setDontAnimate(boolean dontAnimate) {
            this.dontAnimate = dontAnimate;
        }

        @NotNull
        public final ImageRequestOptions.Builder dontAnimate(boolean dontAnimate) {
            this.dontAnimate = dontAnimate;
            return this;
        }

        /**
         * Declared after their accessors, which Java allows; each stays false until a setter runs.
         */
        public boolean preload;

        public boolean circleCrop;

        public boolean dontAnimate;

        /**
         * Creates a new ImageRequestOptions on every call, so one builder can produce several
         * independent option objects. Each one snapshots the current values, although arrays and
         * listeners are shared by reference.
         */
        @NotNull
        public final ImageRequestOptions build() {
            return new ImageRequestOptions(this, (DefaultConstructorMarker)null);
        }
    }
    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns a new Builder every time, with all fields at their defaults: ints 0, booleans
         * false and references null.
         */
        @NotNull
        public final ImageRequestOptions.Builder builder() {
            return new ImageRequestOptions.Builder();
        }

        /**
         * Matches the static field initializer; it only delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}

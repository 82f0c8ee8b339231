/*
 * Keeps a stack of image layers in a custom ViewGroup and lets the user select, move, resize and
 * pinch-scale the foreground layers. The layers list holds LayerItem records from bottom to top,
 * and onMeasure and onLayout size and place each child view from its record. dispatchDraw paints a
 * border and four corner handles over the selected layer. onTouchEvent picks a layer on touch-down
 * through findLayerAt and isHandleHit, which both compute the fit-center rectangle of the drawn
 * image, then edits the record on each move and calls requestLayout. Foreground records are turned
 * into IndicatorState lists for onLayerChanged, and restoreLayers and loadResourceLayers rebuild
 * the layers from such lists, keeping the undraggable background record at index 0.
 */
package com.alneza.huitun.ui.live.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import kotlin.ranges.RangesKt;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.alneza.huitun.bean.lite.ResourceRoomBean;

import kotlin.sequences.SequencesKt;

import androidx.core.view.ViewGroupKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import state.IndicatorState;

import kotlin.collections.CollectionsKt;

/**
 * 自定义图层容器：背景图层位于最底层，其余为前景图层。
 * 单击前景图层将其选中，选中时绘制边框与四角控制点；
 * 选中后拖动内容可移动，拖动控制点可调整大小，双指可缩放。
 * 背景图层不可拖动，因此不会被选中。
 */
public final class LayerView extends ViewGroup {

    // 拖动模式常量
    public static final int MODE_NONE                = 0;
    /**
     * The MODE_ values are stored in dragMode; isHandleHit and onTouchEvent also use the bare
     * numbers 3 to 6 for the four corner modes.
     */
    public static final int MODE_MOVE                = 1;
    public static final int MODE_SCALE               = 2;
    public static final int MODE_RESIZE_TOP_LEFT     = 3;
    public static final int MODE_RESIZE_TOP_RIGHT    = 4;
    public static final int MODE_RESIZE_BOTTOM_LEFT  = 5;
    public static final int MODE_RESIZE_BOTTOM_RIGHT = 6;

    /**
     * Companion declares no members of its own.
     */
    @NotNull
    public static final LayerView.Companion Companion = new LayerView.Companion((DefaultConstructorMarker)null);

    /**
     * Records are kept in drawing order with index 0 lowest: setBackground inserts at index 0 and
     * the other methods append, so the last item is on top and findLayerAt walks the list in
     * reverse.
     */
    @NotNull
    public final List<LayerItem> layers;
    /**
     * 当前正在拖动的图层
     */
    @Nullable
    public LayerItem activeLayer;

    // 拖动模式
    public int dragMode;
    /**
     * 背景图层。背景图层不高亮显示，绘制时不显示边框或控制点
     */
    @Nullable
    public LayerItem backgroundLayer;
    /**
     * Distance in pixels between the first two pointers at the previous pinch step; MODE_SCALE
     * divides by it and then replaces it, so each move scales against the last event rather than
     * the start of the gesture.
     */
    public float pinchDistance;

    /**
     * Last touch point; every single-finger drag mode takes its delta from here and then moves it
     * to the current point.
     */
    @NotNull
    public PointF lastTouch;

    /**
     * White stroke paint of width 4 for the selection border, set up in the three-argument
     * constructor.
     */
    @NotNull
    public final Paint borderPaint;

    /**
     * White fill paint for the four corner handle circles.
     */
    @NotNull
    public final Paint handlePaint;

    /**
     * Radius of the drawn handle circles, 20 px.
     */
    public final float handleRadius;
    /**
     * Half the side of the square hit area around each corner: with 60, a corner at (100, 100)
     * accepts touches from (40, 40) to (160, 160), far wider than the 20 px circle that is drawn.
     */
    public final float hitTolerance;
    /**
     * Gets the foreground data from getLayerData when a gesture on a draggable layer ends and at
     * the end of loadResourceLayers; when null, nobody is told.
     */
    @Nullable
    public Function1<? super List<IndicatorState>, Unit> onLayerChanged;

    @JvmOverloads
    public LayerView(@NotNull Context context) {
        // Mask 6 sets bits 2 and 4, so the masked constructor passes null attrs and defStyle 0.
        this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
    }

    /**
     * 添加图层（置于图层列表末尾，即为前景）
     *
     * @param view 内容视图
     * @param time 图层对应的资源 id
     * @param w 视图宽度
     * @param h 视图高度
     */
    public final void addLayer(@NotNull View view, long time, int w, int h) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Centres the layer in the current view size: in a 1080x1920 view a 400x300 layer starts
        // at (340, 810). Mask 416 sets bits 32, 128 and 256, so rotation becomes 0, selected false
        // and draggable true, whatever literals are passed. Before the first layout, getWidth and
        // getHeight are 0 and the offsets come out negative.
        LayerItem item = new LayerItem(view,
                (float) (this.getWidth() - w) / 2.0F,
                (float) (this.getHeight() - h) / 2.0F,
                w,
                h,
                0.0F,
                time,
                false,
                false,
                416,
                (DefaultConstructorMarker) null);
        // The record is appended so the layer draws above all existing ones, and its view is added
        // as the last child to match.
        this.layers.add(item);
        this.addView(view);
        // requestLayout makes onMeasure and onLayout size and place the new child from its record.
        this.requestLayout();
    }

    @Override
    public void dispatchDraw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Children are drawn first, so the border and handles painted below land on top of every
        // layer.
        super.dispatchDraw(canvas);

        // Only selected layers get decoration; a touch that selects a layer clears every other
        // selection first.
        for (LayerItem layer : this.layers) {
            if (layer.isSelected()) {
                // The decoration needs the image's own size, so only ImageView content with a
                // drawable is outlined and any other view is skipped. The bitmap is rebuilt from
                // the drawable on every draw.
                Bitmap bitmap = null;
                View content = layer.getContentView();
                ImageView imgView = content instanceof ImageView ? (ImageView) content : null;
                if (imgView != null) {
                    Drawable drawable = imgView.getDrawable();
                    if (drawable != null) {
                        bitmap = ImageUtils.drawable2Bitmap(drawable);
                    }
                }

                if (bitmap != null) {
                    float bitmapWidth = (float) bitmap.getWidth();
                    float bitmapHeight = (float) bitmap.getHeight();
                    // Fit-center math matching the FIT_CENTER scale type set in
                    // loadResourceLayers: a 400x200 bitmap (ratio 2) in a 300x300 layer (ratio 1)
                    // takes the first branch and is drawn at 300x150.
                    float bitmapRatio = bitmapWidth / bitmapHeight;
                    float layoutWidth = (float) layer.getLayoutWidth();
                    float layoutHeight = (float) layer.getLayoutHeight();
                    float layoutRatio = layoutWidth / layoutHeight;
                    float displayedWidth;
                    float displayedHeight;
                    if (bitmapRatio > layoutRatio) {
                        displayedWidth = layoutWidth;
                        displayedHeight = layoutWidth / bitmapRatio;
                    } else {
                        displayedWidth = layoutHeight * bitmapRatio;
                        displayedHeight = layoutHeight;
                    }

                    // Centres the drawn image in the layer box: in the 300x150 example the image
                    // sits flush with the layer's left edge and starts 75 px below its top.
                    float drawLeft = layer.getLeft() + (layer.getLayoutWidth() - displayedWidth) / 2.0F;
                    float drawTop = layer.getTop() + (layer.getLayoutHeight() - displayedHeight) / 2.0F;
                    float drawRight = drawLeft + displayedWidth;
                    float drawBottom = drawTop + displayedHeight;
                    // A stroke is centred on its path, so insetting by half its width keeps the
                    // whole 4 px border inside the image rectangle.
                    float strokeOff = borderPaint.getStrokeWidth() / 2.0F;
                    canvas.drawRect(drawLeft + strokeOff, drawTop + strokeOff, drawRight - strokeOff, drawBottom - strokeOff, borderPaint);
                    // Handles sit on the exact image corners, not on the inset border, which are
                    // the same points isHandleHit tests.
                    canvas.drawCircle(drawLeft, drawTop, handleRadius, handlePaint);
                    canvas.drawCircle(drawRight, drawTop, handleRadius, handlePaint);
                    canvas.drawCircle(drawLeft, drawBottom, handleRadius, handlePaint);
                    canvas.drawCircle(drawRight, drawBottom, handleRadius, handlePaint);
                }
            }
        }

    }

    // Iterates from the top layer, using the actual drawn image bounds.
    public final LayerItem findLayerAt(float x, float y) {
        // Walking from last to first returns the topmost layer when several overlap the point.
        Iterator iterator = ((Iterable) CollectionsKt.reversed((Iterable) this.layers)).iterator();

        while (iterator.hasNext()) {
            LayerItem layerItem = (LayerItem) iterator.next();
            View content = layerItem.getContentView();
            ImageView imgView = content instanceof ImageView ? (ImageView) content : null;
            Bitmap bitmap = null;
            if (imgView != null) {
                Drawable drawable = imgView.getDrawable();
                if (drawable != null) {
                    bitmap = ImageUtils.drawable2Bitmap(drawable);
                }
            }

            // A layer without an ImageView drawable cannot be hit and is passed over, so the tap
            // falls through to the layers below it.
            if (bitmap == null) {
                continue;
            }

            // Same fit-center rectangle as dispatchDraw, so only the visible image counts and the
            // empty margins of the layer box do not.
            float bitmapRatio = (float) bitmap.getWidth() / (float) bitmap.getHeight();
            float layoutRatio = (float) layerItem.getLayoutWidth() / (float) layerItem.getLayoutHeight();
            float displayedWidth;
            float displayedHeight;
            if (bitmapRatio > layoutRatio) {
                displayedWidth = (float) layerItem.getLayoutWidth();
                displayedHeight = displayedWidth / bitmapRatio;
            } else {
                displayedHeight = (float) layerItem.getLayoutHeight();
                displayedWidth = bitmapRatio * displayedHeight;
            }

            float drawLeft = layerItem.getLeft() + ((float) layerItem.getLayoutWidth() - displayedWidth) / 2.0F;
            float drawTop = layerItem.getTop() + ((float) layerItem.getLayoutHeight() - displayedHeight) / 2.0F;
            float drawRight = drawLeft + displayedWidth;
            float drawBottom = drawTop + displayedHeight;
            // Bounds are inclusive; the background, when it holds an image, is tested last because
            // it sits at index 0.
            if (drawLeft <= x && x <= drawRight && drawTop <= y && y <= drawBottom) {
                return layerItem;
            }
        }

        // null when no layer's drawn image contains the point.
        return null;
    }

    public final float pointerDistance(MotionEvent event) {
        // Euclidean distance between pointers 0 and 1; it is called only from the pinch paths,
        // which start when a second pointer lands.
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt((double) (dx * dx + dy * dy));
    }

    // Checks the corner handle for the given mode against the drawn image bounds.
    public final boolean isHandleHit(float x, float y, LayerItem layer, int mode) {
        Bitmap bitmap = null;
        View content = layer.getContentView();
        ImageView imgView = content instanceof ImageView ? (ImageView) content : null;
        if (imgView != null) {
            Drawable drawable = imgView.getDrawable();
            if (drawable != null) {
                bitmap = ImageUtils.drawable2Bitmap(drawable);
            }
        }

        boolean hit;
        if (bitmap != null) {
            float bitmapWidth = (float) bitmap.getWidth();
            float bitmapHeight = (float) bitmap.getHeight();
            float bitmapRatio = bitmapWidth / bitmapHeight;
            float layoutWidth = (float) layer.getLayoutWidth();
            float layoutHeight = (float) layer.getLayoutHeight();
            float layoutRatio = layoutWidth / layoutHeight;
            float displayedWidth;
            float displayedHeight;
            if (bitmapRatio > layoutRatio) {
                displayedWidth = layoutWidth;
                displayedHeight = layoutWidth / bitmapRatio;
            } else {
                displayedWidth = layoutHeight * bitmapRatio;
                displayedHeight = layoutHeight;
            }

            float drawLeft = layer.getLeft() + (layer.getLayoutWidth() - displayedWidth) / 2.0F;
            float drawTop = layer.getTop() + (layer.getLayoutHeight() - displayedHeight) / 2.0F;
            float drawRight = drawLeft + displayedWidth;
            float drawBottom = drawTop + displayedHeight;
            // Each case tests a square of side 2 × hitTolerance centred on one corner: 3 top-left,
            // 4 top-right, 5 bottom-left, 6 bottom-right. Any other mode gives false.
            switch (mode) {
                case 3:
                    hit = drawLeft - this.hitTolerance <= x && x <= drawLeft + this.hitTolerance && drawTop - this.hitTolerance <= y && y <= drawTop + this.hitTolerance;
                    return hit;
                case 4:
                    hit = drawRight - this.hitTolerance <= x && x <= drawRight + this.hitTolerance && drawTop - this.hitTolerance <= y && y <= drawTop + this.hitTolerance;
                    return hit;
                case 5:
                    hit = drawLeft - this.hitTolerance <= x && x <= drawLeft + this.hitTolerance && drawBottom - this.hitTolerance <= y && y <= drawBottom + this.hitTolerance;
                    return hit;
                case 6:
                    hit = drawRight - this.hitTolerance <= x && x <= drawRight + this.hitTolerance && drawBottom - this.hitTolerance <= y && y <= drawBottom + this.hitTolerance;
                    return hit;
                default:
                    return false;
            }
        }

        // A layer without an ImageView drawable has no handles to hit.
        hit = false;
        return hit;
    }

    @Nullable
    public final LayerItem getBackgroundLayer() {
        return this.backgroundLayer;
    }

    @NotNull
    public final List<IndicatorState> getLayerData() {
        // Keeps every record not equal to backgroundLayer; LayerItem equality compares all nine
        // fields.
        List<LayerItem> foreground = new ArrayList<>();
        for (LayerItem item : this.layers) {
            if (!Intrinsics.areEqual(item, this.backgroundLayer)) {
                foreground.add(item);
            }
        }

        ArrayList<IndicatorState> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(foreground, 10));
        for (LayerItem layer : foreground) {
            // Fields are mapped as follows, and restoreLayers reads them back the same way: id to
            // time, left to width, top to height, layout width to count, layout height to
            // position, rotation to offset. Example: a 300x150 layer at (40, 80) gives width 40,
            // height 80, count 300, position 150.
            IndicatorState indicatorState = new IndicatorState();
            indicatorState.setTime(layer.getId());
            indicatorState.setWidth(layer.getLeft());
            indicatorState.setHeight(layer.getTop());
            indicatorState.setCount(layer.getLayoutWidth());
            indicatorState.setPosition(layer.getLayoutHeight());
            indicatorState.setOffset(layer.getRotationAngle());
            result.add(indicatorState);
        }
        // Each call returns a new list of new IndicatorState objects.
        return result;
    }

    @NotNull
    public final List<LayerItem> getLayers() {
        // The live list is returned, so changes to it change what is laid out, drawn and
        // hit-tested.
        return this.layers;
    }

    @Nullable
    public final Function1<List<IndicatorState>, Unit> getOnLayerChanged() {
        // The cast only narrows the wildcard type; the stored function itself is returned.
        return (Function1<List<IndicatorState>, Unit>) (Function1) this.onLayerChanged;
    }

    public final void restoreLayers(@NotNull List<IndicatorState> data, @NotNull Function1<? super IndicatorState, ? extends View> viewProvider) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
        // Drops every record except the background, then every child view except the background's
        // view, so only the background is left before the rebuild.
        CollectionsKt.removeAll(this.layers, item -> shouldRemoveOnRestore(this, item));
        Iterator children = SequencesKt.filter(ViewGroupKt.getChildren(this), child -> shouldRemoveViewOnRestore(this, child)).iterator();

        while (children.hasNext()) {
            View it = (View) children.next();
            this.removeView(it);
        }

        // viewProvider turns each state into a view; when it returns null, that state is skipped.
        for (IndicatorState layerState : data) {
            View view = viewProvider.invoke(layerState);
            if (view != null) {
                // Reverses getLayerData's mapping. Mask 384 sets bits 128 and 256, so restored
                // layers start unselected and draggable while keeping their stored rotation.
                LayerItem item = new LayerItem(view, layerState.getWidth(), layerState.getHeight(), layerState.getCount(), layerState.getPosition(), layerState.getOffset(), layerState.getTime(), false, false, 384, (DefaultConstructorMarker) null);
                this.layers.add(item);
                this.addView(view);
            }
        }

        // This path only requests layout; it does not call onLayerChanged.
        this.requestLayout();
    }

    public final void loadResourceLayers(@NotNull List<ResourceRoomBean> resources, @NotNull List<IndicatorState> savedLayers) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(savedLayers, "savedLayers");
        // The old foreground records are collected first so that their views can be removed before
        // the records leave the list; the background record and view stay.
        List<LayerItem> oldLayers = new ArrayList<>();
        for (LayerItem item : this.layers) {
            if (!Intrinsics.areEqual(item, this.backgroundLayer)) {
                oldLayers.add(item);
            }
        }

        for (LayerItem old : oldLayers) {
            this.removeView(old.getContentView());
        }

        CollectionsKt.removeAll(this.layers, item -> shouldRemoveOnLoad(this, item));

        // For each resource, the first saved state whose time equals the resource id is used;
        // later duplicates are ignored, and no match leaves saved null.
        for (ResourceRoomBean res : resources) {
            Iterator savedIterator = ((Iterable) savedLayers).iterator();
            Object found;

            do {
                if (!savedIterator.hasNext()) {
                    found = null;
                    break;
                }

                found = savedIterator.next();
            } while (((IndicatorState) found).getTime() != res.getId());

            IndicatorState saved = (IndicatorState) found;
            // The image is decoded from the resource's location path; a resource whose bitmap
            // cannot be loaded gets no layer at all.
            Bitmap bitmap = ImageUtils.getBitmap(res.getLocationPath());
            if (bitmap != null) {
                ImageView imgView = new ImageView(this.getContext());
                imgView.setImageBitmap(bitmap);
                // FIT_CENTER is the scaling that the drawn-bounds math in dispatchDraw,
                // findLayerAt and isHandleHit reproduces.
                imgView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // Without a saved state the layer takes the bitmap's natural size and is centred:
                // a 500x400 bitmap in a 1080x1920 view starts at (290, 760) with rotation 0. Mask
                // 384 keeps the rotation argument and makes the layer unselected and draggable.
                LayerItem layer = new LayerItem(imgView, saved != null ? saved.getWidth() : (float) (this.getWidth() - width) / 2.0F,
                        saved != null ? saved.getHeight() : (float) (this.getHeight() - height) / 2.0F,
                        saved != null ? saved.getCount() : width,
                        saved != null ? saved.getPosition() : height,
                        saved != null ? saved.getOffset() : 0.0F,
                        res.getId(), false, false, 384, (DefaultConstructorMarker) null);
                this.layers.add(layer);
                this.addView(imgView);
            }
        }

        this.requestLayout();
        this.invalidate();
        // Builds one "id=..." string per record, background included, only for the debug log.
        Collection<String> layerIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.layers, 10));
        for (LayerItem item : this.layers) {
            layerIds.add("id=" + item.getId());
        }

        LogUtils.d("Updated layers: " + layerIds);
        // Listeners get the new foreground data straight away, without any touch from the user.
        Function1<? super List<IndicatorState>, Unit> callback = this.onLayerChanged;
        if (callback != null) {
            callback.invoke(this.getLayerData());
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The background is pinned at the origin and laid out at the size onMeasure gave its
        // record.
        LayerItem background = this.backgroundLayer;
        if (background != null) {
            background.setX(0.0F);
            background.setY(0.0F);
            background.getContentView().layout(0, 0, background.getLayoutWidth(), background.getLayoutHeight());
        }

        List<LayerItem> foreground = new ArrayList<>();
        for (LayerItem item : this.layers) {
            if (!Intrinsics.areEqual(item, this.backgroundLayer)) {
                foreground.add(item);
            }
        }

        // Float positions are truncated to whole pixels: a layer at x 10.7 with width 300 is laid
        // out from 10 to 310. The record's rotation is applied to the child view itself.
        for (LayerItem layer : foreground) {
            View content = layer.getContentView();
            int left = (int) layer.getLeft();
            int top = (int) layer.getTop();
            int right = (int) (layer.getLeft() + (float) layer.getLayoutWidth());
            int bottom = (int) (layer.getTop() + (float) layer.getLayoutHeight());
            content.layout(left, top, right, bottom);
            layer.getContentView().setRotation(layer.getRotationAngle());
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure settles this view's own size before the background copies it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        LayerItem background = this.backgroundLayer;
        if (background != null) {
            // The background record is resized to fill the whole view on every measure pass,
            // replacing the size given in setBackground.
            background.setWidth(this.getMeasuredWidth());
            background.setHeight(this.getMeasuredHeight());
            View content = background.getContentView();
            int width = background.getLayoutWidth();
            int height = background.getLayoutHeight();
            // 1073741824 is MeasureSpec.EXACTLY, so each child is forced to exactly its record's
            // size.
            content.measure(MeasureSpec.makeMeasureSpec(width, 1073741824), MeasureSpec.makeMeasureSpec(height, 1073741824));
        }

        List<LayerItem> foreground = new ArrayList<>();
        for (LayerItem item : this.layers) {
            if (!Intrinsics.areEqual(item, this.backgroundLayer)) {
                foreground.add(item);
            }
        }

        for (LayerItem layer : foreground) {
            View content = layer.getContentView();
            // Sizes are clamped to at least 1 px for measuring only; the record keeps its own
            // value.
            int width = RangesKt.coerceAtLeast(layer.getLayoutWidth(), 1);
            int height = RangesKt.coerceAtLeast(layer.getLayoutHeight(), 1);
            content.measure(MeasureSpec.makeMeasureSpec(width, 1073741824), MeasureSpec.makeMeasureSpec(height, 1073741824));
        }
    }

    // Selects the layer under the touch based on the drawn image bounds.
    @Override
    public boolean onTouchEvent(@NotNull MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                LayerItem hit = this.findLayerAt(event.getX(), event.getY());
                // A touch that misses every drawn image may still be on a handle of a selected
                // layer, since handle areas reach up to hitTolerance outside the image; the loop
                // keeps the last selected layer whose handle matches.
                if (hit == null) {
                    for (LayerItem item : layers) {
                        if (item.isSelected() && (isHandleHit(event.getX(), event.getY(), item, 3)
                                || isHandleHit(event.getX(), event.getY(), item, 4)
                                || isHandleHit(event.getX(), event.getY(), item, 5)
                                || isHandleHit(event.getX(), event.getY(), item, 6))) {
                            hit = item;
                        }
                    }
                }
                LayerItem layer = hit;
                // The background is built with draggable false, so a touch on it falls to the else
                // branch like a touch on empty space.
                if (hit != null && layer.isDraggable()) {
                    // A first tap on an unselected layer only selects it and clears every other
                    // selection; no drag starts until the next touch-down on the now selected
                    // layer.
                    if (!layer.isSelected()) {
                        for (LayerItem item : layers) {
                            item.setSelected(false);
                        }
                        layer.setSelected(true);
                        this.dragMode = MODE_NONE;
                        this.activeLayer = null;
                    } else {
                        int mode;
                        // Corners are checked top-left, top-right, bottom-left, bottom-right, and
                        // the first match wins, which decides the mode when a small layer's hit
                        // squares overlap; a touch on none of them moves the layer.
                        if (!isHandleHit(event.getX(), event.getY(), layer, 3))
                            if (!isHandleHit(event.getX(), event.getY(), layer, 4))
                                if (isHandleHit(event.getX(), event.getY(), layer, 5))
                                    mode = 5;
                                else if (!isHandleHit(event.getX(), event.getY(), layer, 6))
                                    mode = MODE_MOVE;
                                else mode = 6;
                            else mode = 4;
                        else mode = 3;
                        dragMode = mode;
                        this.activeLayer = layer;
                    }
                } else {
                    // A tap on empty space or on a layer that is not draggable clears every
                    // selection and any drag.
                    for (LayerItem item : layers) {
                        item.setSelected(false);
                    }
                    this.dragMode = MODE_NONE;
                    this.activeLayer = null;
                }
                // lastTouch is reset on every touch-down so the first move delta starts from this
                // point.
                this.lastTouch.set(event.getX(), event.getY());
                this.invalidate();
                // Returning true keeps the rest of the gesture coming to this view.
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                LayerItem layer = this.activeLayer;
                // Moves do nothing unless touch-down armed a selected, draggable layer; every
                // branch still consumes the event.
                if (layer != null && layer.isSelected() && layer.isDraggable()) {
                    switch (this.dragMode) {
                        case MODE_MOVE: {
                            // Translates by the finger delta: going from (100, 100) to (112, 95)
                            // shifts the layer 12 px right and 5 px up.
                            float dx = event.getX() - this.lastTouch.x;
                            float dy = event.getY() - this.lastTouch.y;
                            layer.setX(layer.getLeft() + dx);
                            layer.setY(layer.getTop() + dy);
                            this.lastTouch.set(event.getX(), event.getY());
                            this.requestLayout();
                            return true;
                        }
                        case MODE_SCALE: {
                            float distance = pointerDistance(event);
                            // Fingers spreading from 200 to 220 px give scale 1.1, so a 300x150
                            // layer becomes 330x165; keeping the old centre moves its left edge 15
                            // px left and its top 7.5 px up.
                            float scale = distance / pinchDistance;
                            int oldWidth = layer.getLayoutWidth();
                            int oldHeight = layer.getLayoutHeight();
                            // Sizes are truncated to int and kept at least 1 px, so repeated
                            // shrinking never reaches 0.
                            layer.setWidth(RangesKt.coerceAtLeast((int) (layer.getLayoutWidth() * scale), 1));
                            layer.setHeight(RangesKt.coerceAtLeast((int) (layer.getLayoutHeight() * scale), 1));
                            float oldCenterX = layer.getLeft() + oldWidth / 2.0f;
                            float oldCenterY = layer.getTop() + oldHeight / 2.0f;
                            layer.setX(oldCenterX - layer.getLayoutWidth() / 2.0f);
                            layer.setY(oldCenterY - layer.getLayoutHeight() / 2.0f);
                            pinchDistance = distance;
                            this.requestLayout();
                            return true;
                        }
                        case MODE_RESIZE_TOP_LEFT: {
                            // Deltas are cut to whole pixels. Dragging by (+10, +20) on a 300x150
                            // layer at (40, 80) gives position (50, 100) and size 290x130, so the
                            // bottom-right corner stays at (340, 230).
                            float dx = event.getX() - lastTouch.x;
                            float dy = event.getY() - lastTouch.y;
                            // The dragged corner follows the finger and the opposite corner stays.
                            // Each dimension is clamped to at least 1 px.
                            layer.setX(layer.getLeft() + (int) dx);
                            layer.setY(layer.getTop() + (int) dy);
                            layer.setWidth(layer.getLayoutWidth() - (int) dx);
                            layer.setHeight(layer.getLayoutHeight() - (int) dy);
                            if (layer.getLayoutWidth() < 1) layer.setWidth(1);
                            if (layer.getLayoutHeight() < 1) layer.setHeight(1);
                            lastTouch.set(event.getX(), event.getY());
                            requestLayout();
                            return true;
                        }
                        case MODE_RESIZE_TOP_RIGHT: {
                            float dx2 = event.getX() - lastTouch.x;
                            float dy2 = event.getY() - lastTouch.y;
                            // Top and right edges follow the finger: x is untouched, so the left
                            // stays put, and the height shrinks by as much as y grows, so the
                            // bottom stays too.
                            layer.setY(layer.getTop() + (int) dy2);
                            layer.setWidth(layer.getLayoutWidth() + (int) dx2);
                            layer.setHeight(layer.getLayoutHeight() - (int) dy2);
                            if (layer.getLayoutWidth() < 1) layer.setWidth(1);
                            if (layer.getLayoutHeight() < 1) layer.setHeight(1);
                            lastTouch.set(event.getX(), event.getY());
                            requestLayout();
                            return true;
                        }
                        case MODE_RESIZE_BOTTOM_LEFT: {
                            float dx3 = event.getX() - lastTouch.x;
                            float dy3 = event.getY() - lastTouch.y;
                            // Left and bottom edges follow the finger: the width shrinks by as
                            // much as x grows, and y is untouched, so the top and right stay
                            // fixed.
                            layer.setX(layer.getLeft() + (int) dx3);
                            layer.setWidth(layer.getLayoutWidth() - (int) dx3);
                            layer.setHeight(layer.getLayoutHeight() + (int) dy3);
                            if (layer.getLayoutWidth() < 1) layer.setWidth(1);
                            if (layer.getLayoutHeight() < 1) layer.setHeight(1);
                            lastTouch.set(event.getX(), event.getY());
                            requestLayout();
                            return true;
                        }
                        case MODE_RESIZE_BOTTOM_RIGHT: {
                            float dx4 = event.getX() - lastTouch.x;
                            float dy4 = event.getY() - lastTouch.y;
                            // Only the size changes, so the top-left corner stays fixed and the
                            // bottom-right follows the finger.
                            layer.setWidth(layer.getLayoutWidth() + (int) dx4);
                            layer.setHeight(layer.getLayoutHeight() + (int) dy4);
                            if (layer.getLayoutWidth() < 1) layer.setWidth(1);
                            if (layer.getLayoutHeight() < 1) layer.setHeight(1);
                            lastTouch.set(event.getX(), event.getY());
                            requestLayout();
                            return true;
                        }
                    }
                    return true;
                }
                return true;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                // A pinch starts only when exactly the second finger lands on a layer that
                // touch-down armed; a third finger does not restart it.
                if (event.getPointerCount() == 2) {
                    LayerItem layer = this.activeLayer;
                    if (layer != null && layer.isSelected()) {
                        layer = this.activeLayer;
                        if (layer != null && layer.isDraggable()) {
                            this.dragMode = MODE_SCALE;
                            // The starting distance is stored so the first MODE_SCALE move has
                            // something to compare against.
                            this.pinchDistance = this.pointerDistance(event);
                        }
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                // Lifting any finger ends the whole gesture, a pinch included; listeners hear of
                // it only if a draggable layer was being edited.
                LayerItem layer = this.activeLayer;
                if (layer != null && layer.isDraggable()) {
                    Function1<? super List<IndicatorState>, Unit> callback = this.onLayerChanged;
                    if (callback != null) {
                        callback.invoke(this.getLayerData());
                    }
                }
                this.dragMode = 0;
                // With activeLayer cleared, further moves are ignored until the next touch-down.
                this.activeLayer = null;
                this.invalidate();
            // The up cases fall through here to return true.
            default:
                return true;
        }
    }

    public final void setBackground(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Any earlier background record and view are removed first, so one background at most is
        // kept.
        LayerItem existingBg = this.backgroundLayer;
        if (existingBg != null) {
            this.layers.remove(existingBg);
            this.removeView(existingBg.getContentView());
        }
        // Mask 166 sets bits 2, 4, 32 and 128, so x, y and rotation are 0 and selected is false;
        // bit 256 is clear, so draggable takes the passed false and the background is never
        // selected or dragged. Its size is replaced by the full measured size in onMeasure.
        LayerItem newBg = new LayerItem(view,
                0.0F,
                0.0F,
                this.getWidth(),
                this.getHeight(),
                0.0F,
                0L,
                false,
                false,
                166,
                (DefaultConstructorMarker) null);
        this.backgroundLayer = newBg;
        // Index 0 in both the records and the children puts the background under every other layer
        // in drawing order and last in hit order.
        if (!CollectionsKt.contains((Iterable) this.layers, newBg)) {
            this.layers.add(0, this.backgroundLayer);
            this.addView(view, 0);
        }
        this.requestLayout();
    }

    public final void setBackgroundLayer(@Nullable LayerView.LayerItem backgroundLayer) {
        // Only the field changes; the layers list and child views are not touched, so a record set
        // here is laid out only if it is already in layers.
        this.backgroundLayer = backgroundLayer;
    }

    public final void setOnLayerChanged(@Nullable Function1<? super List<IndicatorState>, Unit> onLayerChanged) {
        this.onLayerChanged = onLayerChanged;
    }

    @JvmOverloads
    public LayerView(@NotNull Context context, @Nullable AttributeSet attrs) {
        // Mask 4 sets defStyle to 0 and keeps the given attrs.
        this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
    }

    public static final boolean shouldRemoveOnRestore(LayerView view, LayerView.LayerItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Predicate for restoreLayers: true for every record except the current background.
        return !Intrinsics.areEqual(it, view.backgroundLayer);
    }

    public static final boolean shouldRemoveViewOnRestore(LayerView view, View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        LayerItem background = view.backgroundLayer;
        // Predicate for restoreLayers' scan of children: true for every view except the
        // background's content view, and for every child when there is no background.
        return !Intrinsics.areEqual(it, background != null ? background.getContentView() : null);
    }

    public static final boolean shouldRemoveOnLoad(LayerView view, LayerView.LayerItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Same test as shouldRemoveOnRestore, used by loadResourceLayers.
        return !Intrinsics.areEqual(it, view.backgroundLayer);
    }

    @JvmOverloads
    public LayerView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.layers = new ArrayList<>();
        this.lastTouch = new PointF();
        Paint border = new Paint();
        // -1 as an ARGB int is opaque white.
        border.setColor(-1);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(4.0F);
        border.setAntiAlias(true);
        this.borderPaint = border;
        Paint handle = new Paint();
        handle.setColor(-1);
        handle.setStyle(Paint.Style.FILL);
        handle.setAntiAlias(true);
        this.handlePaint = handle;
        this.handleRadius = 20.0F;
        this.hitTolerance = 60.0F;
        this.setWillNotDraw(false);
        this.setClipToPadding(false);
        // With child clipping off, child content may draw outside its own layout box.
        this.setClipChildren(false);
    }

    public LayerView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        // Bit 2 replaces attrs with null and bit 4 replaces defStyle with 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    /**
     * Mutable record for one layer: its content view, its box in this view's pixel coordinates,
     * its rotation and resource id, and its selection and drag flags.
     */
    public static final class LayerItem {
        @NotNull
        public final View view;
        /**
         * Left and top of the layer box in this view's coordinates.
         */
        public float x;
        public float y;
        /**
         * Layout size of the layer box; the drawn image is fitted inside it.
         */
        public int width;
        public int height;
        /**
         * Applied to the child view through View.setRotation in onLayout.
         */
        public float rotation;
        /**
         * Resource id the layer stands for; setBackground uses 0.
         */
        public final long resourceId;
        public boolean selected;
        /**
         * Of the records built in this file, only the background from setBackground has this
         * false.
         */
        public final boolean draggable;

        /**
         * Each set bit takes that field from item instead of the argument; for example mask 6
         * keeps item's x and y and uses the other arguments as given.
         */
        public static LayerView.LayerItem copy$default(LayerView.LayerItem item, View view, float x, float y, int width, int height, float rotation, long resourceId, boolean isSelected, boolean isDraggable, int mask, Object marker) {
            if ((mask & 1) != 0) {
                view = item.view;
            }

            if ((mask & 2) != 0) {
                x = item.x;
            }

            if ((mask & 4) != 0) {
                y = item.y;
            }

            if ((mask & 8) != 0) {
                width = item.width;
            }

            if ((mask & 16) != 0) {
                height = item.height;
            }

            if ((mask & 32) != 0) {
                rotation = item.rotation;
            }

            if ((mask & 64) != 0) {
                resourceId = item.resourceId;
            }

            if ((mask & 128) != 0) {
                isSelected = item.selected;
            }

            if ((mask & 256) != 0) {
                isDraggable = item.draggable;
            }

            return item.copy(view, x, y, width, height, rotation, resourceId, isSelected, isDraggable);
        }

        public LayerItem(View view, float x, float y, int width, int height, float rotation, long resourceId, boolean isSelected, boolean isDraggable, int mask, DefaultConstructorMarker marker) {
            // Set bits give defaults: 0 for position, size and rotation, false for selected, true
            // for draggable; view and resourceId always come from the arguments.
            this(view,
                    (mask & 2) != 0 ? 0.0F : x,
                    (mask & 4) != 0 ? 0.0F : y,
                    (mask & 8) != 0 ? 0 : width,
                    (mask & 16) != 0 ? 0 : height,
                    (mask & 32) != 0 ? 0.0F : rotation,
                    resourceId,
                    (mask & 128) != 0 ? false : isSelected,
                    (mask & 256) != 0 ? true : isDraggable);
        }

        @NotNull
        @Override
        public String toString() {
            View contentView = this.view;
            float left = this.x;
            return "LayerItem(view=" + contentView + ", x=" + left + ", y=" + this.y + ", width=" + this.width + ", height=" + this.height + ", rotation=" + this.rotation + ", resourceId=" + this.resourceId + ", isSelected=" + this.selected + ", isDraggable=" + this.draggable + ")";
        }

        @Override
        public int hashCode() {
            // Hashes all nine fields, so the value changes whenever a layer is moved, resized or
            // selected.
            int result = this.view.hashCode();
            result = result * 31 + Float.hashCode(this.x);
            result = result * 31 + Float.hashCode(this.y);
            result = result * 31 + Integer.hashCode(this.width);
            result = result * 31 + Integer.hashCode(this.height);
            result = result * 31 + Float.hashCode(this.rotation);
            result = result * 31 + Long.hashCode(this.resourceId);
            result = result * 31 + Boolean.hashCode(this.selected);
            result = result * 31 + Boolean.hashCode(this.draggable);
            return result;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // Compares all nine fields, so a record stops equalling its earlier state once it
            // moves; list remove and contains, and the background checks, rely on this.
            if (this == other) {
                return true;
            } else if (!(other instanceof LayerView.LayerItem)) {
                return false;
            } else {
                LayerView.LayerItem item = (LayerView.LayerItem) other;
                if (!Intrinsics.areEqual(this.view, item.view)) {
                    return false;
                } else if (Float.compare(this.x, item.x) != 0) {
                    return false;
                } else if (Float.compare(this.y, item.y) != 0) {
                    return false;
                } else if (this.width != item.width) {
                    return false;
                } else if (this.height != item.height) {
                    return false;
                } else if (Float.compare(this.rotation, item.rotation) != 0) {
                    return false;
                } else if (this.resourceId != item.resourceId) {
                    return false;
                } else if (this.selected != item.selected) {
                    return false;
                } else {
                    return this.draggable == item.draggable;
                }
            }
        }

        /**
         * Stores the arguments as given, with no range checks on size or position.
         */
        public LayerItem(@NotNull View view, float x, float y, int width, int height, float rotation, long resourceId, boolean isSelected, boolean isDraggable) {
            Intrinsics.checkNotNullParameter(view, "view");
            this.view = view;
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            this.rotation = rotation;
            this.resourceId = resourceId;
            this.selected = isSelected;
            this.draggable = isDraggable;
        }

        @NotNull
        public final View component1() {
            return this.view;
        }

        public final float component2() {
            return this.x;
        }

        public final float component3() {
            return this.y;
        }

        public final int component4() {
            return this.width;
        }

        public final int component5() {
            return this.height;
        }

        public final float component6() {
            return this.rotation;
        }

        public final long component7() {
            return this.resourceId;
        }

        public final boolean component8() {
            return this.selected;
        }

        public final boolean component9() {
            return this.draggable;
        }

        @NotNull
        public final LayerItem copy(@NotNull View view, float x, float y, int width, int height, float rotation, long resourceId, boolean isSelected, boolean isDraggable) {
            Intrinsics.checkNotNullParameter(view, "view");
            return new LayerItem(view, x, y, width, height, rotation, resourceId, isSelected, isDraggable);
        }

        /**
         * Setters change the record in place; the child view follows only after the next
         * requestLayout.
         */
        public final void setX(float x) {
            this.x = x;
        }

        public final void setY(float y) {
            this.y = y;
        }

        public final void setWidth(int width) {
            this.width = width;
        }

        public final void setHeight(int height) {
            this.height = height;
        }

        public final void setRotation(float rotation) {
            this.rotation = rotation;
        }

        public final void setSelected(boolean selected) {
            this.selected = selected;
        }

        public final boolean isSelected() {
            return this.selected;
        }

        public final boolean isDraggable() {
            return this.draggable;
        }


        /**
         * The layout-named getters return the raw record fields.
         */
        public final int getLayoutWidth() {
            return this.width;
        }

        public final int getLayoutHeight() {
            return this.height;
        }

        public final float getLeft() {
            return this.x;
        }

        public final float getTop() {
            return this.y;
        }

        public final float getRotationAngle() {
            return this.rotation;
        }

        public final long getId() {
            return this.resourceId;
        }

        @NotNull
        public final View getContentView() {
            return this.view;
        }
    }

    /**
     * Holds no state or methods; both constructors do nothing.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}

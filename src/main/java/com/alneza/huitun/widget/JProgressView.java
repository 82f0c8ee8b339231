/*
 * Draws a rounded track across the whole view and, over its left part, a filled rounded bar whose
 * width follows shownProgress, the value actually drawn. setProgress stores the target and shows
 * it at once unless an animation is running. startAnimal instead moves shownProgress from zero to
 * the target by the animator's elapsed fraction, redrawing every frame, and detaching from the
 * window cancels it.
 */
package com.alneza.huitun.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A rounded horizontal progress bar (0 to 100) that can run up to its value over a set time.
 */
public class JProgressView extends View {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;
    private float shownProgress;
    private long animateDuration = 1000L;
    @Nullable
    private ValueAnimator animator;

    public JProgressView(Context context) {
        this(context, null);
    }

    public JProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundPaint.setColor(Color.argb(51, 255, 255, 255));
        progressPaint.setColor(Color.rgb(121, 72, 234));
    }

    /**
     * Sets the value to show, from 0 to 100; shown at once unless startAnimal runs up to it.
     */
    public JProgressView setProgress(float progress) {
        // Clamped to the range 0 to 100, so 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0f, Math.min(100f, progress));
        // While an animation runs, only the target changes. The running animation reads this field
        // every frame, so it then heads for the new value.
        if (animator == null || !animator.isRunning()) {
            shownProgress = this.progress;
            invalidate();
        }
        return this;
    }

    public JProgressView setAnimateDuration(long duration) {
        this.animateDuration = duration;
        return this;
    }

    public JProgressView setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
        return this;
    }

    /**
     * Runs the bar from empty up to the value set with setProgress over the animate duration.
     */
    public void startAnimal() {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, progress);
        animator.setDuration(animateDuration);
        animator.addUpdateListener(animation -> {
            // What gets drawn is the fraction times the current target, not the animated value.
            // For example, a target of 80 at fraction 0.25 draws 20.
            shownProgress = progress * animation.getAnimatedFraction();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
        // The bar's width scales with shownProgress: a 200 px wide view at 25 gives right = 50. At
        // 0 the bar is not drawn at all.
        rect.right = getWidth() * shownProgress / 100f;
        if (rect.right > 0) {
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}

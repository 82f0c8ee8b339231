package com.alneza.huitun.widget.waterripple;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Rings that spread out from the centre and fade, behind a round button.
 */
public class WaterRippleView extends View {

    private static final int RINGS = 3;
    private static final long PERIOD_MS = 2400L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean moving = true;

    public WaterRippleView(Context context) {
        this(context, null);
    }

    public WaterRippleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterRippleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.rgb(121, 72, 234));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The rings fit the smaller side; a view with no size yet draws nothing.
        float maxRadius = Math.min(cx, cy);
        if (maxRadius <= 0) {
            return;
        }
        // Each ring is a third of a period behind the one before it; a ring grows from nothing
        // to the full radius and fades out as it grows.
        float phase = (getDrawingTime() % PERIOD_MS) / (float) PERIOD_MS;
        for (int i = 0; i < RINGS; i++) {
            // At phase 0.5 the rings stand at t 0.5, 0.83 and 0.17.
            float t = (phase + i / (float) RINGS) % 1f;
            // Alpha falls from 90 at the centre to 0 at the full radius.
            paint.setAlpha((int) (90 * (1f - t)));
            canvas.drawCircle(cx, cy, maxRadius * t, paint);
        }
        // Asks for the next frame only while moving and shown, so a hidden view stops redrawing.
        if (moving && isShown()) {
            postInvalidateOnAnimation();
        }
    }

    /** The rings spread again from where they stood. */
    public void startMoving() {
        moving = true;
        // Restarts the frame loop, which onDraw then keeps going by itself.
        postInvalidateOnAnimation();
    }

    /** The rings stand still until startMoving. */
    public void stopMoving() {
        moving = false;
    }
}

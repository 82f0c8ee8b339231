/*
 * Draws a 120-degree arc inside the indicator's bounds and spins it. Each frame of the animator
 * from onCreateAnimators stores an angle in degress, and draw rotates the canvas by that angle
 * about the center before drawing the arc.
 */
package com.alneza.huitun.widget.avloading.indicators;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.alneza.huitun.widget.avloading.Indicator;

import java.util.ArrayList;

public class SemiCircleSpinIndicator extends Indicator {

    private float degress;

    public static void setDegress(SemiCircleSpinIndicator item, float degress) {
        item.degress = degress;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        canvas.rotate(degress, centerX(), centerY());
        // The arc starts at -60 and sweeps 120 degrees, so before rotation it is centered on the 3
        // o'clock direction. Passing false for useCenter means no wedge lines run to the center.
        canvas.drawArc(new RectF(0, 0, getWidth(), getHeight()), -60, 120, false, paint);
    }

    @Override
    public ArrayList<ValueAnimator> onCreateAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        // The keyframes 0, 180 and 360 give one full turn per 600 ms cycle. With the default
        // interpolator, the step from 360 back to 0 on repeat lands at the same visual angle.
        ValueAnimator scaleAnim = ValueAnimator.ofFloat(0, 180, 360);
            addUpdateListener(scaleAnim, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    SemiCircleSpinIndicator.setDegress(SemiCircleSpinIndicator.this, (Float) animation.getAnimatedValue());
                    postInvalidate();
                }
            });
        scaleAnim.setDuration(600);
        // A repeat count of -1 equals ValueAnimator.INFINITE, so the spin loops until the animator
        // is stopped.
        scaleAnim.setRepeatCount(-1);
        animators.add(scaleAnim);
        return animators;
    }
}

/*
 * Draws twelve rounded bars around the centre of the bounds and turns them in 30-degree steps,
 * driven by an endless ValueAnimator. start and stop attach and detach this drawable as the
 * animator's update listener.
 */
package app.ui.loading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public class SpinnerDrawable extends BasePaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    public ValueAnimator animator;
    public int lastWidth = 0;
    public int lastHeight = 0;
    public int rotationAngle = 0;
    public Path path = new Path();

    public SpinnerDrawable() {
        super();

        // Values run from 30 to 3600 over 10 seconds and repeat; a null interpolator makes the
        // change linear.
        animator = ValueAnimator.ofInt(30, 30 * 120);
        animator.setDuration(10000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // Bar thickness is 2 * radius. Bounds 220 pixels wide give a radius of 10, and the floor
        // of 1 keeps tiny bounds drawable.
        float radius = Math.max(1, width / 22f);

        // Rebuild the bar shape only when the bounds change
        if (lastWidth != width || lastHeight != height) {
            path.reset();
            // For width 220, the bar runs along the centre line from x 170 to 210, with round caps
            // reaching 160 and 220.
            path.addCircle(width - radius - 0, height / 2f, radius, Path.Direction.CW);
            path.addRect(
                    width - radius * 5, height / 2f - radius,
                    width - radius, height / 2f + radius, Path.Direction.CW
            );
            path.addCircle(width - radius * 5, height / 2f, radius, Path.Direction.CW);
            lastWidth = width;
            lastHeight = height;
        }

        canvas.save();
        canvas.rotate(rotationAngle, width / 2f, height / 2f);
        for (int i = 0; i < 12; i += 1) {
            // Each turn adds 30 degrees, so twelve copies fill the circle, and alpha grows by 17
            // per bar from 85.
            paint.setAlpha((i + 5) * 17);
            canvas.rotate(30, width / 2f, height / 2f);
            canvas.drawPath(path, paint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();

    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int angle = (int) animation.getAnimatedValue();
        // Integer division snaps the angle down to a multiple of 30, so 95 becomes 90 and the bars
        // jump one slot at a time.
        rotationAngle = angle / 30 * 30;
        invalidateSelf();
    }

    @Override
    public void start() {
        if (!animator.isRunning()) {
            // Adding the listener only when not running keeps repeated start calls from
            // registering it twice.
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}

/*
 * Animates a view's height by writing each ValueAnimator value into its layout params height and
 * reapplying them, which lays the view out again on every frame. animateHeight runs between two
 * given heights for a given duration. collapse runs from the view's current height to 0 and expand
 * runs from 0 to it, both at ValueAnimator's default duration. When the view reports height 0,
 * both measure it unconstrained to get its natural height.
 */
package app.media;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class ViewHeightAnimator {

    /**
     * Animates the height of a View from `startHeight` to `endHeight` over `duration` milliseconds.
     *
     * @param view       The View to animate.
     * @param startHeight The initial height of the View (in pixels).
     * @param endHeight   The final height of the View (in pixels).
     * @param duration    The duration of the animation (in milliseconds).
     */
    public static void animateHeight(View view, int startHeight, int endHeight, long duration) {
        // Negative heights are rejected, so MATCH_PARENT (-1) and WRAP_CONTENT (-2) can't be used
        // as endpoints.
        if (view == null || startHeight < 0 || endHeight < 0) return;

        ValueAnimator animator = ValueAnimator.ofInt(startHeight, endHeight);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The view must already have layout params; getLayoutParams returns null otherwise
                // and the next line throws.
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // The cast works because ofInt yields Integer values.
                layoutParams.height = (int) animation.getAnimatedValue();
                view.setLayoutParams(layoutParams);
            }
        });
        animator.setDuration(duration);
        animator.start();
    }

    public static void collapse(View view) {
        if (view == null) return;

        int initialHeight = view.getHeight();
        // Example: a view not yet laid out, with natural height 120 px, collapses from 120 to 0.
        if (initialHeight == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            initialHeight = view.getMeasuredHeight();
        }

        ValueAnimator animator = ValueAnimator.ofInt(initialHeight, 0);
        animator.addUpdateListener(animation -> {
            setHeightFromAnimator(view, animation);
        });
        animator.start();
    }

    public static void setHeightFromAnimator(View view, ValueAnimator animation) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = (int) animation.getAnimatedValue();
        view.setLayoutParams(layoutParams);
    }
    public static void applyHeightUpdate(View view, ValueAnimator animation) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = (int) animation.getAnimatedValue();
        view.setLayoutParams(layoutParams);
    }

    public static void expand(View view) {
        if (view == null) return;
        int initialHeight = view.getHeight();
        if (initialHeight == 0) {
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            );
            initialHeight = view.getMeasuredHeight();
        }
        // For a view already showing at 120 px, expand first snaps it to 0 and then grows it back
        // to 120.
        ValueAnimator animator = ValueAnimator.ofInt(0, initialHeight);
        animator.addUpdateListener(animation -> {
            applyHeightUpdate(view, animation);
        });
        animator.start();
    }

}

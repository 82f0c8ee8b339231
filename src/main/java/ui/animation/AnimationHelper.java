/*
 * Plays a show or hide animation on a view, chosen by an AnimationState value. applyStateAnimation
 * combines a fade with an optional slide from createTranslation into one AnimationSet. It attaches
 * ClearAnimationListener, which sets the view GONE after a hide finishes. Slide distances come
 * from the view's measured size, so animateStateWhenReady posts the work to the view's message
 * queue to run after the view has been measured.
 */
package ui.animation;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AnimationHelper {

    @NotNull
    public static final AnimationHelper INSTANCE = new AnimationHelper();

    /**
     * Show states fade in and become VISIBLE first, all other states fade out and are set GONE
     * after the fade ends.
     */
    public static final void applyStateAnimation(View view, AnimationState state, long duration) {

        float fromAlpha = 1.0f;
        float toAlpha = 0.0f;
        // 50 px is added so the slide clears the view's own bounds; a view measured 200 x 80
        // slides 250 px sideways or 130 px vertically.
        int width = view.getMeasuredWidth() + 50;
        int height = view.getMeasuredHeight() + 50;

        switch (state) {
            case STATE_SHOW:
            case STATE_SHOW_UP:
            case STATE_SHOW_DOWN:
            case STATE_SHOW_LEFT:
            case STATE_SHOW_RIGHT:
                fromAlpha = 0.0f;
                toAlpha = 1.0f;
                // The view is made VISIBLE before the fade so the fade-in can be seen.
                view.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        AnimationSet animation = new AnimationSet(true);
        Animation alphaAnim = new AlphaAnimation(fromAlpha, toAlpha);
        alphaAnim.setDuration(duration);
        alphaAnim.setFillAfter(true);
        animation.addAnimation(alphaAnim);

        TranslateAnimation translate = INSTANCE.createTranslation(state, height, width);
        if (translate != null) {
            animation.addAnimation(translate);
        }

        ClearAnimationListener listener = new ClearAnimationListener(view);
        // Only non-show states keep toAlpha at 0, so only they hide the view when the animation
        // ends.
        listener.hideOnEnd = toAlpha == 0.0f;
        animation.setAnimationListener(listener);
        view.setAnimation(animation);
        animation.start();
    }

    private static final class ClearAnimationListener implements Animation.AnimationListener {
        private final View view;
        boolean hideOnEnd;

        ClearAnimationListener(View view) {
            this.view = view;
        }

        @Override public void onAnimationStart(Animation animation) {}
        @Override public void onAnimationEnd(Animation animation) {
            if (hideOnEnd) {
                view.setVisibility(View.GONE);
            }
        }
        /**
         * Only a repeat clears the animation; start does nothing and end only hides the view for
         * hide states, so after a normal end the fill-after state stays on the view.
         */
        @Override public void onAnimationRepeat(Animation animation) {
            view.clearAnimation();
        }
    }

    /**
     * Distances are absolute pixels in TranslateAnimation's (fromX, toX, fromY, toY) order: show
     * states start offset and end at 0, and hide states start at 0 and end offset.
     */
    public final TranslateAnimation createTranslation(AnimationState state, float height, float width) {
        switch (state) {
            case STATE_SHOW_UP:
                // Positive Y points down, so SHOW_UP starts one height below and rises into place.
                return new TranslateAnimation(0, 0, height, 0);
            case STATE_SHOW_DOWN:
                return new TranslateAnimation(0, 0, -height, 0);
            case STATE_SHOW_LEFT:
                return new TranslateAnimation(-width, 0, 0, 0);
            case STATE_SHOW_RIGHT:
                return new TranslateAnimation(width, 0, 0, 0);
            case STATE_HIDE_UP:
                return new TranslateAnimation(0, 0, 0, height);
            case STATE_HIDE_DOWN:
                return new TranslateAnimation(0, 0, 0, -height);
            case STATE_HIDE_LEFT:
                return new TranslateAnimation(0, -width, 0, 0);
            case STATE_HIDE_RIGHT:
                return new TranslateAnimation(0, width, 0, 0);
            // STATE_SHOW and any other unlisted state get null, so they only fade.
            default:
                return null;
        }
    }

    public final void animateStateWhenReady(@NotNull View view, @NotNull AnimationState state, long duration) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(state, "state");
        // Posting defers the call until the current message finishes, so a pending layout can set
        // the measured width and height first.
        view.post(() -> applyStateAnimation(view, state, duration));
    }

}

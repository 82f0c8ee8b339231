package ui.animation;

/**
 * Show and hide states of AnimationHelper: a plain fade, or a fade with a slide toward or from
 * one side.
 */
public enum AnimationState {
    /**
     * STATE_SHOW is the only state without a slide; there is no plain hide.
     */
    STATE_SHOW,
    STATE_SHOW_UP,
    STATE_SHOW_DOWN,
    STATE_SHOW_LEFT,
    STATE_SHOW_RIGHT,
    STATE_HIDE_UP,
    STATE_HIDE_DOWN,
    STATE_HIDE_LEFT,
    STATE_HIDE_RIGHT
}

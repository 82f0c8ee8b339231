package app.photo.gesture;

import android.view.MotionEvent;

/**
 * Pointer helpers for the gesture detector.
 */
final class GestureUtil {

    private GestureUtil() {
    }

    /**
     * The index of the pointer an ACTION_POINTER_DOWN/UP action refers to.
     */
    static int getPointerIndex(int action) {
        // e.g. 0x0106, ACTION_POINTER_UP for the second pointer, gives index 1.
        return (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }
}

/*
 * Turns a stream of MotionEvents into drag, fling and scale callbacks on a single
 * OnGestureListener. onTouchEvent passes multi-pointer events to a ScaleGestureDetector, then
 * passes every event to processTouchEvent. processTouchEvent keeps the active pointer, the last
 * touch position, the drag flag and a VelocityTracker from one call to the next. The stream must
 * begin with ACTION_DOWN, which creates the tracker and clears the drag flag. ACTION_UP and
 * ACTION_CANCEL recycle the tracker.
 */
package app.photo.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class TouchGestureDetector {
    public static final int INVALID_POINTER_ID = -1;
    public VelocityTracker velocityTracker;
    public boolean dragging;
    public float lastTouchX;
    public float lastTouchY;
    /**
     * The value -1 means no pointer is being followed. activePointerIndex is worked out again from
     * this id after every event.
     */
    public int activePointerId = INVALID_POINTER_ID;
    public int activePointerIndex = 0;
    public final float minimumVelocity;
    public final float touchSlop;
    public OnGestureListener listener;
    public final ScaleGestureDetector scaleDetector;

    public TouchGestureDetector(Context context, OnGestureListener listener) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minimumVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
        this.listener = listener;
        ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scaleFactor = detector.getScaleFactor();
                // Returning false for a NaN or infinite factor leaves the event unhandled, so the
                // detector keeps building up span instead of resetting it. A negative factor is
                // dropped but still counts as handled.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
                    return false;
                }
                if (scaleFactor >= 0.0F) {
                    TouchGestureDetector.this.listener.onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Returning true lets the detector start a scale gesture.
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
            }
        };
        scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }

    /**
     * Reads the active pointer's x. If the stored index is invalid, for example -1 after
     * findPointerIndex found nothing, the exception is swallowed and the first pointer's x is
     * used. getActiveY works the same way.
     */
    public final float getActiveX(MotionEvent ev) {
        try {
            return ev.getX(activePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    public final float getActiveY(MotionEvent ev) {
        try {
            return ev.getY(activePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    public boolean isDragging() {
        return dragging;
    }

    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }

    public boolean onTouchEvent(MotionEvent ev) {
        try {
            // Single-pointer events skip the scale detector.
            if (ev.getPointerCount() > 1) {
                scaleDetector.onTouchEvent(ev);
            }
            return processTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Malformed pointer data is treated as a consumed event.
            return true;
        }
    }

    public final boolean processTouchEvent(MotionEvent ev) {
        int action = ev.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                // A new gesture follows the first pointer and gets a fresh velocity tracker.
                activePointerId = ev.getPointerId(0);
                velocityTracker = VelocityTracker.obtain();
                if (velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                }
                lastTouchX = getActiveX(ev);
                lastTouchY = getActiveY(ev);
                dragging = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float x = getActiveX(ev);
                float y = getActiveY(ev);
                float dx = x - lastTouchX;
                float dy = y - lastTouchY;
                // Until dragging starts, lastTouch stays at the down point, so the slop check
                // measures total travel. With a touchSlop of 8, a move of (3,4) has length 5 and
                // is ignored. A later total of (6,8) has length 10, starts the drag and reports
                // onDrag(6,8).
                if (!dragging) {
                    dragging = Math.sqrt(dx * dx + dy * dy) >= touchSlop;
                }
                if (dragging) {
                    listener.onDrag(dx, dy);
                    lastTouchX = x;
                    lastTouchY = y;
                    // The tracker records only the down event, moves made while dragging, and the
                    // final up.
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(ev);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                activePointerId = INVALID_POINTER_ID;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                activePointerId = INVALID_POINTER_ID;
                if (dragging && velocityTracker != null) {
                    lastTouchX = getActiveX(ev);
                    lastTouchY = getActiveY(ev);
                    velocityTracker.addMovement(ev);
                    // Velocity comes out in pixels per second. With velocityX -1200, velocityY 300
                    // and a minimum of 50, the larger magnitude 1200 passes, and onFling gets
                    // (1200, -300) because both signs are flipped.
                    velocityTracker.computeCurrentVelocity(1000);
                    float velocityX = velocityTracker.getXVelocity();
                    float velocityY = velocityTracker.getYVelocity();
                    if (Math.max(Math.abs(velocityX), Math.abs(velocityY)) >= minimumVelocity) {
                        listener.onFling(lastTouchX, lastTouchY, -velocityX, -velocityY);
                    }
                }
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                int pointerIndex = GestureUtil.getPointerIndex(ev.getAction());
                if (ev.getPointerId(pointerIndex) == activePointerId) {
                    // The active pointer went up, so continue with the other one.
                    int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newPointerIndex);
                    // Moving lastTouch to the new pointer keeps the next move's delta from
                    // including the gap between the two fingers.
                    lastTouchX = ev.getX(newPointerIndex);
                    lastTouchY = ev.getY(newPointerIndex);
                }
                break;
            }
            default:
                break;
        }
        // Runs after every action, and when no pointer is followed it looks up id 0. Every event
        // is reported as consumed.
        activePointerIndex = ev.findPointerIndex(activePointerId != INVALID_POINTER_ID ? activePointerId : 0);
        return true;
    }
}

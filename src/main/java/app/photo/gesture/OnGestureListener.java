/*
 * Single callback target for the drag, fling and scale gestures that TouchGestureDetector reports.
 */
package app.photo.gesture;

public interface OnGestureListener {

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);
}

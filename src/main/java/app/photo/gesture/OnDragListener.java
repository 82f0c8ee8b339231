/*
 * Callback receiving a drag's x and y movement as dx and dy.
 */
package app.photo.gesture;

public interface OnDragListener {
    void onDrag(float dx, float dy);
}

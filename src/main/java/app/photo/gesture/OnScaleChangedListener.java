/*
 * Callback that receives a scale factor and the x and y of its focus point.
 */
package app.photo.gesture;

public interface OnScaleChangedListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}

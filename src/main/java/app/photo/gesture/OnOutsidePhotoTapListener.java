/*
 * Callback that receives the ImageView for a tap reported outside the photo.
 */
package app.photo.gesture;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {
    void onOutsidePhotoTap(ImageView imageView);
}

// Stand-in for uCrop's UCropImageEngine (com.yalantis.ucrop, PictureSelector's fork): how the cropper loads images.
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface UCropImageEngine {

    void loadImage(Context context, String url, ImageView imageView);

    /** Loads [url] at most [maxWidth] x [maxHeight] and hands the bitmap (null on failure) to [call]. */
    void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call);

    interface OnCallbackListener<T> {
        void onCall(T data);
    }
}

// Stand-in for XPopup's XPopupImageLoader (com.lxj.xpopup.interfaces): loads the images of the image viewer.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);

    /** The image as a file, for saving; null when it cannot be had. */
    File getImageFile(Context context, Object uri);
}

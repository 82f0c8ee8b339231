/*
 * Sets a view's width and height in pixels, keeping any existing LayoutParams subclass and its
 * other fields.
 */
package config;

import android.view.View;
import android.view.ViewGroup;

/**
 * Sets a view's layout size in pixels.
 */
public final class ViewSizeUtil {
    private ViewSizeUtil() {
    }

    public static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view with no params yet gets plain ViewGroup.LayoutParams.
        if (params == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
            return;
        }
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }
}

/*
 * Mutable holder for one image request: the url, margin, width, height and target ImageView, each
 * read and written through final accessors. Nothing is checked, so a null url or target and any
 * int, negative included, are stored as given. ImageRequestOptions extends it and fills these
 * fields while it is being constructed.
 */
package image.options;

import android.widget.ImageView;

import org.jetbrains.annotations.Nullable;

/**
 * description ：图片配置类
 */
public class ImageOptions {
    @Nullable
    public String url;

    public int margin;

    public int width;

    public int height;

    @Nullable
    public ImageView target;

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    @Nullable
    public final ImageView getTarget() {
        return target;
    }

    public final int getMargin() {
        return margin;
    }

    @Nullable
    public final String getUrl() {
        return url;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setTarget(@Nullable ImageView target) {
        this.target = target;
    }

    public final void setMargin(int margin) {
        this.margin = margin;
    }

    public final void setUrl(@Nullable String url) {
        this.url = url;
    }
}

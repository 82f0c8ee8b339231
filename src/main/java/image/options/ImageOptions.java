package image.options;

import android.widget.ImageView;

import uu.e_2;

/**
 * description ：图片配置类
 */
public class ImageOptions {
    @e_2
    public String url;

    public int margin;

    public int width;

    public int height;

    @e_2
    public ImageView target;

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    @e_2
    public final ImageView getTarget() {
        return target;
    }

    public final int getMargin() {
        return margin;
    }

    @e_2
    public final String getUrl() {
        return url;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setTarget(@e_2 ImageView target) {
        this.target = target;
    }

    public final void setMargin(int margin) {
        this.margin = margin;
    }

    public final void setUrl(@e_2 String url) {
        this.url = url;
    }
}

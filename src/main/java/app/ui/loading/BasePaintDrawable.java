/*
 * Base for drawables that paint with one shared anti-aliased fill Paint, opaque grey by default.
 * The colour, alpha and colour filter calls all go straight to that Paint.
 */
package app.ui.loading;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class BasePaintDrawable extends Drawable {
    public Paint paint;

    public BasePaintDrawable() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(0xFFaaaaaa);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent, so views don't assume the drawable covers its bounds.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }
}

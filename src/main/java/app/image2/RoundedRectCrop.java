/*
 * Glide bitmap transformation that cuts the centered square from the input and draws it as an
 * anti-aliased rounded rectangle on a square bitmap whose side is the shorter source side.
 * transform hands the source to cropAndRound. The radius comes straight from the constructor as
 * pixels, 4 by default, and the requested output size is ignored.
 */
package app.image2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

@Deprecated
public class RoundedRectCrop extends BitmapTransformation {
    public float radius;

    public RoundedRectCrop(Context context) {
        this(context, 4);
    }

    public RoundedRectCrop(Context context, int radiusDp) {
        // radiusDp is stored unscaled, so it acts as pixels when drawn.
        this.radius = radiusDp;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return cropAndRound(pool, toTransform);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    /**
     * Applies round corner to the centered square of the given Bitmap.
     *
     * @param pool bitmap pool
     * @param source Bitmap
     * @return Bitmap with rounded corner.
     */
    private Bitmap cropAndRound(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        float left = 0f, right = 0f, top = 0f, bottom = 0f;
        int w = source.getWidth(), h = source.getHeight();
        // Example: a 400x300 source gives left 50, right 350, top 0 and bottom 300; the offsets
        // use integer division before they become floats.
        if (w > h) {
            left = (w - h) / 2;
            right = left + h;
            top = 0f;
            bottom = top + h;
        } else {
            left = 0f;
            right = left + w;
            top = (h - w) / 2;
            bottom = top + w;
        }
        RectF rect = new RectF(left, top, right, bottom);
        // The shader reads the source in its own coordinates, so drawing rect in source
        // coordinates picks the middle square; shifting the canvas by -left, -top lands that
        // square at the result's origin.
        canvas.translate(-left, -top);
        canvas.drawRoundRect(rect, radius, radius, paint);
        return result;
    }
}

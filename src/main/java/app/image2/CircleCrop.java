/*
 * Glide bitmap transformation that turns an image into a circle: transform hands the source to
 * cropCircle, which cuts out the centered square and paints it through a shader as an anti-aliased
 * disc on a pooled ARGB_8888 bitmap. The requested output size is ignored, so the result's side
 * always equals the source's shorter side.
 */
package app.image2;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

@Deprecated
public class CircleCrop extends BitmapTransformation {

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return cropCircle(pool, toTransform);
    }

    @Override public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    private static Bitmap cropCircle(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        // Example: a 400x300 source gives size 300, x 50 and y 0, so the middle 300x300 block is
        // used.
        int size = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        float r = size / 2f;
        // A circle centered at (r, r) with radius r touches all four edges, so the corners outside
        // it stay unpainted.
        canvas.drawCircle(r, r, r, paint);
        return result;
    }
}

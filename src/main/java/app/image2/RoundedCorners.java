/*
 * Glide bitmap transformation that can resize the input first, then paints it through a shader as
 * an anti-aliased rounded rectangle on a bitmap of the same size. transform delegates to
 * roundCorners, which uses the width and height fields to choose scaleToHeight, scaleToWidth or
 * centerCrop before drawing with radius. The output size Glide requests is ignored; only the
 * values set by the constructor decide the result.
 */
package app.image2;

import android.content.res.Resources;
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
public class RoundedCorners extends BitmapTransformation {
    /**
     * Corner radius in pixels: the one-argument constructor converts it from dp, while the
     * three-argument one stores the value as given.
     */
    public float radius;
    /**
     * Target size; 0 leaves that axis unforced, and both 0 means no resize.
     */
    public int width = 0;
    public int height = 0;

    public RoundedCorners() {
        // The default radius is 8 dp.
        this(8);
    }

    public RoundedCorners(int radiusDp) {
        this.radius = Resources.getSystem().getDisplayMetrics().density * radiusDp;
    }

    public RoundedCorners(int roundingRadius, int width, int height) {
        this.radius = roundingRadius;
        this.width = width;
        this.height = height;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundCorners(pool, toTransform);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    public static Bitmap scaleToHeight(Bitmap bitmap, int i) {
        int height = bitmap.getHeight();
        if (height != i) {
            // The width keeps the aspect ratio with integer division: 400x300 scaled to height 150
            // gives 400*150/300 = 200 wide. Scaling is unfiltered because the last argument is
            // false.
            return Bitmap.createScaledBitmap(bitmap, (bitmap.getWidth() * i) / height, i, false);
        }
        return bitmap;
    }

    public static Bitmap scaleToWidth(Bitmap bitmap, int i) {
        int width = bitmap.getWidth();
        if (width != i) {
            // Same as scaleToHeight on the other axis; the new height is truncated.
            return Bitmap.createScaledBitmap(bitmap, i, (bitmap.getHeight() * i) / width, false);
        }
        return bitmap;
    }


    public static Bitmap centerCrop(Bitmap bitmap, int targetWidth, int targetHeight) {
        Bitmap result;
        int preWidth = bitmap.getWidth();
        int preHeight = bitmap.getHeight();
        float widthLength = 1.0f * preWidth;
        float heightLength = 1.0f * preHeight;

        //如果宽高都符合，就不用剪切和拉伸
        if (preWidth == targetWidth && preHeight == targetHeight) {
            result = bitmap;
        } else {
            // Both ratios are height over width, so a larger preRatio means the source is taller
            // than the target shape.
            float preRatio = 1.0f * heightLength / widthLength; //原比例
            float wantRatio = targetHeight * 1.0f / targetWidth; //想要的比例

            if (preRatio == wantRatio) {
                // 比例相同，直接等比例缩放到目标宽度
                result = scaleToWidth(bitmap, targetWidth);
            } else if (preRatio > wantRatio) {
                //原图比例大于想要的结果。就将图进行等比例拉伸到目标宽度。
                Bitmap scaleBitmap = scaleToWidth(bitmap, targetWidth);
                //拉伸结束后，裁剪中间位置的 widthXheight 的像素块。
                result = Bitmap.createBitmap(scaleBitmap, 0, (scaleBitmap.getHeight() - targetHeight) / 2, targetWidth, targetHeight);
            } else {
                // The source is wider than the target shape, so it is scaled to the target height
                // and the horizontal middle is kept. Example: 400x300 into 100x100 gives ratios
                // 0.75 and 1.0, scales to 133x100, and crops from x = (133 - 100) / 2 = 16.
                Bitmap scaleBitmap = scaleToHeight(bitmap, targetHeight);
                result = Bitmap.createBitmap(scaleBitmap, (scaleBitmap.getWidth() - targetWidth) / 2, 0, targetWidth, targetHeight);
            }
        }

        return result;
    }

    /**
     * Applies round corner to the given Bitmap.
     *
     * @param pool pool
     * @param inBitmap Bitmap.
     * @return Bitmap with rounded corner.
     */
    private Bitmap roundCorners(BitmapPool pool, Bitmap inBitmap) {
        if (inBitmap == null) return null;

        // Both 0 skips resizing, a single 0 scales along the other axis alone, and both set
        // center-crops to exactly width x height.
        if (width != 0 || height != 0) {
            if (width == 0) {
                inBitmap = scaleToHeight(inBitmap, height);
            } else if (height == 0) {
                inBitmap = scaleToWidth(inBitmap, width);
            } else {
                inBitmap = centerCrop(inBitmap, width, height);
            }
        }

        Bitmap result = pool.get(inBitmap.getWidth(), inBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // Falls back to a freshly allocated bitmap of the same size when the pool yields none.
        if (result == null) {
            result = Bitmap.createBitmap(inBitmap.getWidth(), inBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(inBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, inBitmap.getWidth(), inBitmap.getHeight());
        // The same radius is used for the x and y corner radii.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }
}

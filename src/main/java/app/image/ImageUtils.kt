/*
 * Decodes image files and makes blurred copies of bitmaps: blur shrinks the image to a quarter per
 * side, runs boxBlur twice over its pixels and writes them back.
 */
@file:JvmName("ImageUtilsKt")

package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * 从文件解码图片，失败时为 null
 */
fun decodeFile(path: String?): Bitmap? = if (path.isNullOrEmpty()) null else BitmapFactory.decodeFile(path)

/**
 * 模糊图片：先缩小再做两遍盒式模糊，返回新图片
 */
fun blur(context: Context, bitmap: Bitmap): Bitmap {
    // A 100 x 30 image becomes 25 x 7; coerceAtLeast(1) keeps a side under 4 pixels from becoming
    // 0.
    val w = (bitmap.width / 4).coerceAtLeast(1)
    val h = (bitmap.height / 4).coerceAtLeast(1)
    val small = Bitmap.createScaledBitmap(bitmap, w, h, true).copy(Bitmap.Config.ARGB_8888, true)
    val pixels = IntArray(w * h)
    small.getPixels(pixels, 0, w, 0, 0, w, h)
    repeat(2) { boxBlur(pixels, w, h, 3) }
    small.setPixels(pixels, 0, w, 0, 0, w, h)
    return small
}

private fun boxBlur(p: IntArray, w: Int, h: Int, r: Int) {
    val out = IntArray(p.size)
    for (y in 0 until h) for (x in 0 until w) {
        var a = 0; var rr = 0; var g = 0; var b = 0; var n = 0
        for (dy in -r..r) for (dx in -r..r) {
            val xx = x + dx; val yy = y + dy
            if (xx in 0 until w && yy in 0 until h) {
                val c = p[yy * w + xx]
                a += c ushr 24; rr += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff; n++
            }
        }
        // Each channel is averaged separately; n counts only neighbours inside the image, so edge
        // pixels average fewer samples.
        out[y * w + x] = ((a / n) shl 24) or ((rr / n) shl 16) or ((g / n) shl 8) or (b / n)
    }
    System.arraycopy(out, 0, p, 0, p.size)
}

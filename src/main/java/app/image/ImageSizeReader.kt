/*
 * Returns the bytes allocated for a Bitmap's pixels, as Long.
 */
package app.image

import android.graphics.Bitmap

/**
 * 图片占用的字节数
 */
object ImageSizeReader {
    @JvmStatic
    fun allocatedBytes(bitmap: Bitmap): Long = bitmap.allocationByteCount.toLong()
}

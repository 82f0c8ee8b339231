package image

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader

/**
 * A new bitmap holding the largest centred circle of this one; the corners outside it are
 * transparent.
 */
fun Bitmap.toCircle(): Bitmap {
    val size = minOf(width, height)
    val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val shader = BitmapShader(this, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    val matrix = android.graphics.Matrix()
    // Shifts the source so its centre lands in the square: a 400x300 bitmap moves 50 px left.
    matrix.setTranslate(-(width - size) / 2f, -(height - size) / 2f)
    shader.setLocalMatrix(matrix)
    paint.shader = shader
    val radius = size / 2f
    // Pixels outside the circle stay transparent, since a new ARGB_8888 bitmap starts cleared.
    Canvas(output).drawCircle(radius, radius, radius, paint)
    return output
}

/*
 * Crops each face found in an image, given as Base64 text or raw bytes, and returns the crops as
 * Base64 text or as compressed bytes. The input is decoded to a Bitmap and run through ML Kit face
 * detection in detectFaces. Each face box is grown into a square by expandSquareRect, and the crop
 * is compressed by compressBitmap. compressBitmap and encodeBitmap recycle the bitmap they are
 * handed, and cutOutFace recycles its decoded source after the last crop.
 */
package rk

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.util.Base64
import android.util.Log
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.StringUtils
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import java.io.ByteArrayOutputStream
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.max
import kotlin.math.min

object FaceDetectUtils {

    const val LOG_TAG = "FaceDetectUtils"

    const val JPG_EXTENSION = ".jpg"
    const val JPEG_EXTENSION = ".jpeg"
    const val PNG_EXTENSION = ".png"

    fun encodeBitmap(bitmap: Bitmap, imgExt: String): String {
        return EncodeUtils.base64Encode2String(compressBitmap(bitmap, imgExt)).apply {
            bitmap.recycle()
        }
    }

    fun compressBitmap(bitmap: Bitmap, imgExt: String): ByteArray {
        // Only ".png", in any letter case, gives PNG. Every other extension, including unknown
        // ones, gives JPEG at quality 100.
        val compressFormat = when (imgExt.lowercase()) {
            PNG_EXTENSION -> Bitmap.CompressFormat.PNG
            else -> Bitmap.CompressFormat.JPEG
        }
        return ByteArrayOutputStream().use { stream ->
            bitmap.compress(compressFormat, 100, stream)
            stream.toByteArray()
        }.apply {
            // The caller's bitmap is recycled here, so it must not be drawn or compressed again.
            bitmap.recycle()
        }
    }


    suspend fun cutOutFace(base64: String?): List<String> {
        return cutOutFace(base64, JPG_EXTENSION)
    }


    suspend fun cutOutFace(base64: String?, imgExt: String): List<String> {
        // Null or empty text, undecodable image data and a failed detection all produce an empty
        // list rather than an error.
        if (StringUtils.isEmpty(base64)) return emptyList()
        val imgBytes = Base64.decode(base64, Base64.DEFAULT)
        val bitmap = BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.size) ?: return emptyList()
        val faces = detectFaces(bitmap)
        return faces.map { face ->
            val bounds = face.boundingBox.expandSquareRect(bitmap.width, bitmap.height)
            // createBitmap may return the source itself when the crop covers the whole image.
            // Copying stops compressBitmap from recycling the source while later faces still need
            // it.
            val faceBitmap = Bitmap.createBitmap(
                bitmap,
                bounds.left,
                bounds.top,
                bounds.width(),
                bounds.height()
            ).let { if (it === bitmap) it.copy(it.config ?: Bitmap.Config.ARGB_8888, false) else it }
            encodeBitmap(faceBitmap, imgExt)
        }.apply {
            // The source is recycled only after every face has been cropped.
            bitmap.recycle()
        }
    }


    suspend fun cutOutFace(bytes: ByteArray?): List<ByteArray> {
        return cutOutFace(bytes, JPG_EXTENSION)
    }

    suspend fun cutOutFace(bytes: ByteArray?, imgExt: String): List<ByteArray> {
        if (bytes == null || bytes.isEmpty()) return emptyList()
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return emptyList()
        val faces = detectFaces(bitmap)
        return faces.map { face ->
            val bounds = face.boundingBox.expandSquareRect(bitmap.width, bitmap.height)
            val faceBitmap = Bitmap.createBitmap(
                bitmap,
                bounds.left,
                bounds.top,
                bounds.width(),
                bounds.height()
            ).let { if (it === bitmap) it.copy(it.config ?: Bitmap.Config.ARGB_8888, false) else it }
            compressBitmap(faceBitmap, imgExt)
        }.apply {
            bitmap.recycle()
        }
    }

    private suspend fun detectFaces(bitmap: Bitmap): List<Face> =
        suspendCoroutine { continuation ->

            val options = FaceDetectorOptions.Builder()
                .setPerformanceMode(2)
                .setLandmarkMode(1)
                .setContourMode(1)
                .setClassificationMode(1)
                .build()

            // A failure is logged and resumed with an empty list, so callers never see the
            // detection exception.
            FaceDetection.getClient(options).process(InputImage.fromBitmap(bitmap, 0))
                .addOnSuccessListener {
                    continuation.resume(it)
                }.addOnFailureListener {
                    Log.e(LOG_TAG, "Face detection failed", it)
                    continuation.resume(emptyList())
                }
        }

    /**
     * Grows the face box into a square 1.6 times its longer side, kept inside the image.
     */
    fun Rect.expandSquareRect(
        imageWidth: Int,
        imageHeight: Int
    ): Rect {
        val width = width()
        val height = height()
        // For example, a 100×80 box at (100,100) in a 400×300 image gives size 160 and centre
        // (150,140). That makes left 70, top 60 and rSize 160, so the result is Rect(70, 60, 230,
        // 220).
        val size = (max(width, height) * 1.6f).toInt()
        val centerX = left + width / 2
        val centerY = top + height / 2
        var left = centerX - size / 2
        var top = centerY - size / 2
        // Clamping shifts the square inward at the left or top edge instead of keeping it centred
        // on the face.
        left = left.coerceAtLeast(0)
        top = top.coerceAtLeast(0)
        // The side shrinks to fit the room to the right and below. A 100×100 box at (0,0) in a
        // 120×500 image has size 160, is clamped to (0,0) and ends as a 120-pixel square.
        val rSize = size.coerceAtMost(min(imageWidth - left, imageHeight - top))
        return Rect(left, top, left + rSize, top + rSize)
    }

}

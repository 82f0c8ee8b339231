/*
 * Caches remote videos in the app's video directory, reads a video's duration, and copies local
 * videos into the shared gallery. downloadVideo and isVideoCached both use getVideoCachePath, so a
 * cached file is found again by its url. saveVideoToGallery chooses by API level. Below Android 10
 * it copies the bytes into DCIM/<package> and asks the media scanner to index them. From 10 on it
 * inserts a MediaStore row, writes the file into the returned uri, then clears IS_PENDING.
 */
package app.config

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.collection.arrayMapOf
import app.common.None
import app.common.Option
import app.common.Some
import app.media.PathUtils
import com.blankj.utilcode.util.FileUtils
import com.alneza.huitun.network.api.CommonApi
import com.zt.commonlib.base.BaseApplication
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.file.Files

/**
 * On Android 10+ RELATIVE_PATH places the entry under DCIM/<package name>, the same folder the
 * legacy path writes to. All three date columns share one timestamp, and SIZE is the file length
 * at call time.
 */
fun buildVideoContentValues(context: Context, paramFile: File, now: Long): ContentValues {
    return ContentValues().apply {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + context.packageName)
        }
        put(MediaStore.Video.Media.TITLE, paramFile.name)
        put(MediaStore.Video.Media.DISPLAY_NAME, paramFile.name)
        put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
        put(MediaStore.Video.Media.DATE_TAKEN, now)
        put(MediaStore.Video.Media.DATE_MODIFIED, now)
        put(MediaStore.Video.Media.DATE_ADDED, now)
        put(MediaStore.Video.Media.SIZE, paramFile.length())
    }
}

private fun copyFileToUri(context: Context, resolver: ContentResolver, file: File, uri: Uri) {
    // Writes only when both the device and the app's target SDK are Android 10 or higher;
    // otherwise it returns without copying or deleting.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || context.applicationInfo.targetSdkVersion < Build.VERSION_CODES.Q) {
        return
    }
    val stream: OutputStream? = resolver.openOutputStream(uri)
    Files.copy(file.toPath(), stream)
    stream!!.close()
    // The source is deleted after copying, so the gallery entry remains as the only copy.
    file.delete()
}

suspend fun downloadVideo(publicUrl: String): String {
    val videoTempPath = getVideoCachePath(publicUrl)
    return when {
        // A file already at the cache path is returned without a download; otherwise the download
        // call's result is returned as the path.
        FileUtils.isFileExists(videoTempPath) -> videoTempPath
        else -> CommonApi.downLoadFile(publicUrl, videoTempPath)
    }
}

fun getVideoDurationMs(url: String, block: (Long) -> Unit) {
    val retriever = MediaMetadataRetriever()
    try {
        // Uses the overload that also takes request headers, here an empty map.
        retriever.setDataSource(url, arrayMapOf())
        val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        // A missing duration is reported as 0 right away; otherwise the parsed value is reported
        val result: Option<*> = if (duration == null) {
            block(0L)
            Some(Unit)
        } else {
            None.INSTANCE
        }
        // The Option only records which branch ran. Some means 0 was already reported, and None
        // means the extracted string is parsed, so "15320" reports 15320 ms.
        when (result) {
            is Some -> result.value
            None.INSTANCE -> block(duration!!.toLong())
        }
    } catch (e: Exception) {
        // Any failure, such as an unreadable source or a non-numeric duration string, reports 0.
        block(0L)
    } finally {
        try {
            retriever.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}

fun saveVideoToGallery(context: Context, videoFile: String): Boolean {
    return when {
        Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> {
            // Legacy approach for older APIs
            saveVideoLegacy(context, videoFile)
        }

        else -> {
            // Scoped storage approach for Android 10+
            saveVideoToMediaStore(context, videoFile)
        }
    }
}

private fun saveVideoLegacy(context: Context, videoFile: String): Boolean {
    var isSuccess = false
    val movieFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
    val sourceFile = File(videoFile)
    // The package-named subfolder of DCIM is created here if it does not already exist.
    val movieRecordFile = File(movieFile, context.packageName + File.separator + sourceFile.name)
    movieRecordFile.parentFile?.mkdirs()

    var fis: FileInputStream? = null
    var fos: BufferedOutputStream? = null
    try {
        fis = FileInputStream(sourceFile)
        fos = BufferedOutputStream(FileOutputStream(movieRecordFile))

        // Copies in 1024-byte chunks until read returns -1 at end of file.
        val bytes = ByteArray(1024)
        var actual: Int
        while (fis.read(bytes).also { actual = it } > 0) {
            fos.write(bytes, 0, actual)
        }

        MediaScannerConnection.scanFile(
            context,
            arrayOf(movieRecordFile.absolutePath),
            arrayOf("video/*"),
            fun(path: String?, uri: Uri?) { /* Optional: scan complete callback */ })

        // Set only after all bytes were written and the scan was requested; the scan finishes
        // later and its callback does nothing.
        isSuccess = true
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        try {
            fis?.close()
            fos?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return isSuccess
}

private fun saveVideoToMediaStore(context: Context, videoFile: String): Boolean {
    try {
        val resolver = context.contentResolver
        val file = File(videoFile)
        val now = System.currentTimeMillis()

        val values = buildVideoContentValues(context, file, now)
        // insert returns null when no row could be created, and the function then falls through to
        // return false.
        val uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)

        uri?.let {
            copyFileToUri(context, resolver, file, it)
            // Mark as non-pending and scan
            values.clear()
            values.put(MediaStore.Video.Media.IS_PENDING, 0)
            context.contentResolver.update(uri, values, null, null)
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
            return true
        }

    } catch (e: Exception) {
        e.printStackTrace()
    }
    // This path is reached only when the insert or copy does not succeed.
    return false
}

fun isVideoCached(url: String): Boolean {
    return FileUtils.isFileExists(getVideoCachePath(url))
}

//Get app cache video path based on url
fun getVideoCachePath(url: String): String {
    return when {
        url.endsWith(".wav") -> "${
            PathUtils.getVideoDir(BaseApplication.getInstanceRef())
        }${File.separator}${
            url.substring(
                url.lastIndexOf("/") + 1,
                url.lastIndexOf(".")
            )
        }.wav"

        url.endsWith(".mp4") -> "${
            PathUtils.getVideoDir(BaseApplication.getInstanceRef())
        }${File.separator}${
            url.substring(
                url.lastIndexOf("/") + 1,
                url.lastIndexOf(".")
            )
        }.mp4"

        else -> ""
    }
}

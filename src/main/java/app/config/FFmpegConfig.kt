/*
 * Re-encodes a remote WAV as 16-bit PCM and passes the resulting local path to a callback. Non-WAV
 * urls, and urls whose repair file already exists, return at once. Otherwise a progress dialog is
 * shown, the cached original is used or downloaded on the IO dispatcher, and FFmpegKit runs
 * asynchronously. buildOutputPath derives both the original and repair paths from the url's last
 * path segment, so one url always maps to the same pair of files.
 */
package app.config

import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.maning.mndialoglibrary.MProgressDialog
import com.alneza.huitun.network.api.CommonApi
import com.zt.commonlib.base.BaseApplication
import app.media.PathUtils
import errors.ErrorWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import app.common.MessageUtil
import java.io.File

/**
 * Runs on the UI thread because the dialog needs an activity; when there is no top activity,
 * nothing is shown.
 */
private fun showConvertingProgressOnMain() = ThreadUtils.runOnUiThread {
    ActivityUtils.getTopActivity()?.let { MProgressDialog.showProgress(it, "Converting...") }
}

// Converts a WAV url into a 16-bit PCM, 44.1 kHz stereo copy, downloading the original first if needed
fun transWavRepair(url: String, onComplete: (String) -> Unit) {
    if (!url.endsWith(".wav", ignoreCase = true)) {
        LogUtils.d("Not a WAV file, skipping conversion: $url")
        onComplete(url)
        return
    }

    // An existing repair file acts as a cache: the callback gets it immediately, with no dialog or
    // conversion.
    val outputPath = getRepairPath(url)
    if (FileUtils.isFileExists(outputPath)) {
        LogUtils.d("Repair file already exists: $outputPath")
        onComplete(outputPath)
        return
    }

    val localPath = getOriginalPath(url)
    // Both paths are quoted so names containing spaces stay single arguments, and buildOutputPath
    // replaces double quotes in names so the quoting holds; -y lets FFmpeg overwrite an existing
    // output without prompting.
    val ffmpegCommand =
        "-i \"$localPath\" -acodec pcm_s16le -ar 44100 -ac 2 \"$outputPath\" -y"

    // This scope is not tied to any caller, so transWavRepair returns before the download or
    // conversion finishes.
    CoroutineScope(Dispatchers.Main).launch {
        showConvertingProgressOnMain()

        try {
            when {
                hasOriginalFile(url) -> executeFFmpegCommand(ffmpegCommand, outputPath, onComplete)
                else -> downloadAndConvert(url, localPath, ffmpegCommand, outputPath, onComplete)
            }
        } catch (e: Throwable) {
            handleError(e)
        } finally {
            dismissDialogOnMain()
        }
    }
}

private suspend fun downloadAndConvert(
    url: String, localPath: String, ffmpegCommand: String, outputPath: String, callback: (String) -> Unit
) = withContext(Dispatchers.IO) {
    CommonApi.downLoadFile(url, localPath)
    // Whether the download succeeded is judged only by the file now existing at localPath.
    if (FileUtils.isFileExists(localPath)) executeFFmpegCommand(ffmpegCommand, outputPath, callback)
    else {
        LogUtils.e("Failed to download WAV file: $url")
        ThreadUtils.runOnUiThread { MessageUtil.showMessage("Failed to download WAV file") }
    }
}

private suspend fun executeFFmpegCommand(
    ffmpegCommand: String, outputPath: String, callback: (String) -> Unit
) {
    withContext(Dispatchers.IO) {
        FFmpegKit.executeAsync(ffmpegCommand) { session ->
            ThreadUtils.runOnUiThread {
                when {
                    // The callback runs on the UI thread and only on success; on failure the
                    // session output is shown instead.
                    ReturnCode.isSuccess(session.returnCode) -> callback(outputPath)
                    else -> MessageUtil.showMessage("Conversion failed: ${session.output}")
                }
            }
        }
    }
}

fun getOriginalPath(url: String): String = buildOutputPath(url, "_original")
fun getRepairPath(url: String): String = buildOutputPath(url, "_repair")

private fun buildOutputPath(url: String, suffix: String): String {
    val extension = when {
        url.endsWith(".wav") -> ".wav"
        url.endsWith(".mp3") -> ".mp3"
        else -> return ""
    }
    val name = url.substring(url.lastIndexOf("/") + 1, url.lastIndexOf(".")).replace("\"", "_")
    val fileName = "$name$suffix$extension"
    return "${PathUtils.getAudioDir(BaseApplication.getInstanceRef())}${File.separator}$fileName"
}

fun hasOriginalFile(url: String): Boolean = FileUtils.isFileExists(getOriginalPath(url))

fun hasRepairFile(url: String): Boolean = FileUtils.isFileExists(getRepairPath(url))

private fun handleError(e: Throwable) = ErrorWrapper(e).show()

private fun dismissDialogOnMain() = ThreadUtils.runOnUiThread {
    MProgressDialog.dismissProgress()
}

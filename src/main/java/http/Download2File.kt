package http

import rxhttp.ObservableCall
import rxhttp.RxHttp
import rxhttp.wrapper.callback.OutputStreamFactory
import rxhttp.wrapper.callback.UriFactory
import rxhttp.wrapper.entity.Progress

/** A GET download of this url; [FileDownload.to] gives the Observable that writes it. */
fun String.download2File(): FileDownload = FileDownload(this)

class FileDownload(private val url: String) {
    // false by default, so the whole file is requested.
    private var resume = false

    /** With true, a part already at the target is kept and only the rest is asked for (Range). */
    fun useResume(resume: Boolean): FileDownload {
        this.resume = resume
        return this
    }

    /** Downloads into [target] and yields its target (a path, a Uri, ...). */
    fun <T> to(target: OutputStreamFactory<T>): ObservableCall<T> {
        val request = RxHttp.get(url)
        // Resume needs a UriFactory, because the length already written is read from the Uri it
        // finds.
        if (resume && target is UriFactory) {
            target.query()?.let { uri ->
                val length = target.context.contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length } ?: 0L
                // Asks for the rest from that byte on: 1048576 bytes already there gives
                // "bytes=1048576-". A missing or empty target downloads in full.
                if (length > 0) request.addHeader("Range", "bytes=$length-")
            }
        }
        return request.toDownloadObservable(target)
    }
}

/** The percent done, 0 to 100. */
fun Progress.progressPercent(): Int = progress

/*
 * Uploads local files to the server through RxHttp form posts and hands back the URLs the server
 * returns. The batch methods uploadImage, uploadMusicList and uploadSequential share one set of
 * fields. Each one fills srcList with the given paths, filters the local ones into uploadList,
 * resets the counters and stores the callbacks. Every finished request then calls uploadSucceed,
 * which counts it and, once uploadCount reaches uploadTotal, builds a list aligned with srcList on
 * the UI thread. Because the state is shared, a new batch call replaces the callbacks and counters
 * of any earlier one, while uploadMusic and uploadVideo keep no state and report straight to their
 * own callbacks.
 */
package com.alneza.huitun.network

import android.annotation.SuppressLint
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import errors.ErrorWrapper
import errors.OnError
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import rxhttp.RxHttp
import rxhttp.toFlowResponse
import java.io.File
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class UploadFileManager {
    companion object {

        private var instance: UploadFileManager? = null

        /**
         * Creates the manager on the first call and returns the same one on every later call, so
         * all callers share its counters, caches and callbacks.
         */
        fun get(): UploadFileManager {
            if (instance == null) {
                instance = UploadFileManager()
            }
            return instance!!
        }
    }

    private var uploadCount = 0 // 上传成功数量
    private var uploadTotal = 0 // 上传总数量

    private val caches: MutableMap<String, String> = mutableMapOf()// key 本地路径
    /**
     * Holds the local paths picked for sending; uploadSucceed then appends each returned URL, or
     * an empty string, after them, so only the first uploadTotal entries are paths.
     */
    private val uploadList: MutableList<String> = mutableListOf()// 待上传
    /**
     * Kept in the caller's order; the result is built by walking this list, so its size and order
     * set the size and order of what succeedCallback receives.
     */
    private val srcList: MutableList<String> = mutableListOf()// 源集合

    /**
     * Set to null after it fires once, so a later uploadSucceed call in the same batch cannot
     * deliver a second result.
     */
    private var succeedCallback: ((List<String>) -> Unit)? = null
    private var progressCallback: ((Int, Int) -> Unit)? = null
    private var failCallback: ((ErrorWrapper) -> Unit)? = null

    /**
     * Reports the failure only for a one-file batch; with more files the callers count a failed
     * file through uploadSucceed("") instead. When the count already equals the total, the pending
     * success callback is dropped so it cannot fire.
     */
    private fun uploadFail(b: ErrorWrapper) {
        if (uploadTotal == 1) {
            ThreadUtils.runOnUiThread {
                failCallback?.invoke(b)
            }
        }
        if (uploadCount == uploadTotal) {
            succeedCallback = null
        }
    }

    /**
     * Empties the local-path-to-URL map; every batch method calls this first, so URLs from an
     * earlier batch are not reused.
     */
    fun clear() {
        caches.clear()
    }

    /**
     * Sends at most one file, the first local path in pathList; empty entries and http links are
     * not sent but keep their place in the result. Example: ["", an http link, "/a.jpg"] sends
     * /a.jpg and on success delivers ["", the link, its URL]; on failure failCallback runs and no
     * result is delivered.
     */
    fun uploadImage(
        pathList: List<String>,
        succeedCallback: ((List<String>) -> Unit),
        failCallback: ((ErrorWrapper) -> Unit)
    ) {
        clear()
        this.succeedCallback = succeedCallback
        this.failCallback = failCallback
        srcList.clear()
        srcList.addAll(pathList)

        uploadList.clear()
        uploadCount = 0
        for (s in srcList) {
            if (TextUtils.isEmpty(s)) {
                // 空地址
            } else {
                // 网络链接
                if (s.startsWith("http")) {
                } else if (caches.containsKey(s)) {
                } else {
                    uploadList.add(s)
                }
            }
        }
        // uploadTotal is 1 when the first local file is sent, and 0 when there is nothing to send.
        uploadTotal = if (uploadList.isEmpty()) 0 else 1
        // With nothing to send, uploadCount and uploadTotal are both 0, so uploadSucceed()
        // delivers the result at once.
        if (uploadList.isEmpty()) {
            uploadSucceed()
        } else {
            // 只上传待上传集合中的第一个文件
            RxHttp.postForm("/YmUpload_image")
            .addFile("file1", File(uploadList[0]))
            .toObservableResponse<ResourceUrl>(typeOf<ResourceUrl>().javaType)
            .onMainProgress { }
            .subscribe({ uploadbean ->
                val url = uploadbean.url
                // The returned URL is recorded against the local path and counted through
                // uploadSucceed(), which delivers the result.
                caches[uploadList[0]] = url
                uploadSucceed(url)
                LogUtils.d(uploadbean.url)
            }, OnError {
                // uploadTotal is 1 on this path, so uploadFail forwards the error to failCallback
                // on the UI thread.
                uploadFail(it)
                it.show()
            })
        }

    }

    /**
     * Posts the video and its thumbnail as two flows; combine emits only after both have returned
     * a value, then passes the video URL first and the thumbnail URL second. An exception from
     * either request goes to failCallback, and collect() suspends the caller until the combined
     * flow ends.
     */
    suspend fun uploadVideo(
        mp4Path: String,
        thumbPath: String,
        succeedCallback: ((String, String) -> Unit),
        failCallback: (() -> Unit),
        progressCallback: ((Int, Int) -> Unit)? = null
    ) {
        val p1 = RxHttp.postForm("/YmUpload_videoFile")
                    .setMultiForm()
                    .add("fileContentType", "video/mp4")
                    .add("fileName", File(mp4Path).name)
                    .addFile("file", File(mp4Path))
                    .toFlowResponse<ResourceUrl>()

        val p2 = RxHttp.postForm("/YmUpload_image")
                    .setMultiForm()
                    .add("fileContentType", "image/jpeg")
                    .add("fileName", File(thumbPath).name)
                    .addFile("file", File(thumbPath))
                    .toFlowResponse<ResourceUrl>()

        combine(p1, p2) { urls: Array<ResourceUrl> ->
            succeedCallback(urls[0].url, urls[1].url)
        }
            .catch { failCallback() }
            .collect()
    }

    /**
     * Single upload that touches no shared state: progress is forwarded as a percentage out of 100
     * on the main thread, and an error reaches failCallback without its details.
     */
    @SuppressLint("CheckResult")
    fun uploadMusic(
        musicPath: String,
        succeedCallback: ((String) -> Unit),
        failCallback: (() -> Unit),
        progressCallback: ((Int, Int) -> Unit)? = null
    ) {
        RxHttp.postForm("/YmUpload_soundFile")
            .setMultiForm()
            .add("fileContentType", "audio/mp3")
            .add("fileName", File(musicPath).name)
            .addFile("file", File(musicPath))
            .toObservableResponse<ResourceUrl>(typeOf<ResourceUrl>().javaType)
            .onMainProgress { progress ->
                val p = progress.progress
                progress.currentSize
                progress.totalSize
                progressCallback?.invoke(p, 100)
            }
            .subscribe({
                succeedCallback(it.url)
            },{
                failCallback()
            })
    }

    /**
     * Subscribes one request per local path, each without waiting for the earlier ones, so replies
     * may come back in any order; the URLs are matched back to their paths through caches, which
     * keeps the result in srcList order.
     */
    fun uploadMusicList(
        pathList: List<String>,
        succeedCallback: ((List<String>) -> Unit),
        failCallback: ((ErrorWrapper) -> Unit),
        progressCallback: ((Int, Int) -> Unit)? = null
    ) {
        clear()
        this.succeedCallback = succeedCallback
        this.failCallback = failCallback
        this.progressCallback = progressCallback
        srcList.clear()
        srcList.addAll(pathList)

        uploadList.clear()
        uploadCount = 0
        uploadTotal = srcList.size
        for (s in srcList) {
            if (TextUtils.isEmpty(s)) {
                // 空地址
            } else {
                // 网络链接
                if (s.startsWith("http")) {
                } else if (caches.containsKey(s)) {
                } else {
                    uploadList.add(s)
                }
            }
        }

        // Counts only the files actually sent; http links and empty entries never reach
        // uploadSucceed, so counting them would keep uploadCount from reaching the total.
        uploadTotal = uploadList.size
        if (uploadList.isEmpty()) {
            uploadSucceed()
        } else {
            // This iterates uploadList, so only local files are sent. Every entry must complete
            // to reach uploadTotal.
            for (s in uploadList.toList()) {
                // The loop walks a copy of uploadList because uploadSucceed appends to uploadList
                // as replies arrive.
                RxHttp.postForm("/YmUpload_soundFile")
                    .setMultiForm()
                    .add("fileContentType", "audio/mp3")
                    .add("fileName", File(s).name)
                    .addFile("file", File(s))
                    .toObservableResponse<ResourceUrl>(typeOf<ResourceUrl>().javaType)
                    .onMainProgress { progress ->
                        val p = progress.progress
                        progress.currentSize
                        progress.totalSize
                        // Byte progress is passed on only for a one-path batch; longer batches get
                        // file counts from uploadSucceed instead.
                        if (srcList.size == 1) {
                            progressCallback?.invoke(p, 100)
                        }
                    }
                    .subscribe({
                        // Written under the manager's lock, the same one uploadSucceed holds, so
                        // the map and the counters are updated together.
                        synchronized(this) { caches[s] = it.url }
                        uploadSucceed(it.url)
                    },{
                        // A failed file in a multi-file batch still counts toward the total but
                        // leaves no caches entry, so its slot in the result is an empty string.
                        // Example: three files with the second failing give three progress calls
                        // ending at 3/3 and a result whose second entry is empty.
                        if (uploadTotal==1) {
                            uploadFail(ErrorWrapper(it))
                        } else {
                            uploadSucceed("")
                        }
                    })
            }

        }

    }

    /**
     * Same flow as uploadMusicList, but each local path is posted as a JPEG image with isCompress
     * and isCutImage set to "0". Every request is subscribed inside the loop, and results are
     * matched back to their paths through caches.
     */
    fun uploadSequential(
        pathList: List<String>,
        succeedCallback: ((List<String>) -> Unit),
        failCallback: ((ErrorWrapper) -> Unit),
        progressCallback: ((Int, Int) -> Unit)? = null
    ) {
        clear()
        this.succeedCallback = succeedCallback
        this.failCallback = failCallback
        this.progressCallback = progressCallback
        srcList.clear()
        srcList.addAll(pathList)

        uploadList.clear()
        uploadCount = 0
        uploadTotal = srcList.size
        for (s in srcList) {
            if (TextUtils.isEmpty(s)) {
                // 空地址
            } else {
                // 网络链接
                if (s.startsWith("http")) {
                } else if (caches.containsKey(s)) {
                } else {
                    uploadList.add(s)
                }
            }
        }

        uploadTotal = uploadList.size
        if (uploadList.isEmpty()) {
            uploadSucceed()
        } else {
            for (s in uploadList.toList()) {
                RxHttp.postForm("/YmUpload_image")
                    .setMultiForm()
                    .add("isCompress", "0")
                    .add("isCutImage", "0")
                    .add("fileContentType", "image/jpeg")
                    .add("fileName", File(s).name)
                    .addFile("file", File(s))
                    .toObservableResponse<ResourceUrl>(typeOf<ResourceUrl>().javaType)
                    .onMainProgress { progress ->
                        val p = progress.progress
                        progress.currentSize
                        progress.totalSize
                        if (srcList.size == 1) {
                            progressCallback?.invoke(p, 100)
                        }
                    }
                    .subscribe( {
                        synchronized(this) { caches[s] = it.url }
                        uploadSucceed(it.url)
                    }, {
                        // As in uploadMusicList, only a one-file batch reports the failure;
                        // otherwise the file is counted with an empty result.
                        if (uploadTotal == 1) {
                            uploadFail(ErrorWrapper(it))
                        } else {
                            uploadSucceed("")
                        }
                    })
            }

        }

    }

    /**
     * Called once per finished request. Counting, progress and delivery run under the manager's
     * lock, while the progress and success callbacks are posted to the UI thread.
     */
    private fun uploadSucceed(path: String) {
        synchronized(this) {
            uploadCount++
            uploadList.add(path)
            // Per-file progress such as 2 of 3 is only reported for batches of two or more files.
            if (uploadTotal > 1) {
                ThreadUtils.runOnUiThread {
                    progressCallback?.invoke(uploadCount, uploadTotal)
                }
            }
            if (uploadCount == uploadTotal) {
                ThreadUtils.runOnUiThread {
                    succeedCallback?.let {
                        val list = mutableListOf<String>()
                        // The result follows srcList: empty strings and http links are kept as
                        // given, and a local file takes its uploaded URL, or an empty string if
                        // it failed, so every path still takes a slot in the result.
                        for (s in srcList) {
                            if (TextUtils.isEmpty(s)) {
                                list.add(s)
                            } else {
                                // 网络链接
                                if (s.startsWith("http")) {
                                    list.add(s)
                                } else {
                                    list.add(caches[s] ?: "")
                                }
                            }
                        }
                        it.invoke(list)
                    }
                    succeedCallback = null
                }
            }
        }
    }

    /**
     * Used only when no file needs sending: uploadCount and uploadTotal are both 0, so it skips
     * progress and delivers srcList's empty entries and http links as given.
     */
    private fun uploadSucceed() {
        synchronized(this) {
            if (uploadTotal > 1) {
                ThreadUtils.runOnUiThread {
                    progressCallback?.invoke(uploadCount, uploadTotal)
                }
            }
            if (uploadCount == uploadTotal) {
                ThreadUtils.runOnUiThread {
                    succeedCallback?.let {
                        val list = mutableListOf<String>()
                        for (s in srcList) {
                            if (TextUtils.isEmpty(s)) {
                                list.add(s)
                            } else {
                                // 网络链接
                                if (s.startsWith("http")) {
                                    list.add(s)
                                } else {
                                    list.add(caches[s] ?: "")
                                }
                            }
                        }
                        it.invoke(list)
                    }
                    succeedCallback = null
                }
            }
        }
    }

}

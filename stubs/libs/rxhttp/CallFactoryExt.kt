// Stand-in for RxHttp's Kotlin extensions on requests (CallFactory) and on Await: toAwait, toFlow, toDownload,
// tryAwait, repeat.
package rxhttp

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.callback.FileOutputStreamFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.coroutines.CallAwait
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.StreamParser

fun <T> CallFactory.toAwait(parser: Parser<T>): Await<T> = CallAwait(this, parser)

/** A cold Flow: each collection sends the request and emits its result. */
fun <T> CallFactory.toFlow(parser: Parser<T>): Flow<T> = flow { emit(toAwait(parser).await()) }

/**
 * Downloads into destPath and yields the path; with append, a file already there is resumed (Range request).
 * Progress goes to [progress] in the awaiting coroutine, through a buffer of [capacity] that drops the oldest.
 */
fun CallFactory.toDownload(
    destPath: String,
    append: Boolean = false,
    capacity: Int = 1,
    progress: (suspend (Progress) -> Unit)? = null
): Await<String> {
    if (append && this is RxHttp<*, *>) setRangeHeader(destPath)
    if (this is RxHttp<*, *>) setCacheMode(rxhttp.wrapper.cahce.CacheMode.ONLY_NETWORK)
    val parser = StreamParser(FileOutputStreamFactory(destPath))
    val call = toAwait(parser)
    if (progress == null) return call
    return object : Await<String> {
        override suspend fun await(): String = coroutineScope {
            val channel = Channel<Progress>(capacity, BufferOverflow.DROP_OLDEST)
            parser.setProgressCallback { p, current, total -> channel.trySend(Progress(p, current, total)) }
            val consumer = launch { for (p in channel) progress(p) }
            try {
                call.await()
            } finally {
                channel.close()
                consumer.join()
            }
        }
    }
}

/** The result, or null if the request (or its parsing) failed. */
suspend fun <T> Await<T>.tryAwait(onCatch: ((Throwable) -> Unit)? = null): T? = try {
    await()
} catch (e: Throwable) {
    onCatch?.invoke(e)
    null
}

/**
 * Sends the request up to [times] times, [period] ms apart, until [stop] is true for a result; gives the last
 * result either way.
 */
fun <T> Await<T>.repeat(
    times: Long = Long.MAX_VALUE,
    period: Long = 0,
    stop: suspend (T) -> Boolean = { false }
): Await<T> {
    val upstream = this
    return object : Await<T> {
        override suspend fun await(): T {
            var remaining = times
            while (true) {
                val result = upstream.await()
                if (--remaining <= 0 || stop(result)) return result
                delay(period)
            }
        }
    }
}

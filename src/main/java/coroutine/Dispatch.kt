package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [block] on the IO dispatcher and returns its result.
 */
suspend fun <T> withIo(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)

/**
 * Runs [block] on the main thread and returns its result.
 */
suspend fun <T> withMain(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.Main, block)

package pm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs a request off the main thread and hands its result back, and runs view updates on the
 * main thread.
 */
object RequestUtil {

    /**
     * The block runs on the IO dispatcher; the caller resumes in its own context with the result.
     */
    suspend fun <T> request(block: suspend () -> T): T = withContext(Dispatchers.IO) { block() }

    /**
     * Runs block on the main thread and suspends until it has run.
     */
    suspend fun execute(block: () -> Unit) = withContext(Dispatchers.Main) { block() }
}

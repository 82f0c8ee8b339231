/*
 * Lets a thread block until this continuation is resumed. resumeWith stores the result under the
 * lock and wakes all waiters, while await loops on wait until a result exists, then returns it or
 * rethrows its failure.
 */
package coroutine.blocking

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class BlockingContinuation : Continuation<Unit> {
    var result: Result<Unit>? = null

    @Throws(InterruptedException::class)
    fun await() = synchronized(this) {
        while (result == null) (this as Object).wait()
        result!!.getOrThrow()
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Unit>) = synchronized(this) {
        this.result = result
        (this as Object).notifyAll()
    }
}

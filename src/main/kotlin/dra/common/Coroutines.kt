/*
 * Coroutine helpers: a channel scoped to a block, a completion hook on a Job, and call syntax for
 * running an action under a Mutex lock.
 */
package dra.common

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

suspend fun <E, R> withChannel(capacity: Int = 0, block: suspend Channel<E>.() -> R): R {
    val channel = Channel<E>(capacity)
    return try {
        try {
            block(channel)
        } finally {
            channel.close()
        }
    } catch (e: Exception) {
        // Runs after the finally close, attaching the original failure as cause before rethrowing
        // it.
        channel.cancel(CancellationException("channel cancel error", e))
        throw e
    }
}

// Rethrows the failure cause once the job completes.
fun Job.joined() {
    invokeOnCompletion { ex -> ex?.let { throw it } }
}

suspend inline operator fun <T> Mutex.invoke(owner: Any? = null, action: () -> T) = withLock(owner, action)

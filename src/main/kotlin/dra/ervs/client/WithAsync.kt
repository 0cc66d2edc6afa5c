package dra.ervs.client

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeout

/**
 * Runs [block] on the Ervs context within the Ervs timeout and returns its result.
 */
suspend fun <T> withAsync(block: suspend CoroutineScope.() -> T): T? {
    // Null only when block returns null; a timeout throws instead.
    var either: T? = null
    withTimeout(Ervs.timeout) {
        // GlobalScope job is not a child, so a timeout leaves it running.
        GlobalScope.async(Ervs.context) {
            either = block()
        }.await()
    }
    return either
}

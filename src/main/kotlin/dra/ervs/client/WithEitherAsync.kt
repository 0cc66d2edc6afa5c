package dra.ervs.client

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeout
import org.funktionale.either.Either

/**
 * Runs [block] on the Ervs context within the Ervs timeout and returns its result.
 */
suspend fun <E, V> withEitherAsync(block: suspend CoroutineScope.() -> Either<E, V>): Either<E, V> {
    // Read only after await completes; on timeout withTimeout throws first, so the unset value is
    // never read.
    lateinit var either: Either<E, V>
    withTimeout(Ervs.timeout) {
        GlobalScope.async(Ervs.context) {
            either = block()
        }.await()
    }
    return either
}

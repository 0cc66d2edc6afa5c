package dra.drcf.client

import dra.common.getLogger
import dra.common.getPackageName
import dra.logger.Tag
import dra.logger.getLogger
import io.netty.util.concurrent.Future
import io.netty.util.concurrent.GenericFutureListener
import kotlinx.coroutines.CompletableDeferred
import org.slf4j.LoggerFactory

/**
 * Null is ignored. Only this throwable's own frames are logged, not its causes.
 */
internal fun printStackTrace(e: Throwable?) {
    if (e == null) return
    val stackTrace = e.stackTrace
    var stackTraceString = e.toString()
    for (traceElement in stackTrace) {
        stackTraceString += "\n\tat $traceElement"
    }
    getLogger().error(Tag.PACKET.Received, stackTraceString)
}

/**
 * Suspends until the future completes and returns the future itself, so failure must be checked
 * through isSuccess or cause.
 */
suspend fun <T : Future<*>> T.fAwait(): T {
    CompletableDeferred<Unit>().also { dp ->
        val listener = GenericFutureListener<Future<Any>> { dp.complete(Unit) }
        this@fAwait.addListener(listener)
        try {
            dp.await()
        } finally {
            // Removed even when the wait is cancelled, so no listener is left on the future.
            this@fAwait.removeListener(listener)
        }
    }
    return this
}

private val oldLogger = getLogger(Client::class)
private val deviceOperationlogger = LoggerFactory.getLogger(Client::class.getPackageName() + ".DeviceOperation")

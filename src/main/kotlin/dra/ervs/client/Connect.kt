/*
 * Calls disconnect() first, logs the target, then asks the native layer to connect to ip and port,
 * returning true on success or an already-connected error.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import dra.logger.Tag.SVM
import dra.logger.logger
import javafx.application.Platform
import org.funktionale.either.Either.Left
import org.funktionale.either.Either.Right

suspend fun Ervs.connect(ip: String, port: Int): Boolean = c {
    disconnect()
    logger.info(SVM.Status, "SVM Connect (ip : $ip / port : $port)")
    // The Boolean is also posted to _connected through Platform.runLater, so that update happens
    // after this function has already returned.
    val ret = Ervs.response {
        go(ERVS_JNI::ERVS_Connect, ip.toNullTerminatedString(), port)
    }
    // An "already connected" error still counts as a live connection
    when (ret) {
        is Left -> ret.l is ErvsAlreadyConnectException
        is Right -> true
    }.also { connected -> Platform.runLater { _connected.value = connected } }
}

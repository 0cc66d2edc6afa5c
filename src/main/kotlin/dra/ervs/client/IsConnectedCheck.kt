package dra.ervs.client

import com.dra.vision.component.ERVS_JNI

import dra.logger.Tag
import dra.logger.getLogger

import javafx.application.Platform

internal suspend fun isConnectedCheck(): Boolean {
    val result = Ervs.successOnNotBlank(Ervs.response {
        // A null result becomes an empty string, so it fails the not-blank check.
        Ervs.go(ERVS_JNI::GetIPstatic) as String? ?: ""
    })
    getLogger().info(Tag.SVM.Connect, "SVM connect Check : $result")
    val isConnected = result.isRight()
    // The connection property is bound to the UI, so it is updated on the FX thread
    Platform.runLater { Ervs._connected.value = isConnected }
    // Return the local value, since _connected is only updated later on the FX thread.
    return isConnected
}

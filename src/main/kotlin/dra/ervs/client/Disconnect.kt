package dra.ervs.client

import com.dra.vision.component.ERVS_JNI

import javafx.application.Platform

/** 연결 상태를 해제하고, 연결되어 있었다면 연결을 끊는 메서드
 *
 * @sample
 * public void ERVS_Disconnect()
 */
suspend fun Ervs.disconnect() = withErvsUnit {
    // Captured before clearing the flag so native disconnect still runs.
    val isConnected = isConnected()
    Platform.runLater { _connected.value = false }
    if (isConnected) go(ERVS_JNI::ERVS_Disconnect)
}

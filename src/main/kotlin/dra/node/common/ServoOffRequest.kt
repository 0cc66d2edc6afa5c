package dra.node.common

import javafx.event.ActionEvent

/**
 * JOG+ 팝업창의 서보 OFF 버튼
 */
suspend fun JogPlusPopup.servoOffRequest(it: ActionEvent) {
    // Same single call as the retry handler; both only request servo off.
    servoOffToSet()
}

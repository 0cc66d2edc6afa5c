package dra.node.common

import javafx.event.ActionEvent

/**
 * JOG+ 팝업창의 서보 OFF 버튼
 */
suspend fun JogPlusPopup.servoOffRequestRetry(it: ActionEvent) {
    // Retry repeats the identical servo-off request and resets no other state.
    servoOffToSet()
}

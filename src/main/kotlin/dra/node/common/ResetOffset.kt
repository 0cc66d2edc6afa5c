package dra.node.common

import javafx.event.ActionEvent

/**
 * Task Offset 필드 값을 0 으로 초기화
 */
fun JogPlusPopup.resetOffset(it: ActionEvent) {
    // Written as "0.0" to match the one-decimal text the step buttons produce.
    fxTaskOffset.text = "0.0"
}

package dra.node.common

import javafx.event.ActionEvent

/**
 * JOG+ 조작 패널 위치 초기화
 */
fun JogPlusPopup.resetJogPanel(it: ActionEvent) {
    // Resets by passing null to moveJogPanel instead of a position.
    moveJogPanel(null)
}

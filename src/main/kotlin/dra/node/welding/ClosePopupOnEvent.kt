/*
 * Handles an action by closing the condition view's popup.
 */
package dra.node.welding

import javafx.event.ActionEvent

/**
 * ポップアップを閉じる。
 */
suspend fun AnalogWeldingConditionView.closePopupOnEvent(event: ActionEvent) {
    closePopup()
}

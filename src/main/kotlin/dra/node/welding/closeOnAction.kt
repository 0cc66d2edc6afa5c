/*
 * Action handler that closes the view's popup and ignores the event.
 */
package dra.node.welding

import javafx.event.ActionEvent

private suspend fun closeOnAction(view: DigitalWeldingConditionView, it: ActionEvent) {
    view.closePopup()
}

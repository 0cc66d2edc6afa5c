/*
 * Opens notAvailableWCIPopup on the main view's popupView in response to this action.
 */
package dra.smartcontroller.view

import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent

suspend fun MainView.notAvailableWciAction(event: ActionEvent, hasNotAvailableWCI: BooleanBinding) {
    val view = popupView
    view.notAvailableWCIPopup()
}

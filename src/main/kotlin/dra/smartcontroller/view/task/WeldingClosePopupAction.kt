/*
 * Closes the popup first, then saves the adjusted values held by the model.
 */
package dra.smartcontroller.view.task

import javafx.event.ActionEvent

class WeldingClosePopupAction(private val popup: WeldingControlPopup) {

    suspend operator fun invoke(event: ActionEvent) {
        popup.closePopup()
        popup.model.saveAdjValues()
    }
}

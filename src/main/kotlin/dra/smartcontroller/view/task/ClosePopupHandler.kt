/*
 * Closes the popup first, then saves the model's adjustment values.
 */
package dra.smartcontroller.view.task

import javafx.event.ActionEvent

class ClosePopupHandler(private val popup: DigitalWeldingControlPopup) {
    suspend operator fun invoke(event: ActionEvent) {
        popup.closePopup()
        popup.model.saveAdjValues()
    }
}

/*
 * Closes the digital welding control popup first, then saves its model's adjusted values.
 */
package dra.smartcontroller.view.task

import javafx.event.ActionEvent

class ClosePopupAndSaveAction(
    private val popup: DigitalWeldingControlPopup
) {
    suspend operator fun invoke(event: ActionEvent) {
        popup.closePopup()
        popup.model.saveAdjValues()
    }
}

/*
 * Closes the popup first, then saves the adjusted values held in its model.
 */
package dra.smartcontroller.view.task

import javafx.event.ActionEvent

class CloseAndSaveAction(private val popup: WeldingControlPopup) {
    suspend operator fun invoke(event: ActionEvent) {
        popup.closePopup()
        popup.model.saveAdjValues()
    }
}

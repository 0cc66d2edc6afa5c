/*
 * Closes the welding control popup, then has its model run saveAdjValues.
 */
package dra.smartcontroller.view.task

import javafx.event.ActionEvent

class CloseAndSaveAction(private val popup:WeldingControlPopup){
    suspend fun invoke(event: ActionEvent?){
        popup.closePopup()

        popup.model.saveAdjValues()
    }
}

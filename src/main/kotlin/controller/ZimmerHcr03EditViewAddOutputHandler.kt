/*
 * Handles the add-output action: at 32 or more output planes it shows a warning and stops,
 * otherwise it hands makeModel a fresh OutputSignalModel indexed at the current count.
 */
package controller

import dra.common.template
import dra.wci.model.model.OutputSignalModel

import javafx.event.ActionEvent

//
// add output signal handler
//

class ZimmerHcr03EditViewAddOutputHandler(private val editView: zimmerHcr03EditView) :
    suspend (ActionEvent) -> Unit {
    override suspend fun invoke(event: ActionEvent) {

        if (editView.planesOutputSignal.size >= 32) {
            editView.popupView.warningMessage(template["MSG_WORKCELL_VAL_096"])
            return
        }

        editView.makeModel(
            editView.planesOutputSignal.size,
            OutputSignalModel(),
            true,
            editView.readyState,
            editView.modbusSignalshcr03
        )
        // Toggling rather than setting true makes every press a real value change, so listeners
        // fire each time.
        editView.changeCheck.set(!editView.changeCheck.value)
    }
}

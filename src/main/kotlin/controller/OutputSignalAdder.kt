/*
 * Adds a new, empty output signal row to the view, showing a warning instead once eight rows
 * already exist.
 */
package controller

import dra.common.template
import dra.wci.model.model.OutputSignalModel

import javafx.event.ActionEvent

class OutputSignalAdder(
    private val view: weissRoboticsGripKitCrEditView
) {

    suspend fun add(event: ActionEvent) {

        if (view.planesOutputSignal.size >= 8){
            view.popupView.warningMessage(template["MSG_WORKCELL_VAL_096"])
            return
        }
        val outputSignal = OutputSignalModel()
        // The current row count is passed first, so with 3 rows the new one gets 3.
        view.makeModel(
            view.planesOutputSignal.size,
            outputSignal,
            true,
            view.readyState,
            view.modbusSignals
        )
        // Inverting the value guarantees a change, so changeCheck's listeners fire.
        view.changeCheck.set(!view.changeCheck.value)
    }

}

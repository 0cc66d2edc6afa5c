/*
 * In SIMPLE control mode, builds one more output-signal model through makeModel while fewer than
 * eight exist; otherwise it shows a warning.
 */
package controller

import dra.common.template
import dra.wci.model.model.OutputSignalModel
import dra.wci.model.model.RobotiqControlMode

import javafx.event.ActionEvent

suspend fun Robotiq3fingerSimpleEditView.dockSimpleControl(event: ActionEvent) {
    // All other modes do nothing.
    when (controlTypeProperty.value) {
        RobotiqControlMode.SIMPLE -> {
            // The current count is the new model's index, so with 3 entries the model gets 3.
            if (planesOutputSignal.size < 8) {
                val model = OutputSignalModel()
                makeModel(
                    planesOutputSignal.size, model, true,
                    readyState, modbusSignals, modeTypeProperty
                )
                // Flipping the value notifies observers whatever its prior state.
                changeCheck.set(! changeCheck.value)
            } else {
                popupView.warningMessage(template.get("MSG_WORKCELL_VAL_096"))
            }

        }
        else -> {}
    }
}

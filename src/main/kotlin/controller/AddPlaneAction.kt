/*
 * Adds a blank plane row to the edit view's output-signal list, with a limit of eight rows. invoke
 * builds a default model, registers it through the view's makeModel, then toggles changeCheck.
 */
package controller

import dra.common.template
import dra.common.view.PopupView
import dra.wci.model.model.OutputSignalModel
import javafx.beans.property.SimpleStringProperty
import javafx.event.ActionEvent

class AddPlaneAction internal constructor(
    private val view : Robotiq2fEditView
){

    suspend operator fun invoke(event : ActionEvent) {
        // When eight rows already exist, a warning popup is shown and nothing is added.
        if (view.planesOutputSignal.size >= 8) {
            view.popupView.warningMessage(template["MSG_WORKCELL_VAL_096"])
            return
        }
        // The first field starts empty and the remaining ten start at "0".
        val outputSignalModel = OutputSignalModel(
            SimpleStringProperty(""),
            SimpleStringProperty("0"),
            SimpleStringProperty("0"),
            SimpleStringProperty("0"),
            SimpleStringProperty("0"),
            SimpleStringProperty("0"),
            SimpleStringProperty("0"),
            SimpleStringProperty("0"),
            SimpleStringProperty("0"),
            SimpleStringProperty("0"),
            SimpleStringProperty("0"))
        // The key is the row count before this addition, so with three rows the new one gets key
        // 3.
        view.makeModel(
            key = view.planesOutputSignal.size,
            outputSignalModel = outputSignalModel,
            isNew = true,
            readyState = view.readyState,
            modbusSignalsRobotiq = view.modbusSignalsRobotiq,
            modelName = view.modelName)
        // Flipping the flag, rather than setting it, changes its value on every add, so listeners
        // fire each time.
        view.changeCheck.value = !view.changeCheck.value
    }
}

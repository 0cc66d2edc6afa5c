/*
 * Handles the add-output-signal action: it refuses once eight signals exist, otherwise builds a
 * blank model and passes it to makeModel as a new row.
 */
package controller

import dra.common.template
import dra.wci.model.model.OutputSignalModel
import javafx.beans.property.SimpleStringProperty
import javafx.event.ActionEvent

internal suspend fun onRobotRGEditView.onAddOutputSignal(event: ActionEvent) {
  // This caps the list at eight; with 8 signals already present, the warning shows and nothing is
  // added.
  if (planesOutputSignal.size >= 8) {
    popupView.warningMessage(template["MSG_WORKCELL_VAL_096"])
    return
  }
  val model = OutputSignalModel(SimpleStringProperty(""), SimpleStringProperty("0"), SimpleStringProperty("0"),
                                SimpleStringProperty("0"), SimpleStringProperty("0"), SimpleStringProperty("0"),
                                SimpleStringProperty("0"), SimpleStringProperty("0"), SimpleStringProperty("0"),
                                SimpleStringProperty("0"), SimpleStringProperty("0"))
  // The key is the current size, so with 3 existing signals the new row gets key 3.
  makeModel(key = planesOutputSignal.size, outputSignalModel = model, isNew = true, readyState = readyState,
            modbusSignalsOnRobot = modbusSignalsOnRobot, modelName = modelName)
  // Toggling changeCheck gives observers a change whatever its earlier value was.
  changeCheck.set(!changeCheck.value)
}

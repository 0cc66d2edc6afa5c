/*
 * Handles the edit-outputs action. It looks up multiple-signal lists for the selected signal's
 * name and warns and stops if none exist. Otherwise it opens a popup on the model's output list
 * and stores a non-empty result back into the model.
 */
package dra.node.other

import dra.common.template
import dra.engine.repository.ModbusRepository
import dra.node.Signal
import dra.node.common.editCommandMultipleSignalPopup
import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent

internal class WaitNodeViewEditOutputs(
    private val view: WaitNodeView,
    private val isMultipleModbus: BooleanBinding,
) {
  suspend operator fun invoke(event: ActionEvent) {
    val name = (view.model.signal.value as Signal).name
    if (ModbusRepository.selectMultipleSignalLists(name = name).isEmpty()) {
      view.popupView.warningMessage(template["MSG_SETUP_VAL_011"])
      return
    }
    val outputValueList = view.popupView.editCommandMultipleSignalPopup(
        signalName = (view.model.signal.value as Signal).name,
        outputValueList = view.model.outputValueList,
        canConfirm = view.outputListDirty,
    )
    // A null or empty popup result leaves the existing list unchanged.
    if (!outputValueList.isNullOrEmpty()) {
      view.model.outputValueList.setAll(outputValueList)
    }
  }
}

/*
 * An action handler that lets the user edit the selected signal's output values in a popup, but
 * only when the repository holds multiple-signal lists for that name.
 */
package dra.node.other

import dra.common.template
import dra.common.view.PopupView
import dra.engine.repository.ModbusRepository
import dra.node.Signal
import dra.node.common.editCommandMultipleSignalPopup

import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent

internal class SetNodeViewLambda2(
    private val setNodeView: SetNodeView,
    private val isMultipleModbus: BooleanBinding
) : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(event: ActionEvent) {
        // Throws ClassCastException if the model's signal value isn't a Signal.
        val signalName = (setNodeView.model.signal.value as Signal).name

        // Only the signal name is passed; the leading parameter keeps its default.
        if (ModbusRepository.selectMultipleSignalLists(name = signalName).isEmpty()) {
            // Warns and stops before the editor opens when no lists match the name.
            setNodeView.popupView.warningMessage(template["MSG_SETUP_VAL_011"])
            return
        }

        val popup: PopupView = setNodeView.popupView
        val name = (setNodeView.model.signal.value as Signal).name
        val outputValueList: List<Int> = setNodeView.model.outputValueList
        val property = setNodeView.outputListDirty
        val outputList = popup.editCommandMultipleSignalPopup(name, outputValueList, property)

        // A null or empty result leaves the existing values untouched; otherwise setAll replaces
        // them.
        if (!outputList.isNullOrEmpty()) {
            setNodeView.model.outputValueList.setAll(outputList)
        }
    }
}

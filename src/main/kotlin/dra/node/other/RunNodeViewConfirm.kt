/*
 * Checks the run node's edits before saving them, then commits the model and calls the confirm
 * callback. The checks run in a fixed order. The first one that fails shows a popup and returns,
 * so the later checks and the commit are skipped.
 */
package dra.node.other

import dra.common.Keyword
import dra.common.template
import dra.node.conveyor.ConveyorScopeNode
import dra.node.system.SubTaskRoutine
import dra.node.system.ThreadRoutine
import javafx.event.ActionEvent
import tornadofx.get

class RunNodeViewConfirm(
    private val runNodeView: RunNodeView,
    private val model: RunNodeModel,
    private val node: RunNode,
    private val onConfirm: () -> Unit
) {

    suspend operator fun invoke(event: ActionEvent) {
        // A run node placed anywhere inside a SubTaskRoutine is rejected before any field is
        // looked at.
        if (node.closest(SubTaskRoutine::class) != null) {
            return runNodeView.popupView.warningMessage(
                runNodeView.messages["W_TP_02780_01"]
            )
        }
        if (model.threadId.value == null) {
            return runNodeView.popupView.warningMessage(
                template["MSG_COM_VAL_005", runNodeView.messages["W_TP_00866_01"]]
            )
        }
        if (model.variableName.value.isNullOrBlank()) {
            return runNodeView.popupView.warningMessage(
                template["MSG_PROG_VAL_068"]
            )
        }
        if (!Keyword.validate(model.variableName.value)) {
            return runNodeView.popupView.warningMessage(
                template["MSG_COM_VAL_056"]
            )
        }
        // Gathers the variable names of every other run in the definition's cache. This node is
        // left out by id, so its own name does not count as a duplicate. The check reads the text
        // field's current text, not the model property.
        val runs = node.definition()!!.cache.runs.values
        val variables = runs.filter { it.id != node.id }.map { it.variableName }
        if (variables.contains(runNodeView.variable.text)) {
            return runNodeView.popupView.warningMessage(
                template["MSG_TASKWRITER_VAL_012"]
            )
        }
        // Only inside a conveyor scope: a target thread routine with a StopNode among its direct
        // children gives an error popup instead of a warning.
        if (node.closest(ConveyorScopeNode::class) != null) {
            val targets = node.definition()!!.findNodes(ThreadRoutine::class)
                .filter { it.id == model.threadId.value }
            targets.forEach {
                if (it.children().any { it is StopNode }) {
                    return runNodeView.popupView.errorMessage(
                        template["MSG_PROG_ERR_INSERT"]
                    )
                }
            }
        }
        // The model is committed only after every check above has passed.
        model.commit()
        onConfirm()
    }
}

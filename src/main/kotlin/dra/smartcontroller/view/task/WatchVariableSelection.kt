/*
 * Builds grouped (label, name, value) triples from the installation variables and the task
 * definition's variables, then shows them in a popup alongside the current watch selection. On a
 * non-null result, it clears the runner's variables, saves the new selection and refreshes the
 * view's list.
 */
package dra.smartcontroller.view.task

import dra.dsl.TypedJsonConverter
import dra.engine.database.jooq.enums.VariableType
import dra.engine.repository.InstallationVariableRepository
import dra.node.NodeVariableType
import dra.node.common.PoseWithType
import dra.smartcontroller.simulator.AbstractHomeTaskRunner
import dra.smartcontroller.view.selectVariablePopup
import javafx.event.ActionEvent

internal suspend fun selectWatchVariables(
    actionEvent: ActionEvent,
    view: AbstractDebugTaskEditView,
    taskRunner: AbstractHomeTaskRunner,
    controller: AbstractTaskEditController
) {
    val installationVariables = InstallationVariableRepository.variables.map { variableItem ->
        val value = if (variableItem.type == VariableType.NORMAL || variableItem.type == VariableType.LIST)
            variableItem.variable
        else {
            TypedJsonConverter.gson.fromJson(variableItem.variable, PoseWithType::class.java)
                .toPacketValue()
        }
        Triple("System", variableItem.name, value)
    }.sortedBy { it.second }
    val installationVariableKeys = installationVariables.map { it.second }

    val variables = mutableMapOf<String, List<Triple<String, String, String>>>()
    variables["Installation"] = installationVariables

    // The definition must be set, or !! throws; within each group, entries are sorted by name and
    // then grouped by label, which keeps name order inside each label.
    variables.putAll(controller.definition.get()!!.getVariables().map { (name, variables) ->
        name to variables.flatMap { (type, variables) ->
            val typeStr = if (type == NodeVariableType.GLOBAL) "Global" else "Define"
            // Variables already listed under "Installation" are left out
            variables.filter { !installationVariableKeys.contains(it.key) }
                .map { Triple(typeStr, it.key, it.value) }

        }.sortedBy { it.second }.groupBy { it.first }.values.flatten()

    }.toMap())
    val selectedVariables = controller.definition.get()!!.getWatchVariables()
    val newSelectedVariables = view.popupView.selectVariablePopup(variables, selectedVariables)
    // A null popup result leaves the runner, the definition and the list unchanged.
    if (newSelectedVariables != null) {
        taskRunner.runVariables.clear()
        controller.definition.get()?.setWatchVariables(newSelectedVariables)
        view.updateVariableList()
    }
}

/*
 * Adds a new variable from whichever tab of the popup is selected: normal, list or pose. Each
 * tab's branch checks the name with validateAddMode and returns early if it fails. On success the
 * branch records the entry in three places: the tab's own model list, its name-keyed store, and
 * the combined variablesTotalItem list. The shared tail then rebuilds the list view from that
 * combined list, selects the newest entry and calls autoConfirm.
 */
package dra.node.common

import dra.drcf.client.packet.VariableType
import dra.engine.repository.VariableItem
import dra.node.PoseType
import javafx.event.ActionEvent
import tornadofx.toObservable

internal fun GlobalVariablePopup.addVariable(event : ActionEvent) {
    if (tabVariableType.value == VariablesType.NORMAL) {
        val name = model.name.value
        val value = model.value.value

        // A failed check returns before anything changes, so the list view refresh and autoConfirm
        // are skipped as well.
        if (!validateAddMode(name, value)) {
            return
        }

        variablesNormal.add(VariableModel(name, value, false))
        variables.put(name, value)

        // The combined list drives the displayed rows, and normal variables are recorded with
        // VariableType.UNKNOWN.
        variablesTotalItem.add(VariableItem("", nodeVariableType, name, VariableType.UNKNOWN, value))
        isConfirm.value = true
    }

    if (tabVariableType.value == VariablesType.LIST) {
        val name = modelList.name.value
        val value = modelList.value.value

        if (!validateAddMode(name, value)) {
            return
        }

        variablesList.add(VariableModel(name, value, false))
        listVariables.put(name, value)

        variablesTotalItem.add(VariableItem("", nodeVariableType, name, VariableType.LIST, value))
        isConfirm.value = true
    }

    if (tabVariableType.value == VariablesType.POSE) {
        val name = pose.name.value

        if (!validateAddMode(name, "")) {
            return
        }

        // Defaults to a task pose written as posx, and only PoseType.JOINT switches to JOINT and
        // posj.
        var poseVariableType = VariableType.TASK
        var strPoseVariableType = "posx"
        if (pose.type.value == PoseType.JOINT) {
            poseVariableType = VariableType.JOINT
            strPoseVariableType = "posj"
        }

        // Builds the display text from the six pose values, so a joint pose with values a to f
        // gives posj(a, b, c, d, e, f).
        val value = "$strPoseVariableType(${pose.pose1.value}, ${pose.pose2.value}, " +
                "${pose.pose3.value}, ${pose.pose4.value}, ${pose.pose5.value}, ${pose.pose6.value})"

        variablesPose.add(PoseModel(name, PoseWithType(
            pose.type.value,
            pose.pose1.value,
            pose.pose2.value,
            pose.pose3.value,
            pose.pose4.value,
            pose.pose5.value,
            pose.pose6.value,
            pose.solutionSpace.value,
            pose.taskCoordinate.value
        )))
        poses.put(pose.name.value, PoseWithType(
            pose.type.value,
            pose.pose1.value,
            pose.pose2.value,
            pose.pose3.value,
            pose.pose4.value,
            pose.pose5.value,
            pose.pose6.value,
            pose.solutionSpace.value,
            pose.taskCoordinate.value
        ))

        variablesTotalItem.add(VariableItem("", nodeVariableType, name, poseVariableType, value))
        isConfirm.value = true
    }

    // The tail runs after every branch and rebuilds listViewData from the whole combined list
    // rather than appending one row.
    updateVariableModels()

    listViewData.clear()
    listViewData.addAll(variablesTotalItem)

    updateListView(listViewData.toObservable())

    // The new entry was appended last, so lastIndex selects it and the next call scrolls to it.
    listView.selectionModel.select(variablesTotalItem.lastIndex)

    setFocusandScroll(variablesTotalItem.lastIndex)

    autoConfirm()
}

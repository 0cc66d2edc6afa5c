/*
 * Handles the add action for whichever tab is active. It validates the name with validateAddMode,
 * then records the variable in the tab's list, a name-keyed map and the combined
 * variablesTotalItem list, and sets isConfirm.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.drcf.client.packet.VariableType
import dra.engine.repository.VariableItem
import dra.node.PoseType
import dra.node.common.PoseModel
import dra.node.common.PoseWithType
import dra.node.common.VariableModel
import dra.smartcontroller.view.workcellmanager.items.SystemVariablesView.TabVariableType
import javafx.event.ActionEvent

internal fun SystemVariablesView.addVariable(it: ActionEvent){
    if (tabVariableType.value == TabVariableType.NORMAL) {
        val name = model.name.value
        val value = model.value.value

        // A failed check returns before anything is stored, so refreshAfterSave is skipped as
        // well.
        if (!validateAddMode(name, value)) return

        variablesNormal.add(VariableModel(name, value, false))

        variables[name] = value

        // Normal variables enter the combined list as VariableType.UNKNOWN with an empty first
        // argument, while list variables use VariableType.LIST.
        variablesTotalItem.add(VariableItem("", nodeVariableType, name, VariableType.UNKNOWN, value))
        isConfirm.value = true
    }

    if (tabVariableType.value == TabVariableType.LIST) {
        val name = modelList.name.value
        val value = modelList.value.value

        if (!validateAddMode(name, value)) return

        variablesList.add(VariableModel(name, value, false))
        listVariables[name] = value

        variablesTotalItem.add(VariableItem("", nodeVariableType, name, VariableType.LIST, value))
        isConfirm.value = true
    }

    if (tabVariableType.value == TabVariableType.POSE) {
        val name = pose.name.value

        // Only the name is checked here, with an empty string as the value, because the pose value
        // is built from six fields below.
        if (!validateAddMode(name, "")) return

        var poseVariableType = VariableType.TASK
        var strPoseVariableType = "posx"

        if (pose.type.value == PoseType.JOINT) {
            poseVariableType = VariableType.JOINT
            strPoseVariableType = "posj"
        }

        // For example, a JOINT pose with fields 0, 0, 90, 0, 90, 0 gives "posj(0, 0, 90, 0, 90,
        // 0)". Any other type gets the posx prefix and VariableType.TASK.
        val value = "$strPoseVariableType(${pose.pose1.value}, ${pose.pose2.value}, ${pose.pose3.value}, ${pose.pose4.value}, ${pose.pose5.value}, ${pose.pose6.value})"

        variablesPose.add(PoseModel(name, PoseWithType(
                pose.type.value, pose.pose1.value, pose.pose2.value, pose.pose3.value, pose.pose4.value, pose.pose5.value, pose.pose6.value, pose.solutionSpace.value, pose.taskCoordinate.value)))
        poses[pose.name.value] = PoseWithType(pose.type.value, pose.pose1.value, pose.pose2.value, pose.pose3.value, pose.pose4.value, pose.pose5.value, pose.pose6.value, pose.solutionSpace.value, pose.taskCoordinate.value)

        variablesTotalItem.add(VariableItem("", nodeVariableType, name, poseVariableType, value))
        isConfirm.value = true
    }

    // lastIndex is the index of the item just appended to variablesTotalItem.
    refreshAfterSave(variablesTotalItem.lastIndex, btnAdd.id)
}

/*
 * Adds a variable from the popup's current tab (normal, list or pose) to that tab's model list,
 * its name-keyed map and the combined item list, then rebuilds the list view and selects and
 * scrolls to the last item. Each branch validates the name with validateAddMode first. If the tab
 * matches none of the three types, nothing is added, but the list view is still rebuilt and the
 * last item is selected.
 */
package dra.node.common

import dra.engine.repository.VariableItem
import dra.node.PoseType
import javafx.event.ActionEvent
import tornadofx.toObservable

internal data class SystemVariablePopupAddHandler(private val popup: SystemVariablePopup) {
  suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") event: ActionEvent) {
    if (popup.tabVariableType.value == VariablesType.NORMAL) {
      // 규칙확인
      with(popup.model) {
        // A failed check returns from invoke itself, so nothing is added, isConfirm stays unset
        // and the list view is not refreshed.
        if (popup.validateAddMode(name.value, value.value) == false) return@invoke
        // 처리
        popup.variablesNormal.add(VariableModel(name.value, value.value, false))
        popup.variables[name.value] = value.value
        // Normal variables enter the combined list with an empty first field and the UNKNOWN
        // packet type.
        popup.variablesTotalItem.add(VariableItem("", popup.nodeVariableType, name.value, dra.drcf.client.packet.VariableType.UNKNOWN, value.value))// 통합추가
      }
      popup.isConfirm.value = true
    }
    if (popup.tabVariableType.value == VariablesType.LIST) {
      with(popup.modelList) {
        if (popup.validateAddMode(name.value, value.value) == false) return@invoke
        // 처리
        popup.variablesList.add(VariableModel(name.value, value.value, false))
        popup.listVariables[name.value] = value.value
        popup.variablesTotalItem.add(VariableItem("", popup.nodeVariableType, name.value, dra.drcf.client.packet.VariableType.LIST, value.value))// 통합추가
      }
      popup.isConfirm.value = true
    }
    if (popup.tabVariableType.value == VariablesType.POSE) {
      with(popup.pose) {
        // Poses have no single value field, so an empty string is validated alongside the name.
        if (popup.validateAddMode(name.value, "") == false) return@invoke
        // 처리
        var poseVariableType = dra.drcf.client.packet.VariableType.TASK
        var strPoseVariableType = "posx"
        if (type.value == PoseType.JOINT) {
          poseVariableType = dra.drcf.client.packet.VariableType.JOINT ; strPoseVariableType = "posj"
        }
        // For example, a JOINT pose with fields 0, 0, 90, 0, 90, 0 yields posj(0, 0, 90, 0, 90,
        // 0), with each field written by string interpolation.
        val value: String = strPoseVariableType + "(${pose1.value}, ${pose2.value}, ${pose3.value}, ${pose4.value}, ${pose5.value}, ${pose6.value})"
        popup.variablesPose.add(PoseModel(name.value, PoseWithType(type = type.value, rawPose1 = pose1.value, rawPose2 = pose2.value, rawPose3 = pose3.value, rawPose4 = pose4.value, rawPose5 = pose5.value, rawPose6 = pose6.value, rawSolutionSpace = solutionSpace.value, rawTaskCoordinate = taskCoordinate.value)))
        popup.poses[name.value] = PoseWithType(type = type.value, rawPose1 = pose1.value, rawPose2 = pose2.value, rawPose3 = pose3.value, rawPose4 = pose4.value, rawPose5 = pose5.value, rawPose6 = pose6.value, rawSolutionSpace = solutionSpace.value, rawTaskCoordinate = taskCoordinate.value)
        popup.variablesTotalItem.add(VariableItem("", popup.nodeVariableType, name.value, poseVariableType, value))// 통합추가
      }
      popup.isConfirm.value = true
    }
    popup.updateVariableModels()
    popup.listViewData.clear(); popup.listViewData += popup.variablesTotalItem; popup.updateListView(popup.listViewData.toObservable())
    // lastIndex points at the entry just appended, because every branch appends to the end of
    // variablesTotalItem.
    popup.listView.selectionModel.select(popup.variablesTotalItem.lastIndex)
    popup.setFocusandScroll(popup.variablesTotalItem.lastIndex)
    popup.autoConfirm()
  }
}

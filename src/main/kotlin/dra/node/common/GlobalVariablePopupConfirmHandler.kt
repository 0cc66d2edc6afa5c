/*
 * Confirms an edit in the global variable popup by writing the edited normal value, list value or
 * pose back into the popup's stores, then rebuilding and refocusing its list view. For each
 * selected item, the item's VariableType picks the source: UNKNOWN reads popup.model, LIST reads
 * popup.modelList, and TASK or JOINT read popup.pose. Each branch updates a keyed map, an
 * observable model list and the shared variablesTotalItem list, and all three are matched by name,
 * so they have to change together. After the loop, the model update, list rebuild, selection,
 * scrolling and autoConfirm run in that order. A failed validation or a duplicate name returns
 * early, so none of those refresh steps run.
 */
package dra.node.common

import dra.common.template
import dra.drcf.client.packet.VariableType
import dra.engine.repository.VariableItem
import dra.node.PoseType
import javafx.event.ActionEvent
import tornadofx.toObservable

/**
 * Holds only the popup reference, and every value read or written lives in that popup.
 */
class GlobalVariablePopupConfirmHandler(val popup: GlobalVariablePopup) {

    // Applies the edited variable or pose to each selected item; a rename onto an existing name only shows a warning
    suspend fun onAction(event: ActionEvent) {
        // Ends as the index to select and scroll to: the selected index by default, or the last
        // index of variablesTotalItem after a rename appends an entry.
        var focusListIndex = 0
        popup.listView.selectionModel.selectedItems.forEach {
            val name = it.name
            focusListIndex = popup.listView.selectionModel.selectedIndex
            if (it.type == VariableType.UNKNOWN) {
                val modelName = popup.model.name.value
                val modelValue = popup.model.value.value
                // A failed validation leaves onAction entirely, skipping any remaining selected
                // items and the list refresh below.
                if (!popup.validateEditMode(modelName, modelValue)) return
                if (name != modelName) {
                    // The search covers variablesTotalItem, which holds normal, list and pose
                    // entries alike, so a rename cannot reuse a name taken by an entry of another
                    // type.
                    val nameDuplicatedItem = popup.variablesTotalItem.find { it.name == modelName }
                    if (nameDuplicatedItem != null) {
                        popup.popupView.warningMessage(template.get("MSG_PROG_VAL_062", modelName))
                        return
                    } else {
                        // A rename is a remove followed by an add, so the entry moves to the end
                        // of variablesNormal and variablesTotalItem; this is why focusListIndex
                        // becomes lastIndex.
                        popup.variables.remove(it.name)
                        popup.variables.put(modelName, modelValue)
                        popup.variablesNormal.removeIf { it.name.value == name }
                        popup.variablesNormal.add(VariableModel(modelName, modelValue, false))
                        popup.variablesTotalItem.removeIf { it.name == name }
                        popup.variablesTotalItem.add(VariableItem("", popup.nodeVariableType, modelName, VariableType.UNKNOWN, modelValue))
                        focusListIndex = popup.variablesTotalItem.lastIndex
                        popup.isConfirm.value = true
                    }
                } else {
                    // With an unchanged name, the value is set in place in each store, so every
                    // entry keeps its position.
                    popup.variablesNormal.forEach {
                        if (it.name.value == modelName) {
                            it.value.value = modelValue
                        }
                    }
                    // replace only changes a key that already exists; if name is missing from the
                    // map, the map stays unchanged.
                    popup.variables.replace(name, modelValue)
                    popup.variablesTotalItem.forEach {
                        if (it.name == modelName) {
                            it.value = modelValue
                        }
                    }
                    popup.isConfirm.value = true
                }
            }
            // Mirrors the UNKNOWN branch using modelList, listVariables and variablesList. An item
            // has a single type, so at most one of these branches runs for it.
            if (it.type == VariableType.LIST) {
                val modelListName = popup.modelList.name.value
                val modelListValue = popup.modelList.value.value
                if (!popup.validateEditMode(modelListName, modelListValue)) return
                if (name != modelListName) {
                    val nameDuplicatedItem = popup.variablesTotalItem.find { it.name == modelListName }
                    if (nameDuplicatedItem != null) {
                        popup.popupView.warningMessage(template.get("MSG_PROG_VAL_062", modelListName))
                        return
                    } else {
                        popup.listVariables.remove(it.name)
                        popup.listVariables.put(modelListName, modelListValue)
                        popup.variablesList.removeIf { it.name.value == name }
                        popup.variablesList.add(VariableModel(modelListName, modelListValue, false))
                        popup.variablesTotalItem.removeIf { it.name == name }
                        popup.variablesTotalItem.add(VariableItem("", popup.nodeVariableType, modelListName, VariableType.LIST, modelListValue))
                        focusListIndex = popup.variablesTotalItem.lastIndex
                        popup.isConfirm.value = true
                    }
                } else {
                    popup.variablesList.forEach {
                        if (it.name.value == modelListName) {
                            it.value.value = modelListValue
                        }
                    }
                    popup.listVariables.replace(name, modelListValue)
                    popup.variablesTotalItem.forEach {
                        if (it.name == modelListName) {
                            it.value = modelListValue
                        }
                    }
                    popup.isConfirm.value = true
                }
            }
            if (it.type == VariableType.TASK || it.type == VariableType.JOINT) {
                val poseName = popup.pose.name.value
                // The pose is validated with an empty value, because its value string is built
                // below from six components.
                if (!popup.validateEditMode(poseName, "")) return
                // TASK and "posx" are the defaults and switch to JOINT and "posj" only for a JOINT
                // pose. For example, a JOINT pose whose components print as 1 through 6 gives the
                // value "posj(1, 2, 3, 4, 5, 6)".
                var poseVariableType = VariableType.TASK
                var strPoseVariableType = "posx"
                if (popup.pose.type.value == PoseType.JOINT) {
                    poseVariableType = VariableType.JOINT
                    strPoseVariableType = "posj"
                }
                val poseValue = strPoseVariableType + "(" +
                        popup.pose.pose1.value + ", " +
                        popup.pose.pose2.value + ", " +
                        popup.pose.pose3.value + ", " +
                        popup.pose.pose4.value + ", " +
                        popup.pose.pose5.value + ", " +
                        popup.pose.pose6.value + ")"

                if (name == poseName) {
                    popup.variablesPose.forEach {
                        if (name == it.name.value) {
                            it.name.value = poseName
                            it.type.value = popup.pose.type.value
                            it.pose1.value = popup.pose.pose1.value
                            it.pose2.value = popup.pose.pose2.value
                            it.pose3.value = popup.pose.pose3.value
                            it.pose4.value = popup.pose.pose4.value
                            it.pose5.value = popup.pose.pose5.value
                            it.pose6.value = popup.pose.pose6.value
                            it.solutionSpace.value = popup.pose.solutionSpace.value
                            it.taskCoordinate.value = popup.pose.taskCoordinate.value
                            // This put happens inside the match, so poses is refreshed only when
                            // variablesPose has an entry with this name.
                            popup.poses.put(popup.pose.name.value, PoseWithType(popup.pose.type.value, popup.pose.pose1.value, popup.pose.pose2.value, popup.pose.pose3.value, popup.pose.pose4.value, popup.pose.pose5.value, popup.pose.pose6.value, popup.pose.solutionSpace.value, popup.pose.taskCoordinate.value))
                        }
                    }
                    // A new VariableItem replaces the old one instead of having its value changed,
                    // because the variable type may switch between TASK and JOINT.
                    popup.variablesTotalItem.replaceAll {
                        if (it.name == poseName) VariableItem("", popup.nodeVariableType, poseName, poseVariableType, poseValue) else it
                    }
                    // Unlike the other branches, which always set true, a pose confirmation sets
                    // isConfirm to the inverse of the edit mode flag.
                    popup.isConfirm.value = !popup.editModeProperty.value
                } else {
                    val nameDuplicatedPose = popup.variablesTotalItem.find { it.name == poseName }
                    if (nameDuplicatedPose != null) {
                        popup.popupView.warningMessage(template.get("MSG_PROG_VAL_062", poseName))
                        return
                    } else {
                        // The pose rename follows the same remove-then-add pattern across poses,
                        // variablesPose and variablesTotalItem, so the renamed pose also ends up
                        // last.
                        popup.poses.remove(it.name)
                        popup.poses.put(poseName, PoseWithType(popup.pose.type.value, popup.pose.pose1.value, popup.pose.pose2.value, popup.pose.pose3.value, popup.pose.pose4.value, popup.pose.pose5.value, popup.pose.pose6.value, popup.pose.solutionSpace.value, popup.pose.taskCoordinate.value))
                        popup.variablesPose.removeIf { it.name.value == name }
                        popup.variablesPose.add(PoseModel(poseName, PoseWithType(popup.pose.type.value, popup.pose.pose1.value, popup.pose.pose2.value, popup.pose.pose3.value, popup.pose.pose4.value, popup.pose.pose5.value, popup.pose.pose6.value, popup.pose.solutionSpace.value, popup.pose.taskCoordinate.value)))
                        popup.variablesTotalItem.removeIf { it.name == name }
                        popup.variablesTotalItem.add(VariableItem("", popup.nodeVariableType, poseName, poseVariableType, poseValue))
                        focusListIndex = popup.variablesTotalItem.lastIndex
                        popup.isConfirm.value = !popup.editModeProperty.value
                    }
                }
            }
        }
        popup.updateVariableModels()
        // listViewData is rebuilt from variablesTotalItem, so the view shows that list's order,
        // with renamed entries at the end.
        popup.listViewData.clear()
        popup.listViewData.addAll(popup.variablesTotalItem)
        popup.updateListView(popup.listViewData.toObservable())
        // Selecting focusListIndex only after the rebuild keeps the index pointing at the
        // refreshed data.
        popup.listView.selectionModel.select(focusListIndex)
        popup.setFocusandScroll(focusListIndex)
        // autoConfirm runs last, once the stores and the list view reflect the edit.
        popup.autoConfirm()
    }
}

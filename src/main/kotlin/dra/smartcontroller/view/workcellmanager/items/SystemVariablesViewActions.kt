/*
 * Applies the edit form to each selected variable in SystemVariablesView, choosing by VariableType
 * which form to read: model for UNKNOWN, modelList for LIST, and pose for TASK or JOINT. Each
 * branch validates the new name and value and rejects a rename that clashes with an entry already
 * in variablesTotalItem. It then updates three stores of the same variable: a name-keyed map, an
 * observable model list and variablesTotalItem. A rename removes the old entries and re-adds them,
 * which moves the row to the end; a same-name edit changes the entries in place.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.template
import dra.drcf.client.packet.VariableType
import dra.engine.repository.VariableItem
import dra.node.PoseType
import dra.node.common.PoseModel
import dra.node.common.PoseWithType
import dra.node.common.VariableModel
import javafx.event.ActionEvent

internal suspend fun SystemVariablesView.onEditAction(event: ActionEvent) {

    // Set from selectedIndex for each selected item; a rename then moves it to the last index of
    // variablesTotalItem, where the re-added entry sits.
    var focusListIndex  = 0
    for(item in listView.selectionModel.selectedItems) {
        val itemName = item.name

        //Check Focus Index
        focusListIndex = listView.selectionModel.selectedIndex

        // The three checks are separate ifs, but an item's type matches at most one of them; items
        // of any other type are left unchanged.
        if( item.type == VariableType.UNKNOWN )
        {
            val newName = model.name.value
            val newValue = model.value.value

            // A failed check returns from the whole function. refreshAfterSave is then skipped and
            // later selected items are not processed, but items already edited keep their changes.
            if (!validateEditMode(newName, newValue)) return
            if (itemName != newName) {
                // Runs only on a rename, because an unchanged name would always match its own
                // entry.
                val nameDuplicatedItems = variablesTotalItem.firstOrNull { item -> item.name == newName }
                if (nameDuplicatedItems != null) {
                    val warningMessage: String = template["MSG_PROG_VAL_062", newName]
                    popupView.warningMessage(warningMessage)
                    return
                }
                //Name change
                variables.remove(item.name)
                variables[newName] = newValue

                // The row is found by its old name, removed, and re-added under the new name.
                variablesNormal.removeIf { it.name.value == itemName }
                variablesNormal.add(VariableModel(newName, newValue, false))

                val valueItem = VariableItem("", nodeVariableType, newName, VariableType.UNKNOWN, newValue)
                variablesTotalItem.removeIf { it.name == itemName }
                variablesTotalItem.add(valueItem)
                // Example: with 5 items, removing the old entry and adding the renamed one leaves
                // size 5, so the focus goes to index 4, the renamed row.
                focusListIndex = variablesTotalItem.size-1
                isConfirm.value = true
            } else {
                //Only value change
                variablesNormal.forEach {
                    if( it.name.value == newName )
                        it.value.value = newValue
                }
                // replace only changes a key that is already present; if itemName is missing, the
                // map is left as it is.
                variables.replace(itemName, newValue)

                variablesTotalItem.forEach {
                    if( it.name == newName )
                        it.value = newValue
                }
                isConfirm.value = true
            }
        }
        // Same steps as the branch above, but for list values: modelList, listVariables and
        // variablesList.
        if( item.type == VariableType.LIST )
        {
            val newName = modelList.name.value
            val newListValue = modelList.value.value

            if (!validateEditMode(newName, newListValue)) return
            if (itemName != newName) {
                val nameDuplicatedItem = variablesTotalItem.firstOrNull { item -> item.name == newName }
                if (nameDuplicatedItem != null) {
                    val warningMessage: String = template["MSG_PROG_VAL_062", newName]
                    popupView.warningMessage(warningMessage)
                    return
                }

                //Name change
                listVariables.remove(item.name)
                listVariables[newName] = newListValue

                variablesList.removeIf { it.name.value == itemName }
                variablesList.add(VariableModel(newName, newListValue, false))

                val itemList = VariableItem("", nodeVariableType, newName, VariableType.LIST, newListValue)
                variablesTotalItem.removeIf { it.name == itemName }
                variablesTotalItem.add(itemList)
                focusListIndex = variablesTotalItem.size-1
                isConfirm.value = true
            } else {
                //Only value change
                variablesList.forEach {
                    if( it.name.value == newName )
                        it.value.value = newListValue
                }
                listVariables.replace(itemName, newListValue)

                variablesTotalItem.forEach {
                    if( it.name == newName )
                        it.value = newListValue
                }
                isConfirm.value = true
            }
        }
        if( item.type == VariableType.TASK || item.type == VariableType.JOINT ) //pose
        {
            val newName = pose.name.value

            // Only the name is checked here, since the value string is built below from the six
            // pose fields.
            if (!validateEditMode(newName, "")) return
            var typeName = VariableType.TASK
            var valueType = "posx"
            if (pose.type.value == PoseType.JOINT) {
                typeName = VariableType.JOINT
                valueType = "posj"
            }
            // Example: a JOINT pose with fields 0, 0, 90, 0, 90, 0 gives "posj(0, 0, 90, 0, 90,
            // 0)"; a TASK pose gives the same form with posx.
            val newValue =
                "$valueType(${pose.pose1.value}, ${pose.pose2.value}, ${pose.pose3.value}, ${pose.pose4.value}, ${pose.pose5.value}, ${pose.pose6.value})"
            // With the same name, every form field is copied onto the matching PoseModel and the
            // poses entry is rewritten; in variablesTotalItem only the value string changes.
            if( itemName == newName )
            {
                variablesPose.forEach {
                    if( itemName == it.name.value )
                    {
                        it.name.value = newName
                        it.type.value = pose.type.value
                        it.pose1.value = pose.pose1.value
                        it.pose2.value = pose.pose2.value
                        it.pose3.value = pose.pose3.value
                        it.pose4.value = pose.pose4.value
                        it.pose5.value = pose.pose5.value
                        it.pose6.value = pose.pose6.value
                        it.solutionSpace.value = pose.solutionSpace.value
                        it.taskCoordinate.value = pose.taskCoordinate.value

                        poses[pose.name.value] = PoseWithType(pose.type.value, pose.pose1.value, pose.pose2.value, pose.pose3.value, pose.pose4.value,
                            pose.pose5.value, pose.pose6.value, pose.solutionSpace.value, pose.taskCoordinate.value)
                    }
                }
                variablesTotalItem.forEach {
                    if( it.name == newName )
                        it.value = newValue
                }
                // Unlike the other branches, which always set true, this sets confirmation to the
                // inverse of the edit-mode flag.
                isConfirm.value = !editModeProperty.value
            }
            else
            {
                val nameDuplicatedItems = variablesTotalItem.firstOrNull { item -> item.name == pose.name.value }
                if( nameDuplicatedItems != null ) {
                    val warningMessage: String = template["MSG_PROG_VAL_062", pose.name.value]
                    popupView.warningMessage(warningMessage)
                    return
                }

                // The map entry moves from the old key to the new name, with the full form
                // contents.
                poses.remove(item.name)
                poses[pose.name.value] = PoseWithType(pose.type.value, pose.pose1.value, pose.pose2.value, pose.pose3.value, pose.pose4.value,
                    pose.pose5.value, pose.pose6.value, pose.solutionSpace.value, pose.taskCoordinate.value)

                variablesPose.removeIf { it.name.value == itemName }
                variablesPose.add(PoseModel(pose.name.value, PoseWithType(pose.type.value, pose.pose1.value, pose.pose2.value, pose.pose3.value, pose.pose4.value,
                    pose.pose5.value, pose.pose6.value, pose.solutionSpace.value, pose.taskCoordinate.value)))

                variablesTotalItem.removeIf { it.name == itemName }
                // typeName comes from the form's pose type, so a renamed row takes TASK or JOINT
                // from the form.
                variablesTotalItem.add(VariableItem("", nodeVariableType, newName, typeName, newValue))
                focusListIndex = variablesTotalItem.size-1
                isConfirm.value = !editModeProperty.value
            }
        }
    }

    // Runs once after all selected items, with the last focus index computed.
    refreshAfterSave(focusListIndex, btnEdit.id)
}

/*
 * Deletes the list view's selected variables, asking for confirmation before each one. Each
 * confirmed item is removed from its type's model list and name collection, then from
 * variablesTotalItem. The view is then rebuilt from variablesTotalItem, a row is reselected and
 * autoConfirm runs.
 */
package dra.node.common

import dra.common.template
import dra.drcf.client.packet.VariableType
import javafx.event.ActionEvent
import tornadofx.toObservable

internal suspend fun GlobalVariablePopup.deleteSelectedVariables(event: ActionEvent) {
    if(listView.selectionModel.selectedItems.isNullOrEmpty()) {
        popupView.warningMessage(template["MSG_COM_VAL_009"])
        return
    }
    // Iterates over a copy, because the rebuild and reselect steps below change the live
    // selection.
    for (model in listView.selectionModel.selectedItems.toList()) {
        val id = model.name
        if(popupView.confirmationOk(template["MSG_TASKWRITER_VAL_011"])) {
            var currentRow = listView.selectionModel.selectedIndex
            // The type decides what is purged: UNKNOWN removes a normal variable, LIST a list
            // variable, and TASK or JOINT a pose.
            if(model.type == VariableType.UNKNOWN) {
                variablesNormal.removeIf(NormalVariableNameFilter(id))
                variables.remove(model.name)
            }
            if(model.type == VariableType.LIST) {
                variablesList.removeIf(ListVariableNameFilter(id))
                listVariables.remove(model.name)
            }
            if(model.type == VariableType.TASK || model.type == VariableType.JOINT) {
                variablesPose.removeIf(PoseNameFilter(id))
                poses.remove(model.name)
            }

            // Size is read before the removal. For example, with 5 rows and row 4 selected, the
            // selection moves to variablesTotalItem.lastIndex - 1, which is 3 when that list also
            // holds 5 items.
            val size = listView.items.size
            when(size) {
                0 -> currentRow = -1
                1 -> currentRow = 0
                else -> {
                    if (currentRow == size - 1) {
                        currentRow = variablesTotalItem.lastIndex - 1
                    } else if (currentRow == 0) {
                        currentRow = 0
                    }
                }
            }
            variablesTotalItem.remove(model)

            isConfirm.value = editModeProperty.value.not()
            listViewData.clear()
            listViewData.addAll(variablesTotalItem)
            updateListView(listViewData.toObservable())
            listView.selectionModel.select(currentRow)
            setFocusandScroll(currentRow)
            autoConfirm()
        }
    }
}

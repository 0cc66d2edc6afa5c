/*
 * Deletes the selected variables from the system variable popup, asking for confirmation once per
 * item. Each confirmed item leaves its type-specific list and map and variablesTotalItem, then the
 * list view is rebuilt and a nearby row reselected.
 */
package dra.node.common

import dra.common.template
import dra.drcf.client.packet.VariableType
import dra.engine.repository.VariableItem
import javafx.event.ActionEvent
import tornadofx.toObservable

/**
 * Remove variable
 */
suspend fun SystemVariablePopup.removeSelectedVariables(event: ActionEvent) {
    val selectedItems = listView.selectionModel.selectedItems
    // With nothing selected, a warning is shown and nothing is removed.
    if(selectedItems == null || selectedItems.isEmpty()){
        popupView.warningMessage(template["MSG_COM_VAL_009"])
        return
    }
    // Loops over a copy because rebuilding and reselecting change the live selection mid-loop.
    for(it in listView.selectionModel.selectedItems.toList()) {
        val deletedItemName = it.name
        if (popupView.confirmationOk(template["MSG_TASKWRITER_VAL_011"])) {
            var index = listView.selectionModel.selectedIndex
            // Each type clears both its filtered list and its keyed map by name.
            if(it.type == VariableType.UNKNOWN){
                variablesNormal.removeIf(NormalVariableNameFilter(deletedItemName))    // 変数(数値)
                variables.remove(it.name)
            }
            if(it.type == VariableType.LIST){
                variablesList.removeIf(ListVariableNameFilter(deletedItemName))    // 変数(リスト)
                listVariables.remove(it.name)
            }
            if( (it.type == VariableType.TASK) || (it.type == VariableType.JOINT) ){
                variablesPose.removeIf(PoseNameFilter(deletedItemName))    // 変数(位置変数)
                poses.remove(it.name)
            }
            val size = listView.items.size
            // Uses the size before removal; with five entries and index 4, lastIndex - 1 gives 3.
            index = when{
                (size == 0) -> -1
                (size == 1) -> 0
                (index == size - 1) -> variablesTotalItem.lastIndex - 1
                (index == 0) -> 0
                else -> index
            }
            variablesTotalItem.remove(it)
            // isConfirm becomes true only when edit mode is off.
            isConfirm.set(!editModeProperty.get())
            listViewData.clear()
            listViewData.addAll(variablesTotalItem)
            updateListView(listViewData.toObservable())
            listView.selectionModel.select(index)
            setFocusandScroll(index)
            autoConfirm()
        }
    }
}

/*
 * Deletes the variables selected in a SystemVariablesView, asking for confirmation on each one.
 * For each confirmed item it removes the entry by name from a type-specific list and map, then
 * removes it from variablesTotalItem. It then asks the view to refresh with a selection index
 * worked out from the list view's size.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.template
import dra.drcf.client.packet.VariableType
import dra.engine.repository.VariableItem
import javafx.event.ActionEvent

class SystemVariablesViewDeleteAction(private val view: SystemVariablesView) {
    suspend operator fun invoke(event: ActionEvent) {
        val selectedItems = view.listView.selectionModel.selectedItems
        // A null or empty selection shows a warning and deletes nothing.
        if (selectedItems == null || selectedItems.isEmpty()) {
            view.popupView.warningMessage(template.get("MSG_COM_VAL_009"))
            return
        }
        val selected = view.listView.selectionModel.selectedItems
        for (item in selected) {
            val variableItem = item as VariableItem
            val name = variableItem.name
            // Confirmation is asked once per selected item, so declining skips only that item.
            if (view.popupView.confirmationOk(template.get("MSG_TASKWRITER_VAL_011"))) {
                var listViewIndex = view.listView.selectionModel.selectedIndex
                // The item's type picks which list, matched by name value, and which map, keyed by
                // name, lose the entry.
                if (variableItem.type == VariableType.UNKNOWN) {
                    view.variablesNormal.removeIf { it.name.value == name }
                    view.variables.remove(variableItem.name)
                }
                if (variableItem.type == VariableType.LIST) {
                    view.variablesList.removeIf { it.name.value == name }
                    view.listVariables.remove(variableItem.name)
                }
                if (variableItem.type == VariableType.TASK || variableItem.type == VariableType.JOINT) {
                    view.variablesPose.removeIf { it.name.value == name }
                    view.poses.remove(variableItem.name)
                }
                val listViewItemsSize = view.listView.items.size
                // With 0 items the index becomes -1, and with 1 item it becomes 0. With 5 items
                // and index 4 selected, it becomes variablesTotalItem.lastIndex minus one, read
                // before the item leaves that list.
                if (listViewItemsSize == 0) {
                    listViewIndex = -1
                } else if (listViewItemsSize == 1) {
                    listViewIndex = 0
                } else if (listViewIndex == listViewItemsSize - 1) {
                    listViewIndex = view.variablesTotalItem.lastIndex - 1
                } else if (listViewIndex == 0) {
                    listViewIndex = 0
                }
                view.variablesTotalItem.remove(variableItem)
                view.isConfirm.value = !view.editModeProperty.value

                // 리스트 새로고침
                view.refreshAfterSave(listViewIndex, view.btnDelete.id)
            }
        }
    }
}

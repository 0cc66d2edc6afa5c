/*
 * Copies the list's current selection into the data model, then looks that item up in the work
 * cell manager and passes it to the view for duplication.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import javafx.event.ActionEvent

class DuplicateConditionHandler(private val view: WeldingConditionView) {
    suspend fun onAction(event: ActionEvent) {
        view.fxListView.selectionModel.apply {
            view.dataModel.selectedItem.value = selectedItem.item
        }

        val workCellManager = view.io.engine.workCellManager
        // If no child matches the selected id, nothing is duplicated.
        workCellManager.childOne(view.dataModel.selectedItem.value!!.id)?.let {
            view.duplicateItem(it)
        }
    }
}

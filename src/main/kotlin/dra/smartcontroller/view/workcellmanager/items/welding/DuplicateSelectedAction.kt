/*
 * Suspending action handler that copies the list view's selected cell item into the data model,
 * then has the view duplicate it.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import javafx.event.ActionEvent

internal class DuplicateSelectedAction(
    private val view: WeavingConditionView
){
    suspend operator fun invoke(event: ActionEvent) {
        // Setting the model first means the view and the duplicate call see the same selected
        // item.
        view.dataModel.selectedItem.value = view.fxListView.selectionModel.selectedItem.item
        view.duplicateItem(view.dataModel.selectedItem.value)
    }

}

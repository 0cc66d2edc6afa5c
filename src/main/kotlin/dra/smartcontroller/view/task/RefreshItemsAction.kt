/*
 * Sends each of the model's updated welding and weaving items to the work cell manager, skipping
 * read-only ones. It then shows a toast and refreshes the definition instance.
 */
package dra.smartcontroller.view.task

import dra.common.template
import dra.dsl.workcell.HasWeavingType
import dra.dsl.workcell.HasWeldingType
import dra.node.Definition

import javafx.event.ActionEvent

class RefreshItemsAction(private val popup:WeldingControlPopup) {
    suspend operator fun invoke(event: ActionEvent) {
        popup.model.updatedWeldingItem.forEach { item ->
            if (!(item as HasWeldingType).isReadOnly) {
                popup.io.engine.workCellManager.childUpdate(item)
            }
        }

        popup.model.updatedWeavingItem.forEach { item ->
            if (!(item as HasWeavingType).isReadOnly) {
                popup.io.engine.workCellManager.childUpdate(item)
            }
        }

        popup.popupView.toast(template["MSG_COM_RESULT_005"])

        // Runs only when the popup has a definition, whose value must be a Definition.
        popup.definition?.let { (it.value as Definition).refreshInstance() }
    }


}

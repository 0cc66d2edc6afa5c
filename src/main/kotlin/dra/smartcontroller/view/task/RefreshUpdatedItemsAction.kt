/*
 * Sends the model's updated welding and weaving items to the work cell manager's childUpdate,
 * skipping read-only ones, then shows a result toast and refreshes the definition instance when
 * one is set.
 */
package dra.smartcontroller.view.task

import dra.common.template
import dra.dsl.workcell.ChildWorkCellItem
import dra.dsl.workcell.HasWeavingType
import dra.dsl.workcell.HasWeldingType

import javafx.event.ActionEvent

class RefreshUpdatedItemsAction(private val popup:WeldingControlPopup){
    suspend fun invoke(event:ActionEvent?){
        suspend fun refresh(it:ChildWorkCellItem?){
            // The cast expects each welding item to implement HasWeldingType; a null or other item
            // throws here.
            if(!(it as HasWeldingType).isReadOnly)
                popup.io.engine.workCellManager.childUpdate(it)
        }

        suspend fun refreshWeaving(it:ChildWorkCellItem?){
            if(!(it as HasWeavingType).isReadOnly)
                popup.io.engine.workCellManager.childUpdate(it)
        }

        popup.model.updatedWeldingItem.forEach { refresh(it) }

        popup.model.updatedWeavingItem.forEach { refreshWeaving(it) }

        popup.popupView.toast(template["MSG_COM_RESULT_005"])

        popup.definition?.let { it.value.refreshInstance() }
    }
}

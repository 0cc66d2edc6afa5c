/*
 * Sends each updated welding and weaving item that is not read-only to the work cell manager,
 * shows a result toast, then refreshes the current definition's instance.
 */
package dra.smartcontroller.view.task

import dra.common.template
import dra.dsl.workcell.HasWeavingType
import dra.dsl.workcell.HasWeldingType

import javafx.event.ActionEvent

class WeldingChildUpdateAction(private val popup: WeldingControlPopup) {

    suspend operator fun invoke(event: ActionEvent) {

        for (item in popup.model.updatedWeldingItem) {

            // Read-only items are skipped, so only editable children reach childUpdate.
            if (!(item as HasWeldingType).isReadOnly) {
                popup.io.engine.workCellManager.childUpdate(item)
            }

        }

        for (item in popup.model.updatedWeavingItem) {

            if (!(item as HasWeavingType).isReadOnly) {
                popup.io.engine.workCellManager.childUpdate(item)
            }

        }

        popup.popupView.toast(template.get("MSG_COM_RESULT_005"))

        //현재 노드 업데이트
        popup.definition?.let { it.value.refreshInstance() }
    }
}

/*
 * Sends each edited welding and weaving item that is not read-only to the work-cell manager. It
 * then shows a result toast and refreshes the current definition, if one is set.
 */
package dra.smartcontroller.view.task

import dra.common.template
import dra.dsl.workcell.HasWeavingType
import dra.dsl.workcell.HasWeldingType

import javafx.event.ActionEvent

class ChildUpdateHandler(private val popup: DigitalWeldingControlPopup) {
    suspend operator fun invoke(event: ActionEvent) {
        popup.model.updatedWeldingItem.forEach { item ->
            if (!(item as HasWeldingType).isReadOnly)
                popup.io.engine.workCellManager.childUpdate(item)
        }
        popup.model.updatedWeavingItem.forEach { item ->
            if (!(item as HasWeavingType).isReadOnly)
                popup.io.engine.workCellManager.childUpdate(item)
        }
        popup.popupView.toast(template["MSG_COM_RESULT_005"])
        popup.definition.value?.refreshInstance()
    }
}

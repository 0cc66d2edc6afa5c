/*
 * Pushes edited welding and weaving items to the work cell manager, skipping read-only ones. It
 * then shows a result toast and refreshes the popup's current definition.
 */
package dra.smartcontroller.view.task

import dra.common.template
import dra.dsl.workcell.HasWeavingType
import dra.dsl.workcell.HasWeldingType

import javafx.event.ActionEvent

internal class RefreshWeldingItemsHandler(private val popup : DigitalWeldingControlPopup) {
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") it : ActionEvent) {
        // Each item is cast to HasWeldingType; an item of another type makes the cast throw, which
        // stops all later updates.
        popup.model.updatedWeldingItem.forEach { item ->
            if(!(item as HasWeldingType).isReadOnly) {
                popup.io.engine.workCellManager.childUpdate(item)
            }
        }
        popup.model.updatedWeavingItem.forEach { item ->
            if(!(item as HasWeavingType).isReadOnly) {
                popup.io.engine.workCellManager.childUpdate(item)
            }
        }
        popup.popupView.toast(template["MSG_COM_RESULT_005"])
        // If definition holds null, only the toast appears.
        popup.definition.value?.refreshInstance()
    }
}

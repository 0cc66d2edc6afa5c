/*
 * Handles Save As by validating, saving the condition under a freshly generated id, clearing the
 * popup and reporting SAVEAS with that id on the channel.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.template
import java.util.UUID
import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent

class DigitalWeldingConditionSettingPopupSaveAsAction(private val popup: DigitalWeldingConditionSettingPopup, private val canSaveAs: BooleanBinding, private val machineId: UUID, private val itemId: UUID) {
    suspend fun invoke(event: ActionEvent) {
        if (!popup.validate(machineId, itemId)) return

        // The copy gets a random id; itemId is only used for validation.
        val newItemId = UUID.randomUUID()

        if (!popup.model.saveItem(machineId, newItemId, true, false)) return

        popup.clearData()
        popup.channel.send(Pair(PopupResult.SAVEAS, newItemId))
        popup.popupView.infoMessage(template.get("MSG_WORKCELL_VAL_220"))
    }
}

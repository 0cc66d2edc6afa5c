/*
 * Handles Save by validating and writing the item under its existing id, then clearing the popup,
 * reporting SAVE on the channel and showing a message.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.template
import java.util.UUID
import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent

class DigitalWeldingConditionSettingPopupSaveAction(private val popup: DigitalWeldingConditionSettingPopup, private val canSave: BooleanBinding, private val machineId: UUID, private val itemId: UUID, private val isNew: Boolean) {
    suspend fun invoke(event: ActionEvent) {
        if (!popup.validate(machineId, itemId)) return

        // Passes false where Save As passes true; on failure the popup keeps its data.
        if (!popup.model.saveItem(machineId, itemId, false, isNew)) return

        popup.clearData()
        popup.channel.send(Pair(PopupResult.SAVE, null))
        popup.popupView.infoMessage(template.get("MSG_WORKCELL_VAL_221"))
    }
}

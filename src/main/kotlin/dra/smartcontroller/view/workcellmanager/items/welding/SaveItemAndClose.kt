/*
 * Validates the form and saves the item under its given id, passing isNew through, then sends SAVE
 * with a null id over the channel and shows an info message.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.template

import java.util.UUID

import javafx.event.ActionEvent

/**保存*/
internal suspend fun AnalogWeldingConditionSettingPopup.saveItemAndClose(
    @Suppress("UNUSED_PARAMETER") event : ActionEvent,
    machineId : UUID, itemId : UUID, isNew : Boolean
) {
    // A failed validation here or a failed save below returns early, so nothing is sent and no
    // message is shown.
    if(!validate()) return

    // Save item
    if(!this.model.saveItem(
            machineId = machineId,
            itemId = itemId,
            saveAs = false,
            isNew = isNew
        )) return

    // Send result to the channel
    this.channel.send(PopupResult.SAVE to null)
    this.popupView.infoMessage(
        message = template["MSG_WORKCELL_VAL_221"]
    )
}

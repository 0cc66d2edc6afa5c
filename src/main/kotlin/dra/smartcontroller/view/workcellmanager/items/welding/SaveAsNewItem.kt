/*
 * Validates the form and saves the condition under a freshly generated id, then sends SAVEAS with
 * that id over the channel and shows an info message.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.template

import java.util.UUID

import javafx.event.ActionEvent

/**別名保存*/
internal suspend fun AnalogWeldingConditionSettingPopup.saveAsNewItem(
    @Suppress("UNUSED_PARAMETER") event : ActionEvent,
    machineId : UUID
){
    if(!validate()) return

    // Save item under a new id
    val newItemId = UUID.randomUUID()
    // If the save fails, the method returns here, so no result is sent and no message is shown.
    if(!this.model.saveItem(
            machineId = machineId,
            itemId = newItemId,
            saveAs = true,
            isNew = false
        )) return

    // Send result to the channel
    this.channel.send(PopupResult.SAVEAS to newItemId)
    this.popupView.infoMessage(
        message = template["MSG_WORKCELL_VAL_220"]
    )
}

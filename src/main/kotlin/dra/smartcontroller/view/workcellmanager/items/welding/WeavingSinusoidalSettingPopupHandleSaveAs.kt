/*
 * Saves the form as a new item under a fresh random id, then reports that id and shows a
 * confirmation message.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.template

import java.util.UUID

import javafx.event.ActionEvent

internal suspend fun WeavingSinusoidalSettingPopup.handleSaveAs(event: ActionEvent) {
    if (!validate()) return

    val newItemId = UUID.randomUUID()

    // A failed save returns early, so no result is sent and no message is shown.
    if (!model.saveItem(newItemId, true, false)) return

    channel.send(PopupResult.SAVEAS to newItemId)

    popupView.infoMessage(template.get("MSG_WORKCELL_VAL_224"))
}

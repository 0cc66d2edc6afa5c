/*
 * Validates the popup, saves its item under a fresh random id, then sends that id through the
 * channel and shows an info message.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.template

import java.util.UUID

import javafx.event.ActionEvent

/**
 * Executed when user click the `save as` button.
 */
suspend fun WeavingCircularSettingPopup.onSaveAs(event: ActionEvent) {
    // Returns before any id is generated when validation fails.
    if (!validate()) return
    val newItemId = UUID.randomUUID()
    // If saving fails, nothing is sent and no message is shown.
    if (!(model.saveItem(newItemId, true, false))) return
    channel.send(PopupResult.SAVEAS to newItemId)
    template["MSG_WORKCELL_VAL_224"]
        .also { popupView.infoMessage(it) }
}

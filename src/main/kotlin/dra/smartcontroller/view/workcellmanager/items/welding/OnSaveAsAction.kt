/*
 * Save-as handler that validates the popup and stores the settings under a freshly generated id.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.template

import java.util.UUID

import javafx.event.ActionEvent

internal class OnSaveAsAction(private val popup: WeavingZigzagSettingPopup) {
    suspend operator fun invoke(event: ActionEvent) {
        if (!popup.validate()) return
        // 新しくIDを発行する
        val newItemId = UUID.randomUUID()
        // 一度保存する
        if(!popup.model.saveItem(newItemId, true, false)) return
        // The new id travels with the SAVEAS result. Neither the result nor the info message is
        // produced if validation or saving fails.
        popup.channel.send(PopupResult.SAVEAS to newItemId)
        popup.popupView.infoMessage(template["MSG_WORKCELL_VAL_224"])
    }
}

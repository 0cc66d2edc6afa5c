/*
 * Runs the save action in the circular weaving popup: it validates, saves through the popup's
 * model, then sends a SAVE result on the popup's channel and shows an info message.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.template
import dra.common.view.PopupView
import java.util.UUID
import javafx.event.ActionEvent

/**
 * Handler for the save action in the Weaving Circular popup.
 */
internal class WeavingCircularSaveHandler(
    private val popup: WeavingCircularSettingPopup,
    private val itemId: UUID,
    private val isNew: Boolean
) {
    suspend fun handle(event: ActionEvent) {
        // Validate inputs first
        if (!popup.validate()) return

        val saved = popup.model.saveItem(
            itemId,
            false,
            isNew
        )

        // A failed validation or save returns quietly, so no result is sent and no message is
        // shown.
        if (!saved) return

        popup.channel.send(PopupResult.SAVE to null)
        val view: PopupView = popup.popupView
        view.infoMessage(template.get("MSG_WORKCELL_VAL_225"))
    }
}

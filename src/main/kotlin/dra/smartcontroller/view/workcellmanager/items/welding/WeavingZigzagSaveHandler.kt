/*
 * Saves the popup's zigzag weaving settings through its model, only after the input validates,
 * then on success sends a SAVE result to the popup's channel and shows an info message.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.template
import java.util.UUID
import javafx.event.ActionEvent

class WeavingZigzagSaveHandler(
    private val popup: WeavingZigzagSettingPopup,
    private val itemId: UUID,
    private val isNew: Boolean
) {
    suspend operator fun invoke(
        event: ActionEvent
    ) {
        // Validate input values
        if (!popup.validate()) {
            return
        }

        // Save to model
        val success = popup.model.saveItem(
            itemId = itemId,
            saveAs = false,
            isNew = isNew
        )

        // A failed save sends no result and shows no message.
        if (success) {
            popup.channel.send(PopupResult.SAVE to null)
            popup.popupView.infoMessage(template.get("MSG_WORKCELL_VAL_225"))
        }

    }
}

/*
 * Validates, then saves under a freshly generated random UUID, passing true; if validation or the
 * save fails, the popup stays open with no message.
 */
package dra.node.welding

import dra.common.template
import java.util.UUID
import javafx.event.ActionEvent

internal suspend fun SinusoidalWeavingConditionView.saveNewItem(event: ActionEvent) {
    if (validate()) {
        val newItemId = UUID.randomUUID()

        val saved = model.saveItem(newItemId, true)
        if (saved) {
            closePopup()
            val infoMessage: String = template["MSG_WORKCELL_VAL_224"]
            popupView.infoMessage(infoMessage)
        }
    }
}

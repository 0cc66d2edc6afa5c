/*
 * Saves the form under a fresh random id when validation passes; only a successful save closes the
 * popup and shows a confirmation.
 */
package dra.node.welding

import java.util.UUID

import javafx.event.ActionEvent

import dra.common.template

internal suspend fun TrapezoidalWeavingConditionView.saveNewItem(event: ActionEvent) {
    if (validate()) {
        val newItemId = UUID.randomUUID()
        val saved = model.saveItem(newItemId, true)
        if (saved) {
            closePopup()

            val msg = template.get("MSG_WORKCELL_VAL_224")
            popupView.infoMessage(msg)
        }
    }
}

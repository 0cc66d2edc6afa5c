/*
 * Validates, then saves under the existing parameter id, passing false; only when the save
 * succeeds does the popup close and a confirmation appear.
 */
package dra.node.welding

import dra.common.template
import javafx.event.ActionEvent

internal suspend fun SinusoidalWeavingConditionView.saveEditedItem(event: ActionEvent) {
    if (validate()) {
        val id = parameter.id

        val saved = model.saveItem(id, false)
        if (saved) {
            closePopup()
            val infoMessage: String = template["MSG_WORKCELL_VAL_225"]
            popupView.infoMessage(infoMessage)
        }
    }
}

/*
 * Validates against the model's machine id, then saves under a freshly generated random id; only a
 * successful save clears the view, closes the popup and shows a message.
 */
package dra.node.welding

import java.util.UUID

import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent

import dra.common.template

internal suspend fun saveAndNotify(view: DigitalWeldingConditionView, it: ActionEvent, canSaveAs: BooleanBinding) {
    if (!view.validate(view.model.machineId.value)) {
        return
    }

    val newItemId = UUID.randomUUID()
    // On a failed save the popup and its data stay as they are.
    if (view.model.saveItem(newItemId, true)) {
        view.clearData()
        view.closePopup()
        view.popupView.infoMessage(template.get("MSG_WORKCELL_VAL_220"))
    }
}

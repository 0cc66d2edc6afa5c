/*
 * Validates against the model's machine id, then saves under the parameter's id. Only a successful
 * save clears the data, closes the popup and shows the templated message. A failed validation or a
 * failed save leaves the popup as it is.
 */
package dra.node.welding

import dra.common.template
import java.util.UUID
import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent

internal suspend fun DigitalWeldingConditionView.saveOnAction(event: ActionEvent, canSave: BooleanBinding) {
    val uuid: UUID = model.machineId.value

    val result = validate(uuid)

    if(!result) return

    val id = parameter.id

    val successOfSaving = model.saveItem(id, false)

    if (successOfSaving) {
        clearData()
        closePopup()
        val s = template.get("MSG_WORKCELL_VAL_221")

        popupView.infoMessage(s)
    }
}

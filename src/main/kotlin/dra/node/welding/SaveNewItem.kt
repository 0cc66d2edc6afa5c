/*
 * Validates the form, then saves it as a new item under a random UUID.
 */
package dra.node.welding

import dra.common.template
import java.util.UUID
import javafx.event.ActionEvent

/**
 * 新規保存処理を実行
 */
suspend fun AnalogWeldingConditionView.saveNewItem(event: ActionEvent) {
    if (!validate()) return
    val newItemId = UUID.randomUUID()
    // Popup closes only on a successful save.
    if (model.saveItem(newItemId, true)) {
        closePopup()
        popupView.infoMessage(template.get("MSG_WORKCELL_VAL_220"))
    }
}

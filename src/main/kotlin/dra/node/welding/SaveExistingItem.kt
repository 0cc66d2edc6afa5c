/*
 * Validates the form and saves over the current parameter's item.
 */
package dra.node.welding

import dra.common.template
import javafx.event.ActionEvent

/**
 * 上書き保存処理を実行
 */
suspend fun AnalogWeldingConditionView.saveExistingItem(event: ActionEvent) {
    if (!validate()) return
    // On failure the popup stays open.
    if (model.saveItem(parameter.id, false)) {
        closePopup()
        popupView.infoMessage(template.get("MSG_WORKCELL_VAL_221"))
    }
}

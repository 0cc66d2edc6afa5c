/*
 * Confirms the COBOSOL settings. If validation fails, a warning is shown and the method returns;
 * otherwise the model commits only if the user accepts the info prompt.
 */
package dra.smartcontroller.view.setup

import dra.common.template

import javafx.event.ActionEvent

private class CobosolSettingViewConfirmHandler(private val view: CobosolSettingView) {
    suspend fun handle(event: ActionEvent) {
        if (!view.validate()) {
            view.popupView.warningMessage("Confirm 못함")
            return
        }
        if (view.popupView.infoMessageOk(template.get("MSG_COM_CFM_006", "COBOSOL"))) {
            view.model.onCommit()
        }
    }
}

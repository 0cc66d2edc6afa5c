/*
 * Asks the user to confirm, then commits the flange model, sends the flange outputs and applies
 * the updated setting.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import javafx.event.ActionEvent
import tornadofx.get

/**
 * Confirm Flange Setting
 */
internal suspend fun SetupFlangeView.confirmFlangeSetting(event: ActionEvent) {

    // Confirm Dialog
    if (!popupView.infoMessageOk(template["MSG_COM_CFM_006", messages["W_TP_02801_01"]])) {
        // Declining returns before the commit, so nothing is sent.
        return
    }

    modelFlange.commit()
    sendFlangeOutputALL()
    flangeSettingUpdate(modelFlange)
}

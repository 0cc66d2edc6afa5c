/*
 * Save button handler that first validates, then asks for confirmation, then saves behind a
 * loading indicator and reports the result. Nothing is saved if validation fails or the user
 * declines the confirmation.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import javafx.event.ActionEvent
import kotlinx.coroutines.delay
import tornadofx.get

internal suspend fun SetupRemoteControlView.onSaveAction(event: ActionEvent) {
    if (isValid()) {
        if (popupView.infoMessageOk(template["MSG_COM_CFM_006", messages["W_TP_01217_01"]])) {
            loading {
                runSave()
                delay(500)
                popupView.infoMessage(template["MSG_COM_RESULT_005"])
            }
        }
    }
}

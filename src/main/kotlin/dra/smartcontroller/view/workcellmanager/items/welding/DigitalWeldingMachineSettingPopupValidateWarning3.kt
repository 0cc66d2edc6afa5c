/*
 * Shows one validation warning for the digital welding machine settings popup, built from the
 * fragment's parameter name and a single label read from the popup's messages.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.template
import tornadofx.get

class DigitalWeldingMachineSettingPopupValidateWarning3(
    private val fragment: DigitalWeldingMachineSettingFragment,
    private val popup: DigitalWeldingMachineSettingPopup
) {
    suspend fun show() {
        // The key and both arguments go to template.get, and its result goes to warningMessage;
        // show is a suspend function, so callers need a coroutine.
        popup.popupView.warningMessage(
            template.get(
                "MSG_WORKCELL_VAL_148",
                fragment.parameters.name,
                popup.messages["W_TP_02205_01"]
            )
        )
    }
}

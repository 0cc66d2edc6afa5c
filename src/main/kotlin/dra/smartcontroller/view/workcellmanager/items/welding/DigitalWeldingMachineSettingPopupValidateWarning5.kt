/*
 * Shows a validation warning for the welding settings popup, using the MSG_WORKCELL_VAL_148
 * template with the W_TP_02208_01 label after the parameter name.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.template
import tornadofx.get

class DigitalWeldingMachineSettingPopupValidateWarning5(
    private val fragment: DigitalWeldingMachineSettingFragment,
    private val popup: DigitalWeldingMachineSettingPopup
) {
    suspend fun show() {
        // Each call builds the text again from live values and passes it to the popup view's
        // warningMessage, so no result is kept between calls.
        popup.popupView.warningMessage(
            template.get(
                "MSG_WORKCELL_VAL_148",
                fragment.parameters.name,
                popup.messages["W_TP_02208_01"]
            )
        )
    }
}

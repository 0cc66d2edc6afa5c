/*
 * Shows a validation warning for the welding settings popup, using the MSG_WORKCELL_VAL_148
 * template with the W_TP_02207_01 label after the parameter name.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.template
import tornadofx.get

class DigitalWeldingMachineSettingPopupValidateWarning8(
    private val fragment: DigitalWeldingMachineSettingFragment,
    private val popup: DigitalWeldingMachineSettingPopup
) {
    suspend fun show() {
        // Only the label key differs from Warning3, Warning4 and Warning5, so changing the shared
        // template changes the text of all four warnings.
        popup.popupView.warningMessage(
            template.get(
                "MSG_WORKCELL_VAL_148",
                fragment.parameters.name,
                popup.messages["W_TP_02207_01"]
            )
        )
    }
}

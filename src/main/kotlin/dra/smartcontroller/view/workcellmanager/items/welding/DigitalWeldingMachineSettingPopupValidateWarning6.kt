/*
 * Shows a validation warning for the welding settings popup that names two settings at once, with
 * the labels W_TP_02206_01 and W_TP_02208_01.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.template
import tornadofx.get

class DigitalWeldingMachineSettingPopupValidateWarning6(
    private val fragment: DigitalWeldingMachineSettingFragment,
    private val popup: DigitalWeldingMachineSettingPopup
) {
    suspend fun show() {
        // Unlike Warning3 through Warning5, this uses MSG_WORKCELL_VAL_153 with three arguments in
        // this order: the parameter name, then the 02206 label, then the 02208 label.
        popup.popupView.warningMessage(
            template.get(
                "MSG_WORKCELL_VAL_153",
                fragment.parameters.name,
                popup.messages["W_TP_02206_01"],
                popup.messages["W_TP_02208_01"]
            )
        )
    }
}

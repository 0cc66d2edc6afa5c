/*
 * Shows a validation warning for the welding settings popup through the shared MSG_COM_VAL_006
 * template, not the workcell-specific templates used by the other warnings.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.template
import tornadofx.get

class DigitalWeldingMachineSettingPopupValidateWarning7(
    private val fragment: DigitalWeldingMachineSettingFragment,
    private val popup: DigitalWeldingMachineSettingPopup
) {
    suspend fun show() {
        // The first argument is one string joined with a space, so a name "A" and a label "B"
        // become "A B"; the two labels that follow are the remaining arguments.
        popup.popupView.warningMessage(
            template.get(
                "MSG_COM_VAL_006",
                fragment.parameters.name + " " + popup.messages["W_TP_02207_01"],
                popup.messages["W_TP_02206_01"],
                popup.messages["W_TP_02208_01"]
            )
        )
    }
}

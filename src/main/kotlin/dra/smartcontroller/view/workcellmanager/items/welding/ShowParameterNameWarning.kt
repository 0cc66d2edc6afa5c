/*
 * Warns, through the setting popup's view, about the given fragment's parameter name.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.template
import tornadofx.get

suspend fun DigitalWeldingMachineSettingPopup.showParameterNameWarning(fragment: DigitalWeldingMachineSettingFragment){
    // The template fills its key with the parameter name and a localized message string.
    popupView.warningMessage(template["MSG_WORKCELL_VAL_148", fragment.parameters.name,messages["W_TP_02209_01"]])
}

/*
 * Predicate that is true only for a DigitalWeldingMachineSettingPopup; null and any other value
 * give false.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.workcellmanager.items.welding.DigitalWeldingMachineSettingPopup

internal object DigitalWeldingMachineSettingPopupFilter : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        return value is DigitalWeldingMachineSettingPopup
    }
}

/*
 * Predicate that is true only for a DigitalWeldingConditionSettingPopup; null and any other value
 * give false.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.workcellmanager.items.welding.DigitalWeldingConditionSettingPopup

internal object DigitalWeldingConditionPopupFilter : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        return value is DigitalWeldingConditionSettingPopup
    }
}

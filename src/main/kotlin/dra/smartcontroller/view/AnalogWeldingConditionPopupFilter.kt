/*
 * Predicate that is true only for an AnalogWeldingConditionSettingPopup; null and any other value
 * give false.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.workcellmanager.items.welding.AnalogWeldingConditionSettingPopup

internal object AnalogWeldingConditionPopupFilter : (Any?) -> Boolean {
    override fun invoke(popup: Any?): Boolean {
        return popup is AnalogWeldingConditionSettingPopup
    }
}

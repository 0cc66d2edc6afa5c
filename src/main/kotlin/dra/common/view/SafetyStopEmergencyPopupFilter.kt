/*
 * True only when the element is a SafetyStopEmergencyPopup; null gives false.
 */
package dra.common.view

object SafetyStopEmergencyPopupFilter : (Any?) -> Boolean {
    override fun invoke(element: Any?): Boolean = element is SafetyStopEmergencyPopup
}

/*
 * True only when the element is an EmergencyStopPopup; null gives false.
 */
package dra.common.view

object EmergencyStopPopupFilter : (Any?) -> Boolean {
    override fun invoke(element: Any?): Boolean = element is EmergencyStopPopup
}

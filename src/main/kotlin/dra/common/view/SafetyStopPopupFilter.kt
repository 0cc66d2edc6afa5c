/*
 * True only when the element is a SafetyStopPopup; null gives false.
 */
package dra.common.view

object SafetyStopPopupFilter : (Any?) -> Boolean {
    override fun invoke(element: Any?): Boolean = element is SafetyStopPopup
}

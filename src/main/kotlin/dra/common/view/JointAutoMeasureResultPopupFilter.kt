/*
 * True only when the element is a JointAutoMeasureResultPopup; null gives false.
 */
package dra.common.view

object JointAutoMeasureResultPopupFilter : (Any?) -> Boolean {
    override fun invoke(element: Any?): Boolean = element is JointAutoMeasureResultPopup
}

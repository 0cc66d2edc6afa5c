/*
 * True only when the element is a JointAutoMeasurePopup; null gives false.
 */
package dra.common.view

object JointAutoMeasurePopupFilter : (Any?) -> Boolean {
    override fun invoke(element: Any?): Boolean = element is JointAutoMeasurePopup
}

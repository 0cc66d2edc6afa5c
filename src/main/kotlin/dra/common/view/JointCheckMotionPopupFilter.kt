/*
 * True only when the element is a JointCheckMotionPopup; null gives false.
 */
package dra.common.view

object JointCheckMotionPopupFilter : (Any?) -> Boolean {
    override fun invoke(element: Any?): Boolean = element is JointCheckMotionPopup
}

/*
 * True only when the element is a WaitNudgePopup; null gives false.
 */
package dra.common.view

object WaitNudgePopupFilter : (Any?) -> Boolean {
    override fun invoke(element: Any?): Boolean = element is WaitNudgePopup
}

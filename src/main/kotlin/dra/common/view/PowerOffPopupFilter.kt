/*
 * True only when the element is a PowerOffPopup; null gives false.
 */
package dra.common.view

object PowerOffPopupFilter : (Any?) -> Boolean {
    override fun invoke(element: Any?): Boolean = element is PowerOffPopup
}

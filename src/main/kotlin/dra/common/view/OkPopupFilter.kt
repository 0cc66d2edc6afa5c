/*
 * True only when the element is an OkPopup; null gives false.
 */
package dra.common.view

object OkPopupFilter : (Any?) -> Boolean {
    override fun invoke(element: Any?): Boolean = element is OkPopup
}

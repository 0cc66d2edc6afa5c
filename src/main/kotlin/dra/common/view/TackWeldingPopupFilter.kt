/*
 * True only when the element is a TackWeldingPopup; null gives false.
 */
package dra.common.view

object TackWeldingPopupFilter : (Any?) -> Boolean {
    override fun invoke(element: Any?): Boolean = element is TackWeldingPopup
}

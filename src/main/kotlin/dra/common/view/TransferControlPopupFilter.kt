/*
 * Matches any TransferControlPopup whatever its type argument; null gives false.
 */
package dra.common.view

object TransferControlPopupFilter : (Any?) -> Boolean {
    override fun invoke(element: Any?): Boolean = element is TransferControlPopup<*>
}

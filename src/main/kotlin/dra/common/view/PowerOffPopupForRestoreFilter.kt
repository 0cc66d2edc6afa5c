/*
 * True only when the element is a PowerOffPopupForRestore; null gives false.
 */
package dra.common.view

object PowerOffPopupForRestoreFilter : (Any?) -> Boolean {
    override fun invoke(element: Any?): Boolean = element is PowerOffPopupForRestore
}

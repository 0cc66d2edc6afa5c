/*
 * Matches any MessagePopup whatever its type argument; null gives false.
 */
package dra.common.view

object MessagePopupFilter : (Any?) -> Boolean {
    override fun invoke(element: Any?): Boolean = element is MessagePopup<*>
}

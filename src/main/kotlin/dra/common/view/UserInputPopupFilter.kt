/*
 * True only when the element is a UserInputPopup; null gives false.
 */
package dra.common.view

object UserInputPopupFilter : (Any?) -> Boolean {
    override fun invoke(element: Any?): Boolean = element is UserInputPopup
}

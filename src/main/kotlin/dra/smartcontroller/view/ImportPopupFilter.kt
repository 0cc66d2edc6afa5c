/*
 * Predicate that is true only for an ImportPopup; null gives false.
 */
package dra.smartcontroller.view

internal object ImportPopupFilter : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        return value is ImportPopup
    }
}

/*
 * Predicate that is true only for an ImportPopup2; null gives false.
 */
package dra.smartcontroller.view

internal object ImportPopup2Filter : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        return value is ImportPopup2
    }
}

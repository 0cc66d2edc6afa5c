/*
 * Predicate with the same test as ImportPopup2Filter: true only for an ImportPopup2.
 */
package dra.smartcontroller.view

internal object ImportPopup2AltFilter : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        return value is ImportPopup2
    }
}

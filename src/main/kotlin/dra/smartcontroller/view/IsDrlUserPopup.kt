/*
 * Predicate returning true only for DrlUserPopup instances; null yields false.
 */
package dra.smartcontroller.view

object IsDrlUserPopup : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        return value is DrlUserPopup
    }
}

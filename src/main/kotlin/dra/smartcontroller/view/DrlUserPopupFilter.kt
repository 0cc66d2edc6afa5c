/*
 * Predicate that is true only for a DrlUserPopup; null gives false.
 */
package dra.smartcontroller.view

internal object DrlUserPopupFilter : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        return value is DrlUserPopup
    }
}

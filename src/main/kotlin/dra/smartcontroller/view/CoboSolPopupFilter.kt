/*
 * Predicate that is true only for a CobosolPopupView; null and other values give false.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.setup.cobosol.CobosolPopupView

internal object CoboSolPopupFilter : (Any?) -> Boolean {
    override fun invoke(popup: Any?): Boolean {
        return popup is CobosolPopupView
    }
}

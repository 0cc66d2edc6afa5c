/*
 * Returns true only for a CobosolPopupView value; null and other types give false.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.setup.cobosol.CobosolPopupView

private object WeakCloseCoboSolPopupFilter : (Any?) -> Boolean {
    override fun invoke(result: Any?) = result is CobosolPopupView
}

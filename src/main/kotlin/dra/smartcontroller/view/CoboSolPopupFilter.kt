package dra.smartcontroller.view

import dra.smartcontroller.view.setup.cobosol.CobosolPopupView

/**
 * True only for CobosolPopupView instances, subclasses included; null gives false.
 */
internal object CoboSolPopupFilter : (Any?) -> Boolean {
    override fun invoke(it: Any?): Boolean {
        return it is CobosolPopupView
    }
}

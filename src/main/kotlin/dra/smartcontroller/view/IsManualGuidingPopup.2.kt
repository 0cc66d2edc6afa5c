/*
 * Predicate over fragments, true only for ManualGuidingPopup or its subclasses.
 */
package dra.smartcontroller.view

import tornadofx.Fragment

internal object IsManualGuidingPopup : (Fragment) -> Boolean {
    override fun invoke(it: Fragment): Boolean {
        return it is ManualGuidingPopup
    }
}

/*
 * Casts the given Fragment to ManualGuidingPopup; a fragment of any other type throws
 * ClassCastException.
 */
package dra.smartcontroller.view

import tornadofx.Fragment

internal object AsManualGuidingPopup : (Fragment) -> ManualGuidingPopup {
    override fun invoke(fragment: Fragment): ManualGuidingPopup {
        return fragment as ManualGuidingPopup
    }
}

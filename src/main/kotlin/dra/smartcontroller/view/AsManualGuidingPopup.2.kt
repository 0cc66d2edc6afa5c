/*
 * Casts a Fragment to ManualGuidingPopup; any other type throws ClassCastException.
 */
package dra.smartcontroller.view

import tornadofx.Fragment

private object AsManualGuidingPopup : (Fragment) -> ManualGuidingPopup {
    override fun invoke(fragment: Fragment) = fragment as ManualGuidingPopup
}

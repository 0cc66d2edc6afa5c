/*
 * Returns true when the given Fragment is a ManualGuidingPopup, otherwise false.
 */
package dra.smartcontroller.view

import tornadofx.Fragment

private object IsManualGuidingPopup : (Fragment) -> Boolean {
    override fun invoke(fragment: Fragment) = fragment is ManualGuidingPopup
}

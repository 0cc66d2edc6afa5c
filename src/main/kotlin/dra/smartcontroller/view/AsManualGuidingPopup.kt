package dra.smartcontroller.view

import tornadofx.Fragment

internal object AsManualGuidingPopup : (Fragment) -> ManualGuidingPopup {
    override fun invoke(it: Fragment): ManualGuidingPopup {
        // Throws ClassCastException for other fragments; check with IsManualGuidingPopup first.
        return it as ManualGuidingPopup
    }
}

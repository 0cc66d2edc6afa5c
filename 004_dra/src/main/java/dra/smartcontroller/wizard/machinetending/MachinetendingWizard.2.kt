package dra.smartcontroller.wizard.machinetending

import dra.common.view.PopupView
import dra.smartcontroller.view.closeAllPopups

/**
 * By default existing popups stay open; otherClose closes them before the wizard opens.
 */
suspend fun PopupView.wizardPopup(otherClose: Boolean = false) {
    if (otherClose) closeAllPopups()

    showPopup(fullContainerPusher) {
        MachineTendingWizard(it)
    }
}

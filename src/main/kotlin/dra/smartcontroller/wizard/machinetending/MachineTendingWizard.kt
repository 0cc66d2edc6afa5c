/*
 * A wizard that steps through the end effector, machine, feeder and safety pages in that order and
 * reports a Boolean through the channel it is built with. wizardPopup shows it in the full
 * container, optionally closing other popups first.
 */
package dra.smartcontroller.wizard.machinetending

import dra.common.view.PopupView
import dra.logger.DraTag
import dra.logger.Tag
import dra.smartcontroller.view.closeAllPopups
import kotlinx.coroutines.channels.SendChannel
import unnamed.ApplicationWizard

class MachineTendingWizard(channel: SendChannel<in Boolean>) : ApplicationWizard() {
    override val stepStyleClass = listOf("step-1", "step-2", "step-3", "step-4", "step-5", "step-6")
    /**
     * The channel is narrowed so the base wizard can send Boolean results.
     */
    override val channel = channel as SendChannel<Boolean>

    init {
        addView(EndEffectorSettingView::class)
        addView(MachineSettingView::class)
        addView(FeederSettingView::class)
        addView(SafetySettingView::class)
        logger.info(Tag.UI.ScreenUpdate as DraTag, "wizard pages = $pages")
    }
}

suspend fun PopupView.wizardPopup(otherClose: Boolean = false) {
    if (otherClose) closeAllPopups()

    showPopup(fullContainerPusher) {
        MachineTendingWizard(it)
    }
}

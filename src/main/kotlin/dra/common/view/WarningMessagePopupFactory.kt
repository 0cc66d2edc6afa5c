/*
 * Builds warning popups bound to a reply channel, first returning the shared message container to
 * its default margin.
 */
package dra.common.view

import javafx.scene.layout.StackPane

import kotlinx.coroutines.channels.SendChannel

internal class WarningMessagePopupFactory(private val view: PopupView, private val message: String, private val isSystemPopup: Boolean) : (SendChannel<Unit?>) -> WarningMessagePopup {
    /**
     * Each call makes a new popup, with the message and system flag fixed when the factory was
     * created.
     */
    override fun invoke(channel: SendChannel<Unit?>): WarningMessagePopup {
        // Done before construction so that a margin left by an earlier popup does not carry over.
        StackPane.setMargin(view.fxPaneMsgContainer, PopupLocation.default)
        // The remote-control or process-button state is sampled once, at creation.
        return WarningMessagePopup(channel, message, view.isRemoteControl.value || view.isProcessButton.value, isSystemPopup)
    }
}

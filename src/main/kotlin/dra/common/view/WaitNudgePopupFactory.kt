/*
 * Builds a WaitNudgePopup on a given channel after resetting the message pane margin to the
 * default location.
 */
package dra.common.view

import javafx.beans.property.BooleanProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.layout.StackPane

import kotlinx.coroutines.channels.SendChannel

private class WaitNudgePopupFactory(private val view: PopupView, private val isRunningProgram: BooleanProperty, private val nudgeResumeAction: () -> Unit, private val isNudgeStop: SimpleBooleanProperty) : (SendChannel<NudgeStopResult?>) -> WaitNudgePopup {
    override fun invoke(channel: SendChannel<NudgeStopResult?>): WaitNudgePopup {
        StackPane.setMargin(view.fxPaneMsgContainer, PopupLocation.default)
        // isRunningProgram is read once as a plain value, while isNudgeStop passes as the live
        // property.
        return WaitNudgePopup(channel, isRunningProgram.value, nudgeResumeAction, isNudgeStop)
    }
}

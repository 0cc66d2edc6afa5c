/*
 * Routes a Short button code to the popup's on-view or off-view handler after logging the code and
 * the view flag.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.drcf.client.packet.ProcessButtonSignal
import dra.fx.fx
import dra.logger.Tag

internal class ProcessButtonPopup9(private val popup: ProcessButtonPopup) : (Short?) -> Unit {

    override fun invoke(value: Short?) {

        if (value == null) {
            return
        }

        // The matching signal is used only for the log line; an unknown code is still dispatched
        // as the raw value.
        val signal = ProcessButtonSignal.values().firstOrNull { it.packetCode == value }

        if (signal != null) {
            popup.logger.info(Tag.PACKET.Received, "robotInfo.processButtonTaskStatus.onChange - $signal")
        }

        popup.logger.info(Tag.PACKET.Received, "robotInfo.processButtonViewEnabled.value - ${popup.robotInfo.processButtonViewEnabled.value}")

        val onView: Boolean = popup.robotInfo.processButtonViewEnabled.value
        val onLogTab = popup.logTab.isSelected

        // With the view enabled and the log tab selected, only a warning is shown and nothing is
        // dispatched.
        if (onView && onLogTab) {
            fx {
                popup.popupView.warningMessage(template["MSG_SETUP_VAL_057"])
            }
            return
        }

        if (onView) {
            popup.onPressSmartPendantButtonOnView(value)
        } else {
            popup.onPressSmartPendantButtonOffView(value)
        }
    }
}

/*
 * Routes a process button task signal code. It logs the matching ProcessButtonSignal and the view
 * state. A warning is shown if the log tab is open, and otherwise the popup's on-view or off-view
 * handler is called.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.drcf.client.packet.ProcessButtonSignal
import dra.fx.fx
import dra.logger.Tag

internal class TaskSignalHandler(private val popup: NewProcessButtonPopup) : (Short?) -> Unit {
    override fun invoke(code: Short?) {
        if (code == null) {
            return
        }

        // The lookup only logs the signal. An unknown code logs nothing here but is still routed
        // below.
        ProcessButtonSignal.values()
            .find { it.packetCode == code }
            ?.let { popup.logger.info(Tag.PACKET.Received, "robotInfo.processButtonTaskStatus.onChange - $it") }

        popup.logger.info(Tag.PACKET.Received, "robotInfo.processButtonViewEnabled.value - ${popup.robotInfo.processButtonViewEnabled.value}")

        val onView = popup.robotInfo.processButtonViewEnabled.value
        val onLogTab = popup.logTab.isSelected
        when {
            // With the view on and the log tab selected, the code is not routed.
            onView && onLogTab -> fx { popup.popupView.warningMessage(template["MSG_SETUP_VAL_057"]) }
            onView -> popup.onPressSmartPendantButtonOnView(code)
            else -> popup.onPressSmartPendantButtonOffView(code)
        }
    }
}

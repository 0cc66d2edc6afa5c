/*
 * Closes the process button popup. Inside loading, it sets safety mode to manual and sends a
 * disabled process button setting, then unregisters the runner listeners, clears isProcessButton
 * and undocks.
 */
package dra.smartcontroller.view.setup

import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetySubState
import dra.logger.Tag
import dra.smartcontroller.simulator.ProcessButtonTaskRunner
import javafx.event.ActionEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun ProcessButtonPopup.handleCloseButton(event: ActionEvent) {
    logger.info(Tag.UI.Popup, "call closeBtn() isProcessButton - ${popupView.isProcessButton.value}, processButtonViewEnabled - ${robotInfo.processButtonViewEnabled.value}")

    loading {
        // Both sends run on Dispatchers.Default, so the caller's thread stays free. The listener
        // removal and popup reset below start only after both sends return.
        withContext(Dispatchers.Default) {
            setSafetyMode(SafetyModeType.MANUAL, SafetySubState.ENTER)
            io.engine.client.sendProcessButtonSetting(false)
        }

        ProcessButtonTaskRunner.unRegisterListeners()

        delay(1)
        popupView.isProcessButton.set(false)
        onUndock()
    }
}

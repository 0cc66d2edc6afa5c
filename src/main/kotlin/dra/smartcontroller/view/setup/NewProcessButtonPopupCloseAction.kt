/*
 * Closes the process-button popup and then saves the robot's flange I/O settings. Inside the
 * popup's loading block it switches the safety mode to manual, sends a process-button-off setting,
 * unregisters the task runner's listeners, clears the popup's process-button flag and undocks the
 * popup. After that block it writes the robot's flange I/O codes into the FLANGE_SETTING row with
 * ID 1. Each code is mapped to a stored value, and unknown codes fall back to a default.
 */
package dra.smartcontroller.view.setup

import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetySubState
import dra.engine.database.ctx
import dra.engine.database.jooq.Tables.FLANGE_SETTING
import dra.logger.Tag
import dra.smartcontroller.simulator.ProcessButtonTaskRunner
import javafx.event.ActionEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class NewProcessButtonPopupCloseAction(private val popup: NewProcessButtonPopup) {
    suspend operator fun invoke(it: ActionEvent) {
        popup.logger.info(Tag.UI.Popup, "call closeBtn() isProcessButton - ${popup.popupView.isProcessButton.value}, processButtonViewEnabled - ${popup.robotInfo.processButtonViewEnabled.value}")

        popup.loading {
            // The safety-mode change and the send run on Dispatchers.Default, which keeps their
            // blocking work off the JavaFX thread, and both finish before the listeners are
            // unregistered.
            withContext(Dispatchers.Default) {
                popup.setSafetyMode(SafetyModeType.MANUAL, SafetySubState.ENTER)
                popup.io.engine.client.sendProcessButtonSetting(false)
            }

            ProcessButtonTaskRunner.unRegisterListeners()

            // Suspends for one millisecond, so other pending coroutine work can run before the
            // flag is cleared.
            delay(1)

            popup.popupView.isProcessButton.set(false)

            popup.onUndock()
        }

        // Write the flange I/O settings reported by the robot back to the database
        ctx.update(FLANGE_SETTING).set(FLANGE_SETTING.DIGITALOUTPUTTYPEY1, when((popup.robotInfo.deviceOperation.value).second.ioArmFlangeDigitalOutputBJTTypeX1) {
            // Digital output types pass through unchanged: 1 stores 1, and any other code, such as
            // 7, takes the else branch and stores 0.
            0 -> {0}
            1 -> {1}
            else -> {0}
        }).set(FLANGE_SETTING.SELECTFUNCTIONY2, when((popup.robotInfo.deviceOperation.value).second.ioArmFlangeAnalogInputX1Pin) {
            // Analog pin codes are shifted by two: 0 stores 2, 1 stores 3, and anything else
            // stores 2.
            0 -> {2}
            1 -> {3}
            else -> {2}
        }).set(FLANGE_SETTING.SUPPLYVOLTAGEY3, when((popup.robotInfo.deviceOperation.value).second.ioArmFlangeAnalogInputX1VoltageType) {
            // Voltage types 0, 1 and 2 store 4, 5 and 6, and an unlisted code such as -1 stores 4.
            0 -> {4}
            1 -> {5}
            2 -> {6}
            else -> {4}
        }).set(FLANGE_SETTING.DIGITALOUTPUTTYPEX1, when((popup.robotInfo.deviceOperation.value).second.ioArmFlangeDigitalOutputBJTTypeX2) {
            0 -> {0}
            1 -> {1}
            else -> {0}
        }).set(FLANGE_SETTING.SELECTFUNCTIONX2, when((popup.robotInfo.deviceOperation.value).second.ioArmFlangeAnalogInputX2Pin) {
            0 -> {2}
            1 -> {3}
            else -> {2}
        }).set(FLANGE_SETTING.SUPPLYVOLTAGEX3, when((popup.robotInfo.deviceOperation.value).second.ioArmFlangeAnalogInputX1VoltageType) {
            0 -> {4}
            1 -> {5}
            2 -> {6}
            else -> {4}
        }).where(FLANGE_SETTING.ID.eq(1)).execute()
    }
}

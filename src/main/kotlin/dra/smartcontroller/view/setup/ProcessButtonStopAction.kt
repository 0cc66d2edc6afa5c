/*
 * Leaves process button mode by sending manual safety mode entry and switching the process button
 * setting off, then, inside popup.loading, stops any running program and clears both process
 * button flags.
 */
package dra.smartcontroller.view.setup

import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetySubState
import dra.smartcontroller.simulator.ProcessButtonTaskRunner
import java.time.Duration
import javafx.event.ActionEvent
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.time.delay

class ProcessButtonStopAction(private val popup: NewProcessButtonPopup) {
    suspend operator fun invoke(event: ActionEvent) {
        // runBlocking holds the calling thread until both sends finish, so they always precede the
        // loading block.
        runBlocking {
            popup.io.engine.client.sendSetSafetyMode(SafetyModeType.MANUAL, SafetySubState.ENTER)
            popup.io.engine.client.sendProcessButtonSetting(false)
        }

        popup.loading {
            if (ProcessButtonTaskRunner.isRunning.value) {
                ProcessButtonTaskRunner.stopProgram()
                delay(Duration.ofSeconds(2))
            }
            delay(Duration.ofSeconds(1))

            popup.popupView.isProcessButton.set(false)
            popup.robotInfo.processButtonViewEnabled.set(false)
        }
    }
}

/*
 * Pauses the program from the popup, then marks the controller's running state as paused.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.drcf.client.packet.ProgramExecStatusType
import dra.furcation.pause
import dra.smartcontroller.simulator.HomeTaskRunner

import java.time.Duration

import javafx.event.ActionEvent

import kotlinx.coroutines.time.delay

internal suspend fun CobosolPopupView.pauseTask(e: ActionEvent) {
    loading {
        try {
            // The pause request and the 1.5-second wait happen only when the execution status code
            // equals PLAY; otherwise loading ends at once.
            if (robotInfo.programExecStatus.value.status == ProgramExecStatusType.PLAY.packetCode) {
                HomeTaskRunner.pauseProgram()
                delay(Duration.ofMillis(1500))
            }
        } catch (e: Exception) {
            logger.error("task pause error: ", e)
        }
    }
    // Runs even when pausing failed, because exceptions are caught and logged above.
    CobosolController.isRunning.pause()
}

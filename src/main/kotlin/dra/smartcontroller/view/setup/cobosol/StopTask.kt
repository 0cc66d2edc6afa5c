/*
 * Stops the program under the loading wrapper and waits three seconds afterward.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.furcation.stop
import dra.smartcontroller.simulator.HomeTaskRunner

import java.time.Duration

import javafx.event.ActionEvent

import kotlinx.coroutines.time.delay

internal suspend fun CobosolPopupView.stopTask(e: ActionEvent) {
    loading {
        try {
            HomeTaskRunner.stopProgram()
            delay(Duration.ofSeconds(3))
        } catch (e: Exception) {
            logger.error("task stop error: ", e)
        }
    }
    // Reached whether or not stopping succeeded.
    CobosolController.isRunning.stop()
}

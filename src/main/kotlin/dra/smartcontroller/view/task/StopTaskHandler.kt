/*
 * Stops the running task program in response to an action event. It holds the global enable flag
 * off for the whole stop, so controls bound to that flag stay disabled until it settles.
 */
package dra.smartcontroller.view.task

import dra.smartcontroller.simulator.AbstractHomeTaskRunner

import java.time.Duration

import javafx.beans.binding.BooleanBinding
import javafx.beans.property.BooleanProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.event.ActionEvent

import kotlinx.coroutines.time.delay

internal class StopTaskHandler(
        private val view: AbstractTaskSimulatorView,
        private val enableWhenStop: BooleanBinding,
        private val enableGlobal: SimpleBooleanProperty,
        private val isDebuging: BooleanProperty,
        private val taskRunner: AbstractHomeTaskRunner
) {
    suspend fun handle(event: ActionEvent) {
        enableGlobal.value = false
        try {
            taskRunner.stopProgram()
            // The three-second wait happens only when stopProgram returns normally; a thrown
            // exception skips it and is only logged.
            delay(Duration.ofSeconds(3))
        } catch (e: Exception) {
            view.logger.error("task stop error: ", e)
        }
        // Reached whether or not stopping failed, because the catch swallows any Exception.
        enableGlobal.value = true
    }
}

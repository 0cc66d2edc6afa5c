/*
 * Handles a pause action inside the view's loading wrapper. It turns off the shared enable flag
 * and asks the task runner to pause only if the robot reports a PLAY execution status. It then
 * waits and turns the flag back on, logging any failure instead of rethrowing it.
 */
package dra.smartcontroller.view.task

import dra.drcf.client.packet.ProgramExecStatus
import dra.drcf.client.packet.ProgramExecStatusType
import dra.smartcontroller.simulator.AbstractHomeTaskRunner
import java.time.Duration
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.BooleanProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.event.ActionEvent
import kotlinx.coroutines.time.delay

internal class PauseTaskHandler(
    private val view: AbstractTaskSimulatorView,
    private val enableWhenPause: BooleanBinding,
    private val enableGlobal: SimpleBooleanProperty,
    private val isDebugging: BooleanProperty,
    private val taskRunner: AbstractHomeTaskRunner)
{
    suspend fun onPause(event: ActionEvent) {
        view.loading.invoke {
            enableGlobal.value = false
            try
            {
                // The status value is cast to ProgramExecStatus, so a value of another type throws
                // ClassCastException, which the catch below logs.
                if((view.robotInfo.programExecStatus.value as ProgramExecStatus).status == ProgramExecStatusType.PLAY.packetCode)
                {
                    taskRunner.pauseProgram()
                    // After the pause request there is a fixed 1.5-second wait before controls are
                    // re-enabled.
                    delay(Duration.ofMillis(1500))
                }
            }
            catch(e: Exception)
            {
                view.logger.error("task pause error: ", e)
            }
            // This runs after the try/catch, so the flag is restored whether pausing was skipped,
            // succeeded or threw an Exception.
            enableGlobal.value = true
        }
    }
}

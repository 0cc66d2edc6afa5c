/*
 * Handles a play action inside the view's loading wrapper. It turns off the shared enable flag,
 * starts the program through the task runner and waits briefly only if that start reports success.
 * It then turns the flag back on, logging any failure.
 */
package dra.smartcontroller.view.task

import dra.smartcontroller.simulator.AbstractHomeTaskRunner
import java.time.Duration
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.BooleanProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.event.ActionEvent
import kotlinx.coroutines.time.delay

internal class PlayTaskHandler(
    private val view: AbstractTaskSimulatorView,
    private val enableWhenPlay: BooleanBinding,
    private val enableGlobal: SimpleBooleanProperty,
    private val isDebugging: BooleanProperty,
    private val taskRunner: AbstractHomeTaskRunner)
{
    suspend fun onPlay(event: ActionEvent) {
        view.loading.invoke {
            enableGlobal.value = false
            try
            {
                // When playProgram returns false, the 500 ms wait is skipped and controls come
                // back at once.
                if(taskRunner.playProgram())
                {
                    delay(Duration.ofMillis(500))
                }
            }
            catch(e: Exception)
            {
                view.logger.error("task play error: ", e)
            }
            // This is reached alike after success, a false result or a logged Exception.
            enableGlobal.value = true
        }
    }
}

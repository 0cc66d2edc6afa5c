/*
 * Handles the debug stop click by first clearing the pause and debug-running flags, outside
 * loading. Inside loading, it clears the last running node, stops the runner and waits three
 * seconds.
 */
package dra.smartcontroller.view.task

import dra.logger.Tag
import dra.smartcontroller.simulator.AbstractHomeTaskRunner
import java.time.Duration
import kotlinx.coroutines.time.delay

suspend fun AbstractDebugTaskEditView.debugStop(controller: AbstractTaskEditController, runner: AbstractHomeTaskRunner) {
    controller.debugPauseState.value = false
    robotInfo.isDebugRunning.value = false

    loading {
        logger.info(Tag.UI.UserEvent, "click debugStop button")
        runner.lastRunningNode.value = null
        runner.stopProgram()

        delay(Duration.ofSeconds(3))
    }
}

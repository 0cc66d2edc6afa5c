/*
 * Handles the debug pause click: inside loading, it logs the current program status and acts only
 * when that status equals the PLAY packet code. It then clears the runner's last running node,
 * pauses the runner and holds for 1.5 seconds, logging any exception.
 */
package dra.smartcontroller.view.task

import dra.drcf.client.packet.ProgramExecStatusType
import dra.logger.Tag
import dra.smartcontroller.simulator.AbstractHomeTaskRunner
import java.time.Duration
import kotlinx.coroutines.time.delay

suspend fun AbstractDebugTaskEditView.debugPause(runner: AbstractHomeTaskRunner) {
    loading {
        try {
            logger.info(Tag.UI.UserEvent, "click debugPause button. robotInfo.programExecStatus.value.status = ${robotInfo.programExecStatus.value.status}")

            // Any status other than PLAY leaves only the loading block, so the runner is not
            // touched.
            if(robotInfo.programExecStatus.value.status != ProgramExecStatusType.PLAY.packetCode){
                return@loading
            }
            runner.lastRunningNode.value = null
            runner.pauseProgram()

            delay(Duration.ofMillis(1500))
        }catch (e : Exception){
            logger.error("debugPause error: ", e)
        }
    }
}

/*
 * After a half-second pause, if the runner still reports running, the robot's program stop reason
 * is forced to FORCE.
 */
package dra.smartcontroller.simulator

import dra.drcf.client.packet.ProgramStopReason
import dra.logger.Tag.TASK
import dra.logger.logger
import java.time.Duration
import kotlinx.coroutines.time.delay

internal suspend fun AbstractHomeTaskRunner.stopProgramBody() {
    delay(Duration.ofMillis(500));
    val programStopReason = robotInfo.programStopReason

    if (isRunning.value) {
        logger.debug(TASK.Status, "programStopReason 강제처리");
        // Clearing to null first makes the FORCE assignment a real change even when the value
        // already held FORCE.
        programStopReason.value = null
        programStopReason.value = ProgramStopReason.FORCE
    }

}

/*
 * Handles a program-stop reason by logging it and, for a non-null reason, clearing the robot's
 * task-stopping and manual-mode flags, hiding the loading indicator and setting taskPlaying to
 * false. Inside an fx block it also sends a slow safety program stop through the engine client and
 * closes the wait-nudge and user-input popups.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.ProgramStopReason
import dra.fx.fx
import dra.logger.Tag

class ProgramStopListener(private val view: MainView): (ProgramStopReason?) -> Unit {
    override fun invoke(reason: ProgramStopReason?) {
        view.logger.info(
            Tag.TASK.Status,
            "robotInfo.programStopReason.onChange.. reason = ${reason?.name}"
        )

        // A null reason is only logged, and no flag is reset.
        if(reason != null) {
            view.logger.info(Tag.TASK.Status, "Task Stop 처리 완료")
            view.robotInfo.taskStopping.value = false
            view.robotInfo.isManualMode.value = false
            view.loading.hide()
            fx {
                with(view) {
                    with(io.engine.client) {
                        sendSafetyProgramStopSlow()
                    }
                    popupView.closeWaitNudgePopups()
                    popupView.closeUserInputPopups()
                    popupView.closeWaitNudgePopups()
                }
            }
            view.robotInfo.taskPlaying.value = false
        }
    }
}

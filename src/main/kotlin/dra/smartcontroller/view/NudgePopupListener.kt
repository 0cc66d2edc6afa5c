/*
 * Reacts to nudge-popup packets inside an fx block. A PopupCondition of 1 pauses the program, sets
 * isNudgeStop and shows a wait-nudge popup. Any other value clears the flag and closes those
 * popups. The waitnudge result then selects a slow safety program stop, no action, or a program
 * resume.
 */
package dra.smartcontroller.view

import dra.common.view.NudgeStopResult
import dra.common.view.WaitNudgePopup
import dra.drcf.client.packet.MonitorNudgePopup
import dra.fx.fx
import dra.logger.Tag

internal class NudgePopupListener(private val mainView: MainView) : (MonitorNudgePopup?) -> Unit {
    override fun invoke(popup: MonitorNudgePopup?) {
        fx {
            // A null packet is ignored, and the check runs inside the fx block.
            popup ?: return@fx

            mainView.logger.info(Tag.PACKET.Received, "Nudge Popup packet (#340) ${popup.PopupCondition}")
            // Only the value 1 shows the popup, while 0 or any other value hides it.
            if (popup.PopupCondition.toInt() == 1/*show*/) {
                mainView.taskInfo.programPause()
            } else {
                mainView.robotInfo.isNudgeStop.value = false
                mainView.popupView.closeWaitNudgePopups()
                return@fx
            }

            mainView.robotInfo.isNudgeStop.value = true
            mainView.popupView.run popupView@ {
                // An existing WaitNudgePopup is shown again rather than a second one being
                // created.
                if (popups.filterIsInstance<WaitNudgePopup>().any()) {
                    showWaitNudgePopups()
                } else {
                    val resumeAction: () -> Unit = {
                        fx { mainView.io.engine.client.sendRequestNudgeCancelAndResume() }
                    }
                    // waitnudge receives isNudgeStop along with the resume action. A null result
                    // matches neither check below and falls through to programResume.
                    val ret: NudgeStopResult? = waitnudge(mainView.taskInfo.isExecuteProgram, resumeAction, mainView.robotInfo.isNudgeStop)

                    if (ret == NudgeStopResult.PROGRAM_STOP)
                        mainView.io.engine.client.sendSafetyProgramStopSlow()
                    else if (ret == NudgeStopResult.CLOSE_IN_INVISIBLE_STATE)
                        // CLOSE_IN_INVISIBLE_STATE leaves the program paused.
                        ; /*do nothing*/
                    else
                        mainView.taskInfo.programResume()
                }
            }
        }
    }
}

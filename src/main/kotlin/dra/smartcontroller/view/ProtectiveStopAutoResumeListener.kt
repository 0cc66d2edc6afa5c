/*
 * Handles protective-stop auto-resume packets, ignoring null ones. Inside an fx block it reads the
 * robot state, program status and open popups, logs them, and then resumes or pauses the program.
 * Handling ends early on unrecoverable safety stops and on any program status other than hold.
 */
package dra.smartcontroller.view

import dra.common.view.UserInputPopup
import dra.drcf.client.packet.ProgramExecStatusType
import dra.drcf.client.packet.ProtectiveStopAutoResume
import dra.drcf.client.packet.ProtectiveStopAutoResumeType
import dra.drcf.client.packet.RobotState
import dra.fx.fx
import dra.logger.Tag

internal class ProtectiveStopAutoResumeListener(private val view: MainView) : (ProtectiveStopAutoResume?) -> Unit {
    override fun invoke(resume: ProtectiveStopAutoResume?) {
        if (resume == null) return
        fx {
            val signalType = resume.signalType
            val robotStatus = view.robotInfo.robotStatus.value
            val programExecStatus = view.robotInfo.programExecStatus.value.status
            // Each flag records whether at least one popup of that type is open. They are captured
            // before any popups are closed or reshown, so every later check uses the state from
            // before handling.
            val hasUserPopup = view.popupView.popups.asSequence().filter { it is DrlUserPopup }.toList().isNotEmpty()
            val hasUserInputPopup = view.popupView.popups.asSequence().filter { it is UserInputPopup }.toList().isNotEmpty()
            val hasHandGuidePopup = view.popupView.popups.asSequence().filter { it is ManualGuidingPopup }.toList().isNotEmpty()

            /**
             * Auto Reset and Resume 로그
             */
            view.logger.info(Tag.TASK.Status, "Protective Stop Auto Reset and Resume (signalType=$signalType, robotStatus=$robotStatus, programExecStatus=$programExecStatus, Popups{" +
                    "User=$hasUserPopup, " +
                    "UserInput=$hasUserInputPopup, " +
                    "HandGuide=$hasHandGuidePopup})")

            /**
             * remote control Protective Stop 예외처리
             */
            if (!view.isProtectiveStopBySignals() && view.robotInfo.emergencyStopSafetyIOViewEnabled.value) {
                // When the stop was not caused by signals, the emergency-stop safety IO view flag
                // is cleared. This happens even for unrecoverable stops, because it comes before
                // that early return.
                view.robotInfo.emergencyStopSafetyIOViewEnabled.value = false
            }

            /**
             * Protective Stop (복구 불가) 상태에서는 처리하지 않음
             */
            if (robotStatus == RobotState.SAFETY_STOP || robotStatus == RobotState.SAFETY_STOP_CRITICAL) return@fx

            view.popupView.closeSafetyStopPopups()

            /**
             * Program Status가 hold 상태가 아닐 시 resume 동작 수행중단
             */
            if (programExecStatus != ProgramExecStatusType.HOLD.packetCode) return@fx

            /**
             * Protective Stop Auto Resume
             */
            if (signalType == ProtectiveStopAutoResumeType.RESUME.packetCode && (hasUserPopup || hasUserInputPopup)) {
                // Resume applies only to a RESUME signal when a user popup or user-input popup was
                // open. Those popups are then shown again.
                view.taskInfo.programResume()
                view.popupView.showDrlUserPopups()
                view.popupView.showUserInputPopups()
            }

            /**
             * Protective Stop (Program Pause)
             */
            if (hasHandGuidePopup) {
                // This check is independent of the resume branch. If a RESUME signal arrives while
                // both a user popup and a manual guiding popup are open, the program is resumed
                // and then paused.
                view.taskInfo.programPause()
                view.popupView.showManualGuidingPopups()
            }
        }
    }
}

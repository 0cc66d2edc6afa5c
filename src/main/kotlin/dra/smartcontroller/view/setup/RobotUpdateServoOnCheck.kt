/*
 * Guards opening the firmware update popup: while the servo is on, the refusal is only logged as a
 * user event and no popup opens.
 */
package dra.smartcontroller.view.setup

import dra.logger.Tag
import dra.smartcontroller.view.robotUpdatePopup

import javafx.event.ActionEvent

internal class RobotUpdateServoOnCheck(private val view: SetupRobotUpdateView) {
	suspend operator fun invoke(event: ActionEvent) {
		if (view.robotInfo.isServoOn.value) {
			view.logger.info(
				Tag.UI.UserEvent,
				"FW Update is not possible in Servo On status. Please servo off and try again."
			)
			return
		}
		view.popupView.robotUpdatePopup()
	}
}

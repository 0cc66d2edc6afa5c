/*
 * Opens the robot update integration popup from an action event, but only while the robot's servo
 * is off.
 */
package dra.smartcontroller.view.setup

import dra.logger.Tag
import dra.smartcontroller.view.robotUpdateIntegrationPopup
import javafx.event.ActionEvent

class RobotUpdateIntegrationAction(
    private val view: SetupNewRobotUpdateView
) {

    suspend operator fun invoke( event: ActionEvent) {

        // If the servo is on, it only logs a UI user-event message and returns, so no popup
        // appears.
        if (view.robotInfo.isServoOn.value) {
            view.logger.info(Tag.UI.UserEvent, "FW Update is not possible in Servo On status. Please servo off and try again.")
            return
        }

        view.popupView.robotUpdateIntegrationPopup()
    }
}

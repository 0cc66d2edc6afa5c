/*
 * Adds an EMERGENCY_STOP test button to the given parent; clicking it sets robotInfo's robot
 * status to RobotState.EMERGENCY_STOP, then returns the styled button.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.RobotState
import javafx.event.EventTarget
import javafx.scene.control.Button
import tornadofx.action
import tornadofx.button

fun TestingView.emergencyStopButton(parent: EventTarget): Button = parent.button {
    text = "EMERGENCY_STOP"
    action {
        robotInfo.robotStatus.value = RobotState.EMERGENCY_STOP
    }
    applyStyle(this)
}

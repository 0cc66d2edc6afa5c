/*
 * Adds a SAFE_OFF_CRITICAL test button to the given parent; clicking it sets robotInfo's robot
 * status to RobotState.SAFE_OFF_CRITICAL, then returns the styled button.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.RobotState
import javafx.event.EventTarget
import javafx.scene.control.Button
import tornadofx.action
import tornadofx.button

fun TestingView.safeOffCritical(parent: EventTarget): Button = parent.button {
    text = "SAFE_OFF_CRITICAL"
    action {
        robotInfo.robotStatus.value = RobotState.SAFE_OFF_CRITICAL
    }
    applyStyle(this)
}

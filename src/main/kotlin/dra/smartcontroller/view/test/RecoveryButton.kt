/*
 * Adds a RECOVERY test button to the given parent; clicking it sets robotInfo's robot status to
 * RobotState.RECOVERY, then returns the styled button.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.RobotState
import javafx.event.EventTarget
import javafx.scene.control.Button
import tornadofx.action
import tornadofx.button

fun TestingView.recovery(parent: EventTarget): Button = parent.button {
    text = "RECOVERY"
    action {
        robotInfo.robotStatus.value = RobotState.RECOVERY
    }
    applyStyle(this)
}

/*
 * Adds a PRE_HEATING test button to the given parent; clicking it sets robotInfo's robot status to
 * RobotState.UPDATE, then returns the styled button.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.RobotState
import javafx.event.EventTarget
import javafx.scene.control.Button
import tornadofx.action
import tornadofx.button

fun TestingView.preHeating(parent: EventTarget): Button = parent.button {
    text = "PRE_HEATING"
    action {
        robotInfo.robotStatus.value = RobotState.UPDATE
    }
    applyStyle(this)
}

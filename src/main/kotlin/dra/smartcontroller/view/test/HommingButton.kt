/*
 * Adds a HOMMING test button to the given parent; clicking it sets robotInfo's robot status to
 * RobotState.HOMMING, then returns the styled button.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.RobotState
import javafx.event.EventTarget
import javafx.scene.control.Button
import tornadofx.action
import tornadofx.button

fun TestingView.homming(parent: EventTarget): Button = parent.button {
    text = "HOMMING"
    action {
        robotInfo.robotStatus.value = RobotState.HOMMING
    }
    applyStyle(this)
}

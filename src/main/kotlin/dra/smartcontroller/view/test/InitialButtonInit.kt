/*
 * Sets up a test button labelled INITIAL that applies the testing view's style and, when clicked,
 * sets the robot status to INITIAL.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.RobotState
import javafx.scene.control.Button
import tornadofx.action

class InitialButtonInit (private val scope: ButtonsScope) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = "INITIAL"
        button.action {
            // Only the local status property changes; nothing is sent to the client.
            scope.controls.row.panel.testingView.robotInfo.robotStatus.value = RobotState.INITIAL
        }
        scope.controls.row.panel.testingView.applyStyle(button)
    }
}

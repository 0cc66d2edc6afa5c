/*
 * Sets up a test button labelled OPERATING that, when clicked, sets the testing view's robot
 * status property to OPERATING and applies the view's shared style.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.RobotState
import javafx.scene.control.Button
import tornadofx.action

class OperatingButtonInit (private val scope: ButtonsScope) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = "OPERATING"
        button.action {
            scope.controls.row.panel.testingView.robotInfo.robotStatus.value = RobotState.OPERATING
        }
        scope.controls.row.panel.testingView.applyStyle(button)
    }
}

/*
 * Sets up a test button labelled READY; clicking it sets the testing view's robot status to READY,
 * and the view's style is applied.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.RobotState
import javafx.scene.control.Button
import tornadofx.action

class ReadyButtonInit (private val scope: ButtonsScope) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = "READY"
        button.action {
            scope.controls.row.panel.testingView.robotInfo.robotStatus.value = RobotState.READY
        }
        scope.controls.row.panel.testingView.applyStyle(button)
    }
}

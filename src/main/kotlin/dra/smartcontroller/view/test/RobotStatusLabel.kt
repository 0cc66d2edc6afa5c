/*
 * Binds a label to the robot status so that its text shows the status and its packet code, and
 * sets an inline text color.
 */
package dra.smartcontroller.view.test

import javafx.scene.control.Label
import tornadofx.stringBinding

class RobotStatusLabel(private val view: TestingView) : (Label) -> Unit {
    override fun invoke(label: Label) {
        label.apply {
            // The binding recomputes the text each time robotStatus changes.
            textProperty().bind(view.robotInfo.robotStatus.stringBinding {
                "${value ?: "Unknown"} / ${view.robotInfo.robotStatus.value.packetCode}"
            })
            style = "-fx-text-fill: #DF0101"
        }
    }
}

/*
 * Binds a label to the safety mode so that its text shows the mode and its packet code, and sets
 * an inline text color.
 */
package dra.smartcontroller.view.test

import javafx.scene.control.Label
import tornadofx.stringBinding

class SafetyModeLabel(private val view: TestingView) : (Label) -> Unit {
    override fun invoke(label: Label) {
        label.apply {
            // The test buttons write this property, so the label changes on each click.
            textProperty().bind(view.robotInfo.safetyMode.stringBinding {
                "$value / ${view.robotInfo.safetyMode.value.packetCode}"
            })
            style = "-fx-text-fill: #DF0101"
        }
    }
}

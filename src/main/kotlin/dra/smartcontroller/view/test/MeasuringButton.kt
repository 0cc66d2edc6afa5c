/*
 * Turns a given button into a test control that, when clicked, sets the robot's safety mode to
 * MEASURING.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.SafetyModeType
import javafx.scene.control.Button
import tornadofx.action

class MeasuringButton(private val view: TestingView) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.apply {
            text = "MEASURING"
            action {
                view.robotInfo.safetyMode.value = SafetyModeType.MEASURING
            }
            // The view's shared styling is applied after the text and click handler are set.
            view.applyStyle(this)
        }
    }


}

/*
 * Turns a given button into a test control that, when clicked, sets the robot's safety mode to
 * BACK_DRIVE.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.SafetyModeType
import javafx.scene.control.Button
import tornadofx.action

class BackDriveButton(private val view: TestingView) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.apply {
            text = "BACK_DRIVE"
            action {
                // The safety mode label binds this same property, so its text follows the change.
                view.robotInfo.safetyMode.value = SafetyModeType.BACK_DRIVE
            }
            view.applyStyle(this)
        }
    }
}

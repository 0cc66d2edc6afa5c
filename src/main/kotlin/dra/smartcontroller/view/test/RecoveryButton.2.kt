/*
 * Turns a given button into a test control that, when clicked, sets the robot's safety mode to
 * RECOVERY.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.SafetyModeType
import javafx.scene.control.Button
import tornadofx.action

class RecoveryButton(private val view: TestingView) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.apply {
            text = "RECOVERY"
            action {
                // This replaces whatever mode was set before, including one set by the other test
                // buttons.
                view.robotInfo.safetyMode.value = SafetyModeType.RECOVERY
            }
            view.applyStyle(this)
        }
    }
}

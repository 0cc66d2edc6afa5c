/*
 * Configures a test button that forces the robot status to READY and the safety mode to MANUAL
 * when pressed, without checking the actual robot.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyModeType
import javafx.scene.control.Button
import tornadofx.action

class ReadyModeButtonInit(val outer: TestingViewModeSection) : (Button) -> Unit {
    override fun invoke(button: Button) {
        with(button) {
            text = "Ready 임의 설정 (Ready, Manual)"
            action {
                outer.outer.outer.outer.outer.robotInfo.robotStatus.value = RobotState.READY
                outer.outer.outer.outer.outer.robotInfo.safetyMode.value = SafetyModeType.MANUAL
            }
            // Style is applied at setup time, outside the action handler, so it is not reapplied
            // on each press.
            outer.outer.outer.outer.outer.applyStyle(this)
        }
    }
}

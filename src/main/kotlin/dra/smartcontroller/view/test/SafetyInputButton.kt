/*
 * Configures a test button that simulates a safety stop triggered by an I/O input signal, by
 * writing both the robot status and the safety-stop input source.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyInputModeType
import dra.fx.actionFx
import javafx.scene.control.Button

internal class SafetyInputButton(private val outer: TestingViewButtons) : (Button) -> Unit {
    override fun invoke(bt: Button) {
        bt.text = "Input Signal \nSafety Stop(ss2)"
        bt.actionFx {
            outer.robotInfo.robotStatus.value = RobotState.SAFETY_STOP
            outer.robotInfo.safetystopInputStatus.value = SafetyInputModeType.IO_INPUT
        }
        // The taller height fits the two-line label.
        bt.prefHeight = 80.0
        outer.applyStyle(bt)
    }
}

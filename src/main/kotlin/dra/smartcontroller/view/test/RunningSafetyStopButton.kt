/*
 * Configures a test button that simulates a safety stop during program execution.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.RobotState
import dra.fx.actionFx
import javafx.scene.control.Button

internal class RunningSafetyStopButton(private val outer : TestingViewButtons) : (Button) -> Unit {
    override fun invoke(bt: Button) {
        bt.text = "Safety Stop (Running)"
        bt.actionFx {
            // Setting both values makes the safety stop appear to occur while a program is
            // executing.
            outer.taskInfo.isExecuteProgram.value = true
            outer.robotInfo.robotStatus.value = RobotState.SAFETY_STOP
        }
        outer.applyStyle(bt)
    }
}

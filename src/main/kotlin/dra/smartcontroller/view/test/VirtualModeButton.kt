/*
 * Sets up a test-screen button whose action puts the robot client into virtual run mode, then
 * styles the button.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.RobotExecModeType
import dra.fx.actionFx

import javafx.scene.control.Button

class VirtualModeButton(private val testingView: TestingView) : (Button) -> Unit {
    override fun invoke(button: Button) {

        button.run {
            text = "VIRTUAL"
            actionFx {

                // Unlike RealModeButton, no forced servo-on request is sent before this mode
                // change.
                testingView.io.engine.client.sendRunMode(RobotExecModeType.VIRTUAL)
            }
            testingView.applyStyle(this)
        }
    }
}

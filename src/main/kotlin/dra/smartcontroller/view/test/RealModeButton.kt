/*
 * Sets up a test-screen button whose action puts the robot client into real run mode, then styles
 * the button.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.RequestForceServoOnMode
import dra.drcf.client.packet.RobotExecModeType
import dra.fx.actionFx

import javafx.scene.control.Button

class RealModeButton(private val testingView: TestingView) : (Button) -> Unit {
    override fun invoke(button: Button) {

        button.run {
            text = "REAL"
            actionFx {

                with(testingView.io.engine.client) {
                    // Sends forced servo-on mode 0, the value ServoOffButton sends, before the
                    // run-mode change goes out.
                    send(RequestForceServoOnMode(0))
                    sendRunMode(RobotExecModeType.REAL)
                }
            }
            testingView.applyStyle(this)
        }

    }
}

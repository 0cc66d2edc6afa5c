/*
 * Sets up a test-screen button whose action sends a forced servo-on mode request, then styles the
 * button.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.RequestForceServoOnMode
import dra.fx.actionFx

import javafx.scene.control.Button

class ServoOffButton(private val testingView: TestingView) : (Button) -> Unit {
    override fun invoke(button: Button) {

        button.run {
            text = "강제 서버온 모드 OFF"
            actionFx {
                // Sends 0, the counterpart of the 1 sent by ServoOnButton.
                testingView.io.engine.client.send(RequestForceServoOnMode(0))
            }
            testingView.applyStyle(this)
        }
    }
}

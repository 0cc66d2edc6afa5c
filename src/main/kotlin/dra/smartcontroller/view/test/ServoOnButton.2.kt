/*
 * Sets up a test-screen button whose action sends a forced servo-on mode request, then styles the
 * button.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.RequestForceServoOnMode
import dra.fx.actionFx

import javafx.scene.control.Button

class ServoOnButton(private val testingView: TestingView) : (Button) -> Unit {
    override fun invoke(button: Button) {

        button.run {
            text = "강제 서버온 모드 ON"
            actionFx {
                // Sends 1, the counterpart of the 0 sent by ServoOffButton and RealModeButton.
                testingView.io.engine.client.send(RequestForceServoOnMode(1))
            }
            testingView.applyStyle(this)
        }
    }
}

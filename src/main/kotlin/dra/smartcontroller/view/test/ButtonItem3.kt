/*
 * Sets up a button whose click marks the servo off locally and then sends a servo-off request.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx

import javafx.scene.control.Button

class ButtonItem3(private val view: TestingView) {
    operator fun invoke(button: Button) {
        button.text = "ServoOff"
        button.actionFx {
            // The flag is cleared before sending, so it stays off even if the send throws.
            view.robotInfo.isServoOn.value = false
            view.io.engine.client.sendSetServoOff(0)
        }
        view.applyStyle(button)
    }
}

/*
 * Sets up a passed-in button so that each click turns on the shared remote-control view flag, then
 * styles the button.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx

import javafx.scene.control.Button

class ButtonItem28(private val view: TestingView) {
    operator fun invoke(button: Button) {
        button.text = "리모트 컨트롤 Open"
        button.actionFx {
            view.robotInfo.remoteControlViewEnabled.value = true
        }
        view.applyStyle(button)
    }
}

/*
 * Counterpart of the open button: each click clears the same shared remote-control view flag, and
 * the button is then styled.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx

import javafx.scene.control.Button

class ButtonItem29(private val view: TestingView) {
    operator fun invoke(button: Button) {
        button.text = "리모트 컨트롤 Close"
        button.actionFx {
            view.robotInfo.remoteControlViewEnabled.value = false
        }
        view.applyStyle(button)
    }
}

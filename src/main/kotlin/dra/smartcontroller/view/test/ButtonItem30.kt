/*
 * Sets up a button whose click turns on the shared process-button view flag, labelled as opening
 * the smart pendant.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx

import javafx.scene.control.Button

class ButtonItem30(private val view: TestingView) {
    operator fun invoke(button: Button) {
        button.text = "스마트 팬던트 Open"
        button.actionFx {
            view.robotInfo.processButtonViewEnabled.value = true
        }
        view.applyStyle(button)
    }
}

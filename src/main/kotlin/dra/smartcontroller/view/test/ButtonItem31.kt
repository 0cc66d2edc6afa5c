/*
 * Counterpart of the pendant open button: each click clears the same process-button view flag
 * before the button is styled.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx

import javafx.scene.control.Button

class ButtonItem31(private val view: TestingView) {
    operator fun invoke(button: Button) {
        button.text = "스마트 팬던트 Close"
        button.actionFx {
            view.robotInfo.processButtonViewEnabled.value = false
        }
        view.applyStyle(button)
    }
}

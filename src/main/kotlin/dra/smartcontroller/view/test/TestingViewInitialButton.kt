/*
 * Turns a given Button into an "Initial" button whose action sets the view's safety mode info to
 * INITIAL, and then applies the view's style.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.SafetyModeType
import dra.fx.actionFx

import javafx.scene.control.Button

@Suppress("UNUSED", "ClassName")
class TestingViewInitialButton(private val view: TestingView) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = "Initial"
        button.actionFx {
            view.robotInfo.safetyModeInfo.value = SafetyModeType.INITIAL
        }
        view.applyStyle(button)
    }
}

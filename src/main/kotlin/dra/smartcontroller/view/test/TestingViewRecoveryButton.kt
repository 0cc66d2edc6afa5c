/*
 * Turns a given Button into a "Recovery" button whose action writes a safety mode value into the
 * view's robot info, and then applies the view's style.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.SafetyModeType
import dra.fx.actionFx

import javafx.scene.control.Button

@Suppress("UNUSED", "ClassName")
class TestingViewRecoveryButton(private val view: TestingView) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = "Recovery"
        button.actionFx {
            view.robotInfo.safetyModeInfo.value = SafetyModeType.BACK_DRIVE
        }
        view.applyStyle(button)
    }
}

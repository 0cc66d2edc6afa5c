/*
 * Turns a given Button into a "Backdrive" button whose action sets the view's safety mode info to
 * BACK_DRIVE, and then applies the view's style.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.SafetyModeType
import dra.fx.actionFx

import javafx.scene.control.Button

@Suppress("UNUSED", "ClassName")
class TestingViewBackdriveButton(private val view: TestingView) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = "Backdrive"
        button.actionFx {
            view.robotInfo.safetyModeInfo.value = SafetyModeType.BACK_DRIVE
        }
        view.applyStyle(button)
    }
}

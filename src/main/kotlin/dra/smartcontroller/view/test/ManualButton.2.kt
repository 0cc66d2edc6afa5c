/*
 * Configures a passed-in button whose click sets the view's shared safety-mode value to MANUAL,
 * then styles it.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.SafetyModeType
import dra.fx.actionFx
import javafx.scene.control.Button

private class ManualButton(
    private val view: TestingView
) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = "Manual"
        button.actionFx {
            // Only the mode changes here, and robotSafetyState keeps its value.
            view.robotInfo.safetyModeInfo.value = SafetyModeType.MANUAL
        }
        view.applyStyle(button)
    }
}

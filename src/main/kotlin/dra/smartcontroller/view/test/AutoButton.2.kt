/*
 * Configures a passed-in button so that clicking it sets the view's shared safety-mode value to
 * AUTO, then styles it.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.SafetyModeType
import dra.fx.actionFx
import javafx.scene.control.Button

private class AutoButton(
    private val view: TestingView
) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = "Auto"
        // The block is handed to actionFx rather than run while invoke executes.
        button.actionFx {
            view.robotInfo.safetyModeInfo.value = SafetyModeType.AUTO
        }
        view.applyStyle(button)
    }
}

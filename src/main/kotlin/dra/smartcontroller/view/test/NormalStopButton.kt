/*
 * Sets the button's label and, on click, sends a slow safety stop through the engine client, then
 * applies ErvsTestingView styling.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import javafx.scene.control.Button

internal class NormalStopButton(private val parent: LicenseButtons) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = "느린정지"
        button.actionFx {
            parent.parent.parent.io.engine.client.sendSafetyMoveStopSlow()
        }
        ErvsTestingView.applyStyle(parent.parent.parent , button)
    }
}

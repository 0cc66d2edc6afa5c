/*
 * Sets the button's label and, on click, sends a quick safety stop through the engine client, then
 * applies ErvsTestingView styling.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import javafx.scene.control.Button

internal class QuickStopButton(private val parent: LicenseButtons) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = "빠른정지"
        button.actionFx {
           parent.parent.parent.io.engine.client.sendSafetyMoveStopQuick()
        }
        ErvsTestingView.applyStyle(parent.parent.parent , button)
    }
}

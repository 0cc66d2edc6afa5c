/*
 * Sets up a test button whose action sends a reset-tool-info packet through the engine client,
 * then applies the owner's shared button style.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import javafx.scene.control.Button

internal class ResetToolWeightButton(private val outer: TestingViewBlock) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = "ToolWeight 초기화 패킷"
        button.actionFx {
            outer.outer.outer.outer.outer.io.engine.client.sendResetToolInfo()
        }
        outer.outer.outer.outer.outer.applyStyle(button)
    }
}

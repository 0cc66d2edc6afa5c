/*
 * Turns a given button into a test control that asks the engine's client to reset its sequence.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import javafx.scene.control.Button

class SequenceResetButton(private val view: TestingView) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.apply {
            text = "Sequence 리셋"
            // The click handler is registered through actionFx rather than tornadofx action.
            actionFx {
                view.io.engine.client.resetSequence()
            }
            view.applyStyle(this)
        }
    }
}

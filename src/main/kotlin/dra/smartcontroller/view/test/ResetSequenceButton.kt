/*
 * Configures a test button that asks the engine client to reset its sequence, then shows an info
 * message confirming it.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import javafx.scene.control.Button

internal class ResetSequenceButton(private val outer : TestingViewButtons) : (Button) -> Unit {
    override fun invoke(bt: Button) {
        bt.text = "Reset Sequence"
        bt.actionFx {
            outer.io.engine.client.resetSequence()
            outer.popupView.infoMessage("Reset, Sequence~!")
        }
        outer.applyStyle(bt)
    }
}

/*
 * Configures a test button whose click action is delegated to SafetyStopAction, built with the
 * same shared TestingViewButtons.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import javafx.scene.control.Button

internal class SafetyStopButton(private val outer: TestingViewButtons) : (Button) -> Unit {
    override fun invoke(bt: Button) {
        bt.text = "Safety Stpo (Stop)"
        bt.actionFx(SafetyStopAction(outer))
        outer.applyStyle(bt)
    }
}

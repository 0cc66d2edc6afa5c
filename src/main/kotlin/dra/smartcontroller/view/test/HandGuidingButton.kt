/*
 * Configures a test button that opens the manual guiding popup on the shared popup view, then
 * applies the common test-button style.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import dra.smartcontroller.view.manualGuidingPopup
import javafx.scene.control.Button

internal class HandGuidingButton(private val outer : TestingViewButtons) : (Button) -> Unit {
    override fun invoke(bt: Button) {
        bt.text = "Hand Guiding"
        bt.actionFx { outer.popupView.manualGuidingPopup() }
        outer.applyStyle(bt)
    }
}

/*
 * Labels a button, attaches an action through actionFx that opens the popup view's layer-1 test
 * popup, and applies the view's style.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import javafx.scene.control.Button

internal class TestingViewLayer1Button(private val view : TestingView) : ((Button) -> Unit) {
	override fun invoke(button : Button) {
		with(button) {
			text = "test layer1"
			actionFx(this) {
				view.popupView.testLayer1Popup()
			}

			view.applyStyle(this@with)
		}
	}
}

/*
 * Labels a button, attaches an action through actionFx that opens the popup view's layer-4 test
 * popup, and applies the view's style.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import javafx.scene.control.Button

internal class TestingViewLayer4Button(private val view : TestingView) : ((Button) -> Unit) {
	override fun invoke(button : Button) {
		with(button) {
			text = "test layer4"
			actionFx(this) {
				view.popupView.testLayer4Popup()
			}

			view.applyStyle(this@with)
		}
	}
}

/*
 * Labels a button, attaches an action through actionFx that opens the popup view's layer-2 test
 * popup, and applies the view's style.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import javafx.scene.control.Button

internal class TestingViewLayer2Button(private val view : TestingView) : ((Button) -> Unit) {
	override fun invoke(button : Button) {
		with(button) {
			text = "test layer2"
			actionFx(this) {
				view.popupView.testLayer2Popup()
			}

			view.applyStyle(this@with)
		}
	}
}

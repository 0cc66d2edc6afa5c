/*
 * Labels a button, attaches an action through actionFx that connects the view's engine client to
 * the configured DRCF endpoint, then applies the view's style.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import dra.furcation.SmartController
import dra.furcation.configuration
import javafx.scene.control.Button

internal class TestingViewDrcfButton(private val view : TestingView) : ((Button) -> Unit) {
	override fun invoke(button : Button) {
		with(button) {
			text = "DRCF - connect()"
			actionFx(this) {
				// These casts throw if the ip setting is not a String or the port setting is not a
				// Number.
				view.io.engine.client.connect(configuration[SmartController.drcf.ip] as String, (configuration[SmartController.drcf.port] as Number).toInt())
			}

			view.applyStyle(this@with)
		}
	}
}

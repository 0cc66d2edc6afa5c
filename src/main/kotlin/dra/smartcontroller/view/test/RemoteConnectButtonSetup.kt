/*
 * Configures a button whose action connects to a fixed remote host and port, then shows a popup
 * reporting whether Ervs.isConnected succeeded.
 */
package dra.smartcontroller.view.test

import dra.ervs.client.Ervs
import dra.fx.actionFx
import javafx.scene.control.Button

internal class RemoteConnectButtonSetup(val outer: ErvsButtonRow) : (Button) -> Unit {
	override fun invoke(button: Button) {
		button.text = "ERVS Connect(192.168.137.5, 20)"
		button.actionFx {
			Ervs.connect("192.168.137.5", 20)
			// The connection is checked only after connect returns, so the popup reports the state
			// at that point.
			with(outer.outer) {
				if (Ervs.isConnected()) {
					popupView.infoMessage(button.text + " 연결됨")
				} else {
					popupView.infoMessage(button.text + " 연결실패")
				}
			}
		}
		with(outer) {
			outer.applyStyle(button)
		}
	}
}

/*
 * Shows an FXML popup whose home-position button runs pressedEvent after a 300 ms hold and runs
 * releasedEvent on release or exit, each inside fx and logged. The close button, forceClose and,
 * under remote control, a 1.5 second timer all close the popup by sending false on the channel.
 */
package dra.common.view

import dra.extenstion.applyRepeatAction
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.touchArm
import dra.fx.touchEventToMouseEvent
import dra.logger.Tag
import dra.logger.logger
import java.time.Duration
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.input.TouchEvent
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.time.delay
import tornadofx.Fragment
import tornadofx.longpress
import tornadofx.millis

class SafetyMessageMasteringPopup(
	private val channel: SendChannel<Boolean>,
	pressedEvent: suspend () -> Unit,
	releasedEvent: suspend () -> Unit,
	repeatAction: (suspend () -> Unit)? = null
) :
	Fragment() {

	override val root: Parent by fxml("/fxml/popup/SafetyMSGMasteringPopupView.fxml")
	private val popupView: PopupView by inject()

	private val btnClose: Button by fxid()
	private val btnHomePosition: Button by fxid()

	init {
		btnClose.touchArm()
		btnClose.actionFx { channel.send(false) }

		repeatAction?.let {
			btnHomePosition.applyRepeatAction(op = it)
		}
		// Converting touch to mouse events lets the long-press, release and exit handlers below
		// also respond to touch input.
		btnHomePosition.addEventFilter(TouchEvent.ANY) {
			touchEventToMouseEvent(it, btnHomePosition)
		}
		btnHomePosition.longpress(300.millis) {
			fx {
				pressedEvent()
				logger.info(Tag.UI.Popup,"HomePosition - Pressed")
			}
		}
		btnHomePosition.setOnMouseReleased {
			fx {
				releasedEvent()
				logger.info(Tag.UI.Popup,"HomePosition - Released")
			}
		}
		// Leaving the button ends the press too, so dragging off before lifting still runs
		// releasedEvent.
		btnHomePosition.setOnMouseExited {
			fx {
				releasedEvent()
				logger.info(Tag.UI.Popup,"HomePosition - Exited")
			}
		}
		// Under remote control the popup closes itself after a short delay
		if (popupView.isRemoteControl.value) {
			fx {
				delay(Duration.ofMillis(1500))
				channel.send(false)
			}
		}
	}

	suspend fun forceClose() {
		channel.send(false)
	}
}

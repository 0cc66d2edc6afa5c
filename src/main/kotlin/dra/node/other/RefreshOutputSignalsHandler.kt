/*
 * Mouse handler that refreshes the shared signals first, so the combo box's items are then
 * replaced with the updated output signal list.
 */
package dra.node.other

import dra.node.SharedInstance

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.ComboBox
import javafx.scene.input.MouseEvent

import tornadofx.asObservable

class RefreshOutputSignalsHandler<in T : Event>(private val box: ComboBox<Any>) :
		EventHandler<MouseEvent> {
	override fun handle(event: MouseEvent) {
		SharedInstance.refreshSignal()
		box.items = SharedInstance.outputSignals.asObservable()
	}
}

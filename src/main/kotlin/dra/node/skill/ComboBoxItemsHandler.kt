/*
 * On each mouse event, reloads the shared signal list and replaces the combo box items with an
 * observable list of only the signals whose type is not multiple Modbus.
 */
package dra.node.skill

import dra.node.SharedInstance
import dra.node.Signal
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.ComboBox
import javafx.scene.input.MouseEvent
import tornadofx.asObservable

class ComboBoxItemsHandler<T : Event>(private val thisWith: ComboBox<Signal>) : EventHandler<MouseEvent> {
  override fun handle(event: MouseEvent) {
    // Refresh comes first so the filter reads updated waitSignals.
    SharedInstance.refreshSignal()
    thisWith.items = SharedInstance.waitSignals
      .filter { !it.type.isMultipleModbus() }
      .asObservable()
  }
}

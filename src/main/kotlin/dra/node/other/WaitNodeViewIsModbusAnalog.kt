/*
 * True only when the held signal's type reports Modbus analog; a null signal or type gives false.
 */
package dra.node.other

import dra.node.Signal
import dra.node.SignalType
import javafx.beans.property.Property

internal object WaitNodeViewIsModbusAnalog : (Property<Signal>) -> Boolean {
  override operator fun invoke(property: Property<Signal>): Boolean =
      property.value?.type?.isModbusAnalog() ?: false
}

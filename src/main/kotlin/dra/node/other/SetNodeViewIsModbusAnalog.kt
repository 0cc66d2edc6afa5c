/*
 * True when the held signal's type reports isModbusAnalog; a null signal or type gives false.
 */
package dra.node.other

import dra.node.Signal

import javafx.beans.property.Property

internal object SetNodeViewIsModbusAnalog : (Property<Signal>) -> Boolean {
	override fun invoke(p: Property<Signal>) = p.value?.type?.isModbusAnalog == true
}

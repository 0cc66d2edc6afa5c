/*
 * Tests whether the property's signal type is multiple Modbus; a null signal or null type yields
 * false.
 */
package dra.node.other

import dra.node.Signal

import javafx.beans.property.Property

internal object IsMultipleModbusBinding: (Property<Signal>) -> Boolean {
    override fun invoke(property: Property<Signal>): Boolean {
        return property.value?.type?.isMultipleModbus() ?: false
    }
}

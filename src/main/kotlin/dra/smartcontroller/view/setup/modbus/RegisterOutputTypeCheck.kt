/*
 * Serves as a function-typed predicate over a property holding a Modbus I/O type, reading the
 * property's current value on each call.
 */
package dra.smartcontroller.view.setup.modbus

import dra.drcf.client.packet.ModbusIoNoType

import javafx.beans.property.Property

/**
 * Matches single REGISTER_OUTPUT only, not MULTIPLE_REGISTER_OUTPUT.
 */
internal object RegisterOutputTypeCheck : (Property<ModbusIoNoType?>) -> Boolean {
    /**
     * Comparing with == against the enum constant means a null value returns false instead of
     * throwing.
     */
    override fun invoke(property: Property<ModbusIoNoType?>) = property.value == ModbusIoNoType.REGISTER_OUTPUT
}

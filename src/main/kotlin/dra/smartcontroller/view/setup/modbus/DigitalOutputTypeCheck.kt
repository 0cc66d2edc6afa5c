/*
 * Predicate that is true only when a ModbusIoNoType property currently holds DIGITAL_OUTPUT; a
 * null value gives false.
 */
package dra.smartcontroller.view.setup.modbus

import dra.drcf.client.packet.ModbusIoNoType

import javafx.beans.property.Property

internal object DigitalOutputTypeCheck : (Property<ModbusIoNoType?>) -> Boolean {
    override fun invoke(property: Property<ModbusIoNoType?>) = property.value == ModbusIoNoType.DIGITAL_OUTPUT
}

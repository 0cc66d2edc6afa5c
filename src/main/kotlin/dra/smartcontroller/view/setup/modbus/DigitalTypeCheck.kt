/*
 * Predicate true when the property holds DIGITAL_INPUT or DIGITAL_OUTPUT; a null value or any
 * other type gives false.
 */
package dra.smartcontroller.view.setup.modbus

import dra.drcf.client.packet.ModbusIoNoType

import javafx.beans.property.Property

internal object DigitalTypeCheck : (Property<ModbusIoNoType?>) -> Boolean {
    override fun invoke(property: Property<ModbusIoNoType?>) =
        property.value == ModbusIoNoType.DIGITAL_INPUT || property.value == ModbusIoNoType.DIGITAL_OUTPUT
}

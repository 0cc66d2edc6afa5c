/*
 * Predicate true when the property holds MULTIPLE_DIGITAL_OUTPUT or MULTIPLE_REGISTER_OUTPUT; a
 * null value or any other type gives false.
 */
package dra.smartcontroller.view.setup.modbus

import dra.drcf.client.packet.ModbusIoNoType

import javafx.beans.property.Property

internal object MultipleTypeCheck : (Property<ModbusIoNoType?>) -> Boolean {
    override fun invoke(property: Property<ModbusIoNoType?>) =
        property.value == ModbusIoNoType.MULTIPLE_DIGITAL_OUTPUT || property.value == ModbusIoNoType.MULTIPLE_REGISTER_OUTPUT
}

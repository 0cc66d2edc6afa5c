/*
 * Data form of a ModbusSignal; with no arguments it is a signed DIGITAL_OUTPUT at address 0.
 */
package dra.smartcontroller.view.status.monitoring.models

import dra.drcf.client.packet.ModbusIoNoType

data class ModbusSignalJsonModel(
    override val valueType: ValueType = ValueType.Signed,
    override val description: String = "",
    val type: ModbusIoNoType = ModbusIoNoType.DIGITAL_OUTPUT,
    val address: Int = 0
) : SignalModel

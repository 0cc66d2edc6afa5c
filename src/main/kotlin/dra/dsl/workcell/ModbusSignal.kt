package dra.dsl.workcell

import dra.drcf.client.packet.ModbusIoNoType

/**
 * One signal of a Modbus TCP device: type is the register kind (input, output, register...),
 * output the value last written.
 */
data class ModbusSignal(
    val name: String,
    val type: ModbusIoNoType,
    val address: Int,
    val output: Int,
    val slaveId: Int
)

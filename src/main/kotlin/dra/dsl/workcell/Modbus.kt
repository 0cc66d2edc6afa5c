package dra.dsl.workcell

import dra.wci.model.model.ModbusActions

/**
 * The Modbus TCP device an item talks to: its address and port, its signals, and the grasp and
 * release actions built from them.
 */
data class Modbus(
    val ip: IpAddress = IpAddress(),
    val port: Int = 502,
    val modbusSignals: List<ModbusSignal> = emptyList(),
    val actions: List<ModbusActions> = emptyList()
)

/*
 * Holds one sub-signal's name, type, address and the output value shown for editing.
 */
package dra.node.common

import dra.drcf.client.packet.ModbusIoNoType

data class EditModbusSignalModel(
    val signalName: String, val signalType: ModbusIoNoType, val signalAddress: Int, val outputValue: Int
)

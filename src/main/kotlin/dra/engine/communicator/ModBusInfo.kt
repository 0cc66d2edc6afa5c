package dra.engine.communicator

import dra.drcf.client.packet.ModbusIoNoType
import dra.engine.database.jooq.enums.ModbusType
import java.util.UUID

/** A change an update package brings for a predefined Modbus model ([action]) and for its signals (each with its own action). */
data class ModBusInfo(
    val id: UUID,
    val modelName: String,
    val modbusType: ModbusType,
    val action: Action,
    val modbusPredefinedSignalList: List<Signal>,
) {
    data class Signal(val signalName: String, val alias: String, val slaveId: Long, val type: ModbusIoNoType, val address: Int, val action: Action)
}

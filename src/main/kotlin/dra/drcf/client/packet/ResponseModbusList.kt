/*
 * Models a response with a count and a list of Modbus entries, each a type code plus raw Short
 * data, and two typed shapes for TCP and RTU signal settings.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.ListDataPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(91)
data class ResponseModbusList(
    val modbusCount: Int,
    @Size(100) val modbusInfo: List<ModbusInfo>,
) : DrcfPacket, ListDataPacket {
    data class ModbusInfo(
        val modbusType: Short,
        @Size(70) val objectData: List<Short>,
    )

    /**
     * Because the class is sealed, a when over ModbusTcpInfo and ModbusRtuInfo is exhaustive
     * without an else branch.
     */
    sealed class ModbusInfoType {
        data class ModbusTcpInfo(
            @Size(32) val signalName: String,
            @Size(16) val tcpAddress: String,
            val tcpPort: Int,
            val slaveId: Long,
            val ioType: Short,
            val registerAddress: Int,
        ) : ModbusInfoType()

        data class ModbusRtuInfo(
            @Size(32) val signalName: String,
            @Size(16) val ttyDevice: String,
            val slaveId: Long,
            val baudRate: Long,
            val byteSize: Long,
            val parityBit: Short,
            val stopBit: Short,
            val ioType: Short,
            val registerAddress: Int,
        ) : ModbusInfoType()
    }
}

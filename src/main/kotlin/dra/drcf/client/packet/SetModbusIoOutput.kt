/*
 * Packet type 1608 carries only an ioName and an output value, and shares the ModBusIoRes response
 * type with SetModbusIO.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.Size

@Packet(packetType = 1608)
data class SetModbusIoOutput(
    @Size(32)
    val ioName: String,
    val ioOutput: Int,
) : DrcfPacket, Response<ModBusIoRes>

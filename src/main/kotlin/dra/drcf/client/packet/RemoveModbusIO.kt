/*
 * Packet type 0x0647 names one IO by a size-32 string and declares ModBusIoRes as its response.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.Size

@Packet(0x0647)
data class RemoveModbusIO(
    @Size(32) val ioName: String // IO 명
) : DrcfPacket, Response<ModBusIoRes>

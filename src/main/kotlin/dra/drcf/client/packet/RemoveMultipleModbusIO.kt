/*
 * Packet type 0x064f has the same single ioName field and ModBusIoRes response as packet 0x0647.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.Size

@Packet(0x064f)
data class RemoveMultipleModbusIO(
    @Size(32) val ioName: String // IO 명
) : DrcfPacket, Response<ModBusIoRes>

/*
 * Packet type 1604 carries three Shorts (I/O type, I/O number and analog type) and declares
 * ResPacketRes as its response.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response

@Packet(packetType = 1604)
internal data class SetAnalogInOutputType(
    val ioType: Short,
    val ioNo: Short,
    val analogType: Short
) : DrcfPacket, Response<ResPacketRes>

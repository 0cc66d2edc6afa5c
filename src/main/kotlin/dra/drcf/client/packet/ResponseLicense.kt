/*
 * Models packet type 0x00f6 as a from value and license string.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 0x00f6)
data class ResponseLicense(
    val from:Short,
    @Size(-1) val license:String
):DrcfPacket

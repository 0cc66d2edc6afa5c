/*
 * Packet with type code 1157 holding a discernName annotated @Size(32) and a Short moniteringInfo.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 1157)
data class ConveyorMonitoring(
    @Size(32)
    val discernName: String,
    val moniteringInfo: Short
) : DrcfPacket

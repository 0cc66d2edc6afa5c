/*
 * Packet with type code 108 holding one name annotated @Size(32).
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 108)
data class CurrentToolInfo(
    @Size(32)
    val name: String
) : DrcfPacket

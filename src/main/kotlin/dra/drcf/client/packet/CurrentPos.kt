/*
 * Packet with type code 1138 that sends a Long refBase and declares CurrentTaskPoseRes as its
 * response.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response

@Packet(packetType = 1138)
data class CurrentPos(
    val refBase: Long
) : DrcfPacket, Response<CurrentTaskPoseRes>

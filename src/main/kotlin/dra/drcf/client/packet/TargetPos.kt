/*
 * Packet type 1139 carrying one Long reference base value.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 1139)
data class TargetPos(
    val refBase: Long,
) : DrcfPacket

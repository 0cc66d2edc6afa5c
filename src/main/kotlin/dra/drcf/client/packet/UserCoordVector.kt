/*
 * Packet 1142 body holding a single Long field, refBase, and nothing else.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 1142) // 0x0476
/**
 * Tracking Position Data
 */
data class UserCoordVector(
    val refBase: Long,
) : DrcfPacket

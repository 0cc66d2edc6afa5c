package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

/**
 * Set Collision Mode (1110)
 * Set collision mode
 *
 * @property mode 0 - off mode, 1 - collision mode
 */
@Packet(packetType = 1110)
data class CollisionMode(
    val mode: Short
) : DrcfPacket

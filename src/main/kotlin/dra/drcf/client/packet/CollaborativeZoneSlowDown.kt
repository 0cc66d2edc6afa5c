package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

/**
 * Request collaborative zone slow down (1143)
 *
 * @property rate Speed setting rate (1 [%] to 100 [%])
 */
@Packet(packetType = 1143)
data class CollaborativeZoneSlowDown(
    val rate: Float
) : DrcfPacket

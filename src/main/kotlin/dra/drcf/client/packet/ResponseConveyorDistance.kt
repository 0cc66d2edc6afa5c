/*
 * Packet type 249, holding five Float values: speed and the minimum, watch, maximum and sync-out
 * distances.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 249)
data class ResponseConveyorDistance(
    val speed: Float,
    val minDistance: Float,
    val watchDistance: Float,
    val maxDistance: Float,
    val syncOutDistance: Float
) : DrcfPacket

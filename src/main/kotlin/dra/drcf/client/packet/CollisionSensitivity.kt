package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

/**
 * Collision method (110)
 *
 * @property sensitivity 0.2 - 2, Select sensitivity among currently listed 3 options: (Low sensitivity: 2, Medium sensitivity: 1.0, High sensitivity: 0.2)
 */
@Packet(packetType = 110)
data class CollisionSensitivity(
    val sensitivity: Float
) : DrcfPacket

package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

/**
 * Cartesian Vector1 (1140)
 *
 * @property refBase Base.
 * @property userOrigin [user origin x, y, z]
 * @property vectors1 [coefficient from user origin, vector1 x, y, z]
 * @property vectors2 [coefficient from vector1, vector2 x, y, z]
 */
@Packet(packetType = 1140)
data class CartesianVector1(
    val refBase: Short,
    @Size(3) val userOrigin: List<Float>,
    @Size(3) val vectors1: List<Float>,
    @Size(3) val vectors2: List<Float>
) : DrcfPacket

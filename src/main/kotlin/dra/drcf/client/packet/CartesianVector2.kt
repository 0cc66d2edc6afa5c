package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

/**
 * Cartesian Vector2 (1141)
 *
 * @property refBase Base.
 * @property vectors1 [vector1_x1, y1, z1]
 * @property vectors2 [vector2_x1, y1, z1]
 * @property vectors3 [vector3_x1, y1, z1]
 */
@Packet(packetType = 1141)
data class CartesianVector2(
    val refBase: Short,
    @Size(3) val vectors1: List<Float>,
    @Size(3) val vectors2: List<Float>,
    @Size(3) val vectors3: List<Float>
) : DrcfPacket

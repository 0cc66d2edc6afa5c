package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

/**
 * Restrict axis motion (1301)
 *
 * @property fixTargets Restrict mode of each axes: [a1, a2, a3, a4, a5, a6]
 * @property fixBase Base
 * @property fixFactorA Operation velocity command (deg/sec) (1 - 5)
 * @property fixFloatB Operation velocity command (mm/sec) (1 - 50)
 */
@Packet(packetType = 1301)
data class ConstrainedMotion(
    @Size(6) val fixTargets: List<Short>,
    val fixBase: Short,
    val fixFactorA: Float,
    val fixFloatB: Float
) : DrcfPacket

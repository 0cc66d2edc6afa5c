/*
 * Declares packet type 1218 with six amplitudes and six periods, each list fixed at six by @Size,
 * followed by scalar timing, repeat and mode fields.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 1218)
data class MovePeriodic(
    @Size(6)
    val amplitudes: List<Float>,
    @Size(6)
    val period: List<Float>,
    val velocityTime: Float,
    val repeat: Short,
    val refBase: Short,
    val operationMode: Short,
) : DrcfPacket

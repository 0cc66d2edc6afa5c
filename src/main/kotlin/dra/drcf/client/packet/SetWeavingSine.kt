/*
 * Sine weaving packet, type 1234: a two-entry offset list plus three scalar floats.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 1234)
data class SetWeavingSine(
    @Size(2) val weavingOffsetVector: List<Float>,
    val weavingDegree: Float,
    val weavingWidth: Float,
    val weavingCycle: Float,
) : DrcfPacket

/*
 * Carries a welding condition change as a DrcfPacket with two Short flags, target floats, a
 * weaving offset list and a width ratio.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(1179)
data class ModifyWeldingCondition(
    val isRealTime: Short,
    val isReset: Short,
    val targetVoltage: Float,
    val targetCurrent: Float,
    val targetSpeed: Float,
    @Size(2) val weavingOffsetVector: List<Float>,
    val weavingWidthRatio: Float
): DrcfPacket

/*
 * Packet 115 reports welding status: target and measured voltage and current, target speed, a
 * weaving offset, and Short codes for channels and overall status.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(115)
data class WeldingStatusInfo(
    val conditionAdjustmentInfo: Short,
    val targetVoltage: Float,
    val targetCurrent: Float,
    val targetSpeed: Float,
    val measureVoltage: Float,
    val measureCurrent: Float,
    @Size(2) val weavingOffsetVector: List<Float>,
    val arcOnChannelInfo: Short,
    val gasOnChannelInfo: Short,
    val forwardInchingChannelInfo: Short,
    val backwardInchingChannelInfo: Short,
    val weldingStatus: Short
) : DrcfPacket

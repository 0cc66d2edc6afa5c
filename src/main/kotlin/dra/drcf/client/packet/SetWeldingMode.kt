/*
 * Describes welding-mode packet 1176: a mode value, four channel specifications for target and
 * welding voltage and current, and channel numbers for arc, gas and forward and reverse inching.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(1176)
data class SetWeldingMode (
    val mode: Short,
    val targetVoltageInfo: SpecInfo,
    val targetCurrentInfo: SpecInfo,
    val weldingVoltageInfo: SpecInfo,
    val weldingCurrentInfo: SpecInfo,
    val arcOnChannelNum: Short,
    val gasOnChannelNum: Short,
    val forwardInchingChannelNum: Short,
    val reverseInchingChannelNum: Short
) : DrcfPacket {
    /**
     * Shared shape of all four voltage and current fields.
     */
    data class SpecInfo(
        val channelNum: Short,
        val channelType: Short,
        val transmutationConstantA: Float,
        val transmutationConstantB: Float,
        val minLimit: Float,
        val maxLimit: Float
    )
}

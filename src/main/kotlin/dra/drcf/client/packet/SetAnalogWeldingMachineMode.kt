/*
 * Describes packet type 1235: a Short mode, four SpecInfo channel descriptions, and five Short
 * channel fields for arc, gas, forward and backward inching, and blow-out.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 1235)
data class SetAnalogWeldingMachineMode(
    val mode: Short,
    val targetVoltage: SpecInfo,
    val feedingSpeedInfo: SpecInfo,
    val weldingVoltageInfo: SpecInfo,
    val weldingCurrentInfo: SpecInfo,
    val arcOnChannelInfo: Short,
    val gasOnChannelInfo: Short,
    val forwardInchingChannelInfo: Short,
    val backwardInchingChannelInfo: Short,
    val blowOutChannelInfo: Short
) : DrcfPacket {

    /**
     * Each SpecInfo gives a channel number and type, plus real and controller values at minimum
     * and maximum output.
     */
    data class SpecInfo(
        val channelNum: Short,
        val channelType: Short,
        val minOutRealValue: Float,
        val minOutControllerValue: Float,
        val maxOutRealValue: Float,
        val maxOutControllerValue: Float
    )
}

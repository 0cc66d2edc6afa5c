/*
 * Defines packet type 1237, which modifies analog welding machine conditions: real-time control
 * and reset values, target voltage, feeding and target speeds, and weaving adjustments.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

/**
 * The weaving offset vector is annotated with size 2, and the weaving width adjust rate follows
 * it.
 */
@Packet(packetType = 1237)
data class ModifyAnalogWeldingMachineCondition(
    val realTimeControl: Short,
    val realTimeReset: Short,
    val targetVoltage: Float,
    val feedingSpeed: Float,
    val targetSpeed: Float,
    @Size(2) val weavingOffsetVector: List<Float>,
    val weavingWidthAdjustRate: Float
): DrcfPacket

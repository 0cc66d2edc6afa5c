/*
 * Holds a digital welding machine condition change as a DrcfPacket: two Short flags, float speed,
 * weaving and correction values, and two Int fields.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(1249)
data class ModifyDigitalWeldingMachineCondition(
    val realTimeControl: Short,
    val realTimeReset: Short,

    val feedingSpeed: Float,
    val targetSpeed: Float,
    @Size(2) val weavingOffsetVector: List<Float>,
    val weavingWidthRatio: Float,

    val dynamicCorrection: Float,
    val voltageCorrection: Float,
    val jobNumber: Int,
    val synergicId: Int
): DrcfPacket

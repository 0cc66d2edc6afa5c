/*
 * Declares packet type 1248, a flat set of welding machine settings: mode flags, a speed range,
 * job and synergic identifiers, wire feed and correction values, and fifteen numbered Float
 * options.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

/**
 * Unlike SetCollisionSensitivity, this class implements only DrcfPacket and has no list, wrapped
 * field or checksum. Each value is a plain Short, Long or Float property.
 */
@Packet(packetType = 1248)
data class SetDigitalWeldingMachineCondition(
    val simulationMode: Short,
    val targetSpeed: Float,
    val speedMin: Float,
    val speedMax: Float,
    val weldingMode: Long,
    val special2t: Long,
    val pulseMode: Long,
    val wmOption1: Long,
    val simulation: Short,
    val tsOption1: Short,
    val tsOption2: Short,
    val jobNumber: Long,
    val synergicId: Long,
    val wireFeedSpeed: Float,
    val arcLengthCorrection: Float,
    val dynamicCorrection: Float,
    val option1: Float,
    val option2: Float,
    val option3: Float,
    val option4: Float,
    val option5: Float,
    val option6: Float,
    val option7: Float,
    val option8: Float,
    val option9: Float,
    val option10: Float,
    val option11: Float,
    val option12: Float,
    val option13: Float,
    val option14: Float,
    val option15: Float,
) : DrcfPacket

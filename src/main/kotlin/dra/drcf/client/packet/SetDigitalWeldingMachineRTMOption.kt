/*
 * Holds fifteen DigitalSpecInfo values, option1 through option15, as one DrcfPacket with read-only
 * fields and no behaviour of its own.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

/**
 * Tags the class with packet type 1242; data class equality and copy cover all fifteen fields.
 */
@Packet(packetType = 1242)
data class SetDigitalWeldingMachineRTMOption(
    val option1: DigitalSpecInfo,
    val option2: DigitalSpecInfo,
    val option3: DigitalSpecInfo,
    val option4: DigitalSpecInfo,
    val option5: DigitalSpecInfo,
    val option6: DigitalSpecInfo,
    val option7: DigitalSpecInfo,
    val option8: DigitalSpecInfo,
    val option9: DigitalSpecInfo,
    val option10: DigitalSpecInfo,
    val option11: DigitalSpecInfo,
    val option12: DigitalSpecInfo,
    val option13: DigitalSpecInfo,
    val option14: DigitalSpecInfo,
    val option15: DigitalSpecInfo
): DrcfPacket

/*
 * Carries ten numbered option slots, each a DigitalSpecInfo, as one DrcfPacket tagged 1245.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

/**
 * As a data class, its equals, hashCode and copy cover all ten options.
 */
@Packet(1245)
data class SetDigitalWeldingMachineMTROthers(
    val option1: DigitalSpecInfo,
    val option2: DigitalSpecInfo,
    val option3: DigitalSpecInfo,
    val option4: DigitalSpecInfo,
    val option5: DigitalSpecInfo,
    val option6: DigitalSpecInfo,
    val option7: DigitalSpecInfo,
    val option8: DigitalSpecInfo,
    val option9: DigitalSpecInfo,
    val option10: DigitalSpecInfo
) : DrcfPacket

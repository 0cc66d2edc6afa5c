/*
 * Declares the packet with type 1240, which carries seven DigitalSpecInfo values, one for each
 * welding function it names, from gasTest through tsOption2.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(
    packetType = 1240
)
data class SetDigitalWeldingMachineRTMTest(
    val gasTest: DigitalSpecInfo,
    val inchingPlus: DigitalSpecInfo,
    val inchingMinus: DigitalSpecInfo,
    val blowOutTorch: DigitalSpecInfo,
    val simulation: DigitalSpecInfo,
    val tsOption1: DigitalSpecInfo,
    val tsOption2: DigitalSpecInfo
    ) : DrcfPacket

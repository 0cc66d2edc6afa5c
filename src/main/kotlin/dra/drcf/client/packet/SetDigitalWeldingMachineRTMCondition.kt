/*
 * Groups five DigitalSpecInfo values into one DRCF packet, tagged by its annotation with packet
 * type 1241.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 1241) // 0x04D9
data class SetDigitalWeldingMachineRTMCondition(
    val jobNumber: DigitalSpecInfo,
    val synergicId: DigitalSpecInfo,
    val wireDeedSpeed: DigitalSpecInfo,
    val arcLengthCorrection: DigitalSpecInfo,
    val dynamicCorrection: DigitalSpecInfo
) : DrcfPacket {
}

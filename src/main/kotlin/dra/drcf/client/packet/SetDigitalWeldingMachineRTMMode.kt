/*
 * Bundles four DigitalSpecInfo values into one DRCF packet, tagged by its annotation with packet
 * type 1239.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 1239) // 0x04D7
data class SetDigitalWeldingMachineRTMMode(
    val weldingModeSpecInfo: DigitalSpecInfo,
    val specialSpecInfo: DigitalSpecInfo,
    val pulseModeSpecInfo: DigitalSpecInfo,
    val wmOptionSpecInfo: DigitalSpecInfo
) : DrcfPacket {
}

/*
 * Groups the welding start, robot ready and error reset DigitalSpecInfo values into one DrcfPacket
 * tagged with packet type 1238.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 1238)
data class SetDigitalWeldingMachineRTMProcess(
    val weldingStartSpecInfo: DigitalSpecInfo,
    val robotReadySpecInfo: DigitalSpecInfo,
    val errorResetSpecInfo: DigitalSpecInfo
): DrcfPacket

/*
 * Carries a single Short mode value as a DRCF packet of type 1247.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 1247)    // 0x04DF
data class SetDigitalWeldingMachineMode(
    val mode: Short
) : DrcfPacket {
}

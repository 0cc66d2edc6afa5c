/*
 * A packet with one Short reset value, tagged as packet type 1246.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 1246)
data class ResetDigitalWeldingMachine(val reset: Short) : DrcfPacket

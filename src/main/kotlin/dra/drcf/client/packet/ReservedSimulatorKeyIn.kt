/*
 * A packet with one Short key-in value, tagged as packet type 76.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 76)
data class ReservedSimulatorKeyIn(val keyIn: Short) : DrcfPacket

/*
 * Packet type 1106 pairing a Short axis with a Short state.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 1106)
data class SetBreak(val axis: Short, val state: Short) : DrcfPacket

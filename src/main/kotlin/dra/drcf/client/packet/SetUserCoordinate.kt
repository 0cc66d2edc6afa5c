/*
 * Packet type 1173 carrying only one short id field.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 1173)
data class SetUserCoordinate(
    val id: Short,
) : DrcfPacket

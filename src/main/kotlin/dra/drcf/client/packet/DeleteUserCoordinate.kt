/*
 * Declares packet type 1172, which carries only a Short id and no list.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(
    packetType = 1172
)
data class DeleteUserCoordinate(val id: Short) : DrcfPacket

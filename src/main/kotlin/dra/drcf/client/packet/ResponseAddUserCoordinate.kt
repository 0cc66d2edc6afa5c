/*
 * A packet of type 259 holding a single Short id.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 259)
data class ResponseAddUserCoordinate(val id: Short) : DrcfPacket

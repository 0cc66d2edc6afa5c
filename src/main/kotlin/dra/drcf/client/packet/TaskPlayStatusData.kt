/*
 * Packet type 331 has no fields, so it is declared as a single object.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 331)
object TaskPlayStatusData : DrcfPacket

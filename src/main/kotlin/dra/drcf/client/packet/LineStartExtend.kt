/*
 * Packet type 1512 carrying one Long line value, replacing LineStart.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 1512)
data class LineStartExtend(
    val line: Long
) : DrcfPacket

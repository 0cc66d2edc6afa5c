/*
 * Packet type 327 carrying a single raw short mode.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 327)
data class ProcessButtonEnablePacket(
    val mode: Short,
) : DrcfPacket

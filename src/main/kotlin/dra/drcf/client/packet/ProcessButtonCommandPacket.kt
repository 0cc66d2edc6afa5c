/*
 * Packet type 328 carrying a single raw short command.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 328)
data class ProcessButtonCommandPacket(
    val command: Short,
) : DrcfPacket

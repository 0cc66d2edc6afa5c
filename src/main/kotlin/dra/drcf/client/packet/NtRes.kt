/*
 * Packet type 235 carrying a single short identifyKey value.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 235)
data class NtRes(
        val identifyKey: Short,
) : DrcfPacket

/*
 * Packet type 330 carrying a single raw short mode for process button view sync.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 330)
data class ProcessButtonViewSync(
    val mode: Short,
) : DrcfPacket

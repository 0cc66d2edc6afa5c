/*
 * Packet 306 carrying one message string, sized to 256 by @Size.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(306)
data class TypologyComment(
    @Size(256)
    val message: String
) : DrcfPacket

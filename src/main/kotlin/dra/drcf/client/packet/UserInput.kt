/*
 * Packet 1134 holds one input string marked size 256.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(1134)
data class UserInput(
    @Size(256) val input: String,
) : DrcfPacket

/*
 * Packet 308 holds a message marked size 256 and an input type.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(308)
data class UserInfo(
    @Size(256) val message: String,
    val inputType: Short,
) : DrcfPacket

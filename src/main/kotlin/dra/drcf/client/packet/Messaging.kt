/*
 * Defines packet type 1901, which carries a message string from one short id to another.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 1901)
data class Messaging(
    val from: Short,
    val to: Short,
    @Size(-1) val message: String
): DrcfPacket

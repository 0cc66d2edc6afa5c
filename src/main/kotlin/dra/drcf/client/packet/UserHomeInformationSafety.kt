/*
 * Defines response packet 0x06E8, which holds a list of entries marked @Wrapped from 528 to 784
 * with base64 encoding. Each entry holds an order number, a packet type, a command and a checksum.
 */
package dra.drcf.client.packet

import dra.drcf.client.Checksum
import dra.drcf.client.DrcfPacket
import dra.drcf.client.ListDataPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.UseSequence
import dra.drcf.client.Wrapped

@Packet(0x06E8)
data class UserHomeInformationSafety(
    @Wrapped(start = 528, end = 784, base64Encoded = true) val data: List<Data>,
) : DrcfPacket, Response<UserHomeInformationSafety>, UseSequence, ListDataPacket {
    /**
     * When the checksum is not passed at construction, it defaults to 0.
     */
    data class Data(
        val orderNo: Int,
        val packetType: Int,
        val command: Short,
        @Checksum val checksum: Long = 0,
    )
}

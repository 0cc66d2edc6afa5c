/*
 * Declares packet 1708, written as 1704 + 4, whose body is a list of records marked wrapped and
 * base64 encoded.
 */
package dra.drcf.client.packet

import dra.drcf.client.Checksum
import dra.drcf.client.DrcfPacket
import dra.drcf.client.ListDataPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size
import dra.drcf.client.UseSequence
import dra.drcf.client.Wrapped

@Packet(1704 + 4)
data class SetWorkpieceWeight(
    @Wrapped(start = 0x210, end = 0x310, base64Encoded = true)
    val data: List<Data>
): DrcfPacket, UseSequence, ListDataPacket {
    /**
     * Each record holds a weight, three centre-of-gravity values and a checksum defaulting to 0.
     */
    data class Data(
        val orderNo: Int,
        val packetType: Int,
        val tcpWeight: Float,
        @Size(3) val centerOfGravity: List<Float>,
        @Checksum
        val checksum: Long = 0
    )
}

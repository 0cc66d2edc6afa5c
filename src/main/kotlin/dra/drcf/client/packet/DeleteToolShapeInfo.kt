/*
 * Declares packet type 1733, which carries a list of named SafetyData entries. It implements
 * UseSequence and ListDataPacket and passes its own class to Response.
 */
package dra.drcf.client.packet

import dra.drcf.client.Checksum
import dra.drcf.client.DrcfPacket
import dra.drcf.client.ListDataPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.SafetyData
import dra.drcf.client.Size
import dra.drcf.client.UseSequence
import dra.drcf.client.Wrapped

@Packet(
    packetType = 1733
)
data class DeleteToolShapeInfo(
    @Wrapped(
        start = 0x210,
        end = 0x310,
        base64Encoded = true
    )
    val data: List<Data>
) : DrcfPacket, UseSequence, ListDataPacket, Response<DeleteToolShapeInfo> {
    /**
     * The entry layout matches the other list packets: an order number, a packet type, a name of
     * size 32 and a checksum that defaults to 0.
     */
    data class Data(
        override val orderNo: Int,
        override val packetType: Int,
        @Size(32)
        val name: String,
        @Checksum
        override val checksum: Long = 0
    ) : SafetyData
}

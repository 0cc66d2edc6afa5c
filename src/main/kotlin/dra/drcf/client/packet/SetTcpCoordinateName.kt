/*
 * Packet type 1721 message carrying a base64-encoded list of SafetyData records. Unlike the
 * coordinate packet, these records hold a name but no coordinate values.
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

@Packet(packetType = 1721)
data class SetTcpCoordinateName(
    @Wrapped(
        start = 528,
        end = 784,
        base64Encoded = true
    )
    val data: List<Data>
) : DrcfPacket, Response<SetTcpCoordinateName>, UseSequence, ListDataPacket {

    data class Data(
        override val orderNo: Int,
        override val packetType: Int,

        @Size(32)
        val name: String,

        @Checksum
        override val checksum: Long = 0L
    ) : SafetyData
}

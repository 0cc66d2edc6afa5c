/*
 * Packet type 1702 message carrying a base64-encoded list of SafetyData records wrapped between
 * 528 and 784. Each record pairs a name with TCP coordinate floats.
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

@Packet(packetType = 1702)
data class SetTcpCoordinate(
    @Wrapped(
        start = 528,
        end = 784,
        base64Encoded = true
    )
    val data: List<Data>
) : DrcfPacket, Response<SetTcpCoordinate>, UseSequence, ListDataPacket {

    data class Data(
        override val orderNo: Int,
        override val packetType: Int,

        @Size(32)
        val name: String,

        @Size(6)
        val tcpCoordinate: List<kotlin.Float>,

        @Checksum
        override val checksum: Long = 0L
    ) : SafetyData
}

/*
 * Describes the packet-type 1763 response, whose entries travel as one base64-encoded wrapped list
 * and which is tagged with UseSequence and ListDataPacket.
 */
package dra.drcf.client.packet

import dra.drcf.client.Checksum
import dra.drcf.client.DrcfPacket
import dra.drcf.client.ListDataPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.UseSequence
import dra.drcf.client.Wrapped

@Packet(packetType = 1763)
data class SafetyJtsSensorCorrect (
    @Wrapped(start = 528, end = 784, base64Encoded = true)
    val data: List<Data>
) : DrcfPacket, Response<SafetyJtsSensorCorrect>, UseSequence, ListDataPacket {
    /**
     * The checksum defaults to zero, so an entry can be built without computing it first.
     */
    data class Data(
        val orderNo: Int,
        val packetType: Int,
        val padding: Short,

        @Checksum
        val checksum: Long = 0
    )
}

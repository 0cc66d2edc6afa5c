/*
 * Response packet 1739 carries a list of I/O entries; @Wrapped marks that list with start 528, end
 * 784 and base64Encoded set, and UseSequence and ListDataPacket tag the packet.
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

@Packet(1739)
data class NormalIo(
    @Wrapped(start = 528, end = 784, base64Encoded = true)
    val data: List<Data>
) : DrcfPacket, Response<NormalIo>, UseSequence, ListDataPacket {
    /**
     * Each entry has 16 input shorts and 16 output shorts; checksum defaults to 0L until set.
     */
    data class Data(
        override val orderNo: Int,
        override val packetType: Int,
        @Size(16)
        val normalIoInput: List<Short>,
        @Size(16)
        val normalIoOutput: List<Short>,
        @Checksum
        override val checksum: Long = 0L
    ) : SafetyData
}

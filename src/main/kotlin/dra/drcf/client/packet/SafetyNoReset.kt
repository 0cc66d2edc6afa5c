/*
 * Defines a sequenced response packet whose body is a list of records, each holding an order
 * number, packet type, 16-bit identity and checksum.
 */
package dra.drcf.client.packet

import dra.drcf.client.Checksum
import dra.drcf.client.DrcfPacket
import dra.drcf.client.ListDataPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.SafetyData
import dra.drcf.client.UseSequence
import dra.drcf.client.Wrapped

@Packet(1758)
data class SafetyNoReset(@Wrapped(528, 784, true) val data: List<Data>) : DrcfPacket,
        Response<SafetyNoReset>, UseSequence, ListDataPacket {

    /**
     * Because the record implements SafetyData, code can read its orderNo, packetType and checksum
     * through that interface.
     */
    data class Data(
        override val orderNo: Int,
        override val packetType: Int,
        val identity: Short,
        @Checksum override val checksum: Long = 0L
    ) : SafetyData
}

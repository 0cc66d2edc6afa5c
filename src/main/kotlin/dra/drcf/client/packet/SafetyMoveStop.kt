/*
 * Defines a sequenced response packet whose body is a list of records, each holding an order
 * number, packet type, 16-bit command and checksum.
 */
package dra.drcf.client.packet

import dra.drcf.client.Checksum
import dra.drcf.client.DrcfPacket
import dra.drcf.client.ListDataPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.UseSequence
import dra.drcf.client.Wrapped

@Packet(1753)
data class SafetyMoveStop(@Wrapped(528, 784, true) val data: List<Data>) : DrcfPacket,
        Response<SafetyMoveStop>, UseSequence, ListDataPacket {

    /**
     * The checksum defaults to 0L, so a record can be built without supplying one.
     */
    data class Data(
            val orderNo: Int,
            val packetType: Int,
            val command: Short,
            @Checksum val checksum: Long = 0L
    )
}

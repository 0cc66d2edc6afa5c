/*
 * Declares packet type 1712, a list of records, each holding eight safety I/O input codes and
 * eight output codes, with the order number, packet type and checksum declared through SafetyData.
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

@Packet(packetType = 1712)
data class SafetyIo(
    @Wrapped(start = 0x210, end = 0x310, base64Encoded = true)
    val data: List<Data>
) : DrcfPacket, Response<SafetyIo>, UseSequence, ListDataPacket {

    /**
     * The checksum defaults to 0 when it is not supplied.
     */
    data class Data(
        override val orderNo: Int,
        override val packetType: Int,

        @Size(8)
        val safetyIoInput: List<Short>,

        @Size(8)
        val safetyIoOutput: List<Short>,

        @Checksum
        override val checksum: Long = 0
    ) : SafetyData
}

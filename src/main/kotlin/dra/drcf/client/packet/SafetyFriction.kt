/*
 * Declares packet type 1762, a list of records, each holding an order number, packet type, a mode,
 * six joint selections, six start positions, six motion ranges and a checksum that defaults to 0.
 */
package dra.drcf.client.packet

import dra.drcf.client.Checksum
import dra.drcf.client.DrcfPacket
import dra.drcf.client.ListDataPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.Size
import dra.drcf.client.UseSequence
import dra.drcf.client.Wrapped

@Packet(packetType = 1762)
data class SafetyFriction(
    @Wrapped(start = 0x210, end = 0x310, base64Encoded = true)
    val data: List<Data>
) : DrcfPacket, Response<SafetyFriction>, UseSequence, ListDataPacket {

    /**
     * Unlike SafetyIo.Data, this record does not implement SafetyData.
     */
    data class Data(
        val orderNo: Int,
        val packetType: Int,

        val mode: Short,

        @Size(6)
        val jointSelection: List<Short>,

        @Size(6)
        val startPosition: List<Float>,

        @Size(6)
        val motionRange: List<Float>,

        @Checksum
        val checksum: Long = 0
    )
}

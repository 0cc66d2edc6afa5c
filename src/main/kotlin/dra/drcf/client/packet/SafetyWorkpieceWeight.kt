/*
 * Declares packet 1760 with the same wrapped, base64-encoded list layout as SafetyToolInfo (start
 * 528, end 784), but with different entry fields.
 */
package dra.drcf.client.packet

import dra.drcf.client.Checksum
import dra.drcf.client.DrcfPacket
import dra.drcf.client.ListDataPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.UseSequence
import dra.drcf.client.Wrapped

@Packet(1760)
data class SafetyWorkpieceWeight (
    @Wrapped(start = 528, end = 784, base64Encoded = true)
    val data: List<Data>,
) : DrcfPacket, Response<SafetyWorkpieceWeight>, UseSequence, ListDataPacket {

    /**
     * Entries carry a padding short where SafetyToolInfo has checkMode, and the checksum defaults
     * to 0.
     */
    data class Data(
        val orderNo: Int,
        val packetType: Int,
        val padding: Short,
        @Checksum
        val checksum: Long = 0,
    )
}

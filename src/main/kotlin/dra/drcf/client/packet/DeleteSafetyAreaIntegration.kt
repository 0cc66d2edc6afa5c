/*
 * Declares packet type 1737 as a data class holding a list of named SafetyData entries. It
 * implements UseSequence and ListDataPacket, and it passes its own class to Response.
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
    packetType = 1737
)
data class DeleteSafetyAreaIntegration(
    @Wrapped(
        start = 0x210,
        end = 0x310,
        base64Encoded = true
    )
    val data: List<Data>
) : DrcfPacket, UseSequence, ListDataPacket, Response<DeleteSafetyAreaIntegration> {
    /**
     * The checksum defaults to 0, so an entry can be built without supplying one.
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

/*
 * Describes packet type 1734 with the same base64 @Wrapped list layout as SetToolShape, but each
 * entry carries only a name, sized 32 by @Size, between its SafetyData fields.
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

@Packet(packetType = 1734)
data class SetToolShapeName(
    @Wrapped(start = 528, end = 784, base64Encoded = true)
    val data: List<Data>
) : DrcfPacket, Response<SetToolShapeName>, UseSequence, ListDataPacket {
    /**
     * checksum defaults to 0 when not supplied.
     */
    data class Data(
        override val orderNo: Int,
        override val packetType: Int,
        @Size(32)
        val name: String,
        @Checksum
        override val checksum: Long = 0,
    ) : SafetyData
}

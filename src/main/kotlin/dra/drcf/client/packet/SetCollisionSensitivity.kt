/*
 * Declares packet type 1709: a list of collision sensitivity entries held in one wrapped,
 * Base64-flagged field, with the packet also typed as its own Response.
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

@Packet(packetType = 1709)
data class SetCollisionSensitivity(
    @Wrapped(start = 0x210, end = 0x310, base64Encoded = true)
    val data: List<Data>
) : DrcfPacket, Response<SetCollisionSensitivity>, UseSequence, ListDataPacket {
    data class Data(
        override val orderNo: Int,
        override val packetType: Int,
        val sensitivity: Float,
        @Checksum
        override val checksum: Long = 0
    ) : SafetyData
}

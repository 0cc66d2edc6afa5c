/*
 * A safety-parameter reset packet whose Data list sits in a base64-encoded wrapped field, and
 * which names itself as its own response type.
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

@Packet(packetType = 1732)
data class ResetSafetyParameter(
    @Wrapped(start = 528, end = 784, base64Encoded = true)
    val data: List<Data>,
) : DrcfPacket, UseSequence, ListDataPacket, Response<ResetSafetyParameter> {
    /**
     * The zero defaults for reserveSpace and checksum let an entry be built from orderNo and
     * packetType alone.
     */
    data class Data(
        override val orderNo: Int,
        override val packetType: Int,
        val reserveSpace: Short = 0,
        @Checksum
        override val checksum: Long = 0L,
    ) : SafetyData
}

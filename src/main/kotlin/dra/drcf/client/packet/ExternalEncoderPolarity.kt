/*
 * Packet 1726 carries external encoder A, B, Z and S polarity settings for a list of channels. The
 * list is wrapped between the 0x0210 and 0x0310 markers and base64 encoded.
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

/**
 * It names itself as its Response type, so the reply is read into this same class.
 */
@Packet(packetType = 1726)
data class ExternalEncoderPolarity(
    @Wrapped(start = 0x0210, end = 0x0310, base64Encoded = true) val data: List<Data>,
) : DrcfPacket, UseSequence, ListDataPacket, Response<ExternalEncoderPolarity> {
    /**
     * One entry per channel; checksum defaults to 0 when omitted.
     */
    data class Data(
        override val orderNo: Int,
        override val packetType: Int,
        val channel: Short,
        val aPolarity: Short,
        val bPolarity: Short,
        val zPolarity: Short,
        val sPolarity: Short,
        @Checksum override val checksum: Long = 0,
    ) : SafetyData
}

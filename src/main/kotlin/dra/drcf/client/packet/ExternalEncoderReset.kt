/*
 * Packet 1728 resets external encoders for a list of channels, wrapped between the 0x0210 and
 * 0x0310 markers and base64 encoded.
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
 * Its Response type is itself, so the reply is read into this same class.
 */
@Packet(packetType = 1728)
data class ExternalEncoderReset(
    @Wrapped(start = 0x0210, end = 0x0310, base64Encoded = true) val data: List<Data>,
) : DrcfPacket, UseSequence, ListDataPacket, Response<ExternalEncoderReset> {
    /**
     * Each entry holds only a channel plus its order number, packet type and checksum, which
     * defaults to 0.
     */
    data class Data(
        override val orderNo: Int,
        override val packetType: Int,
        val channel: Short,
        @Checksum override val checksum: Long = 0,
    ) : SafetyData
}

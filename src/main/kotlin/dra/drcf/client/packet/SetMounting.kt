/*
 * Packet type 1703 carries a list of mounting entries, each holding an order number, packet type,
 * lean, rotation and checksum. The packet names itself as its Response type and also implements
 * UseSequence and ListDataPacket.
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
 * The Wrapped annotation gives the list a start of 528, an end of 784 and base64 encoding.
 */
@Packet(packetType = 1703)
data class SetMounting(
    @Wrapped(start = 528, end = 784, base64Encoded = true)
    val data: List<dra.drcf.client.packet.SetMounting.Data>,
) : DrcfPacket, Response<dra.drcf.client.packet.SetMounting>,
    UseSequence,
    ListDataPacket {
    /**
     * Because checksum defaults to 0, callers may leave it out when they build an entry.
     */
    data class Data(
        override val orderNo: Int,
        override val packetType: Int,
        val lean: Float,
        val rotation: Float,
        @Checksum
        override val checksum: Long = 0,
    ) : SafetyData
}

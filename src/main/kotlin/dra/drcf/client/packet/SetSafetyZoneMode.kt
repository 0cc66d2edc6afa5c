/*
 * Declares the packet type 1722 message. Its payload is a base64-encoded list of safety-zone
 * records. Each record holds an order number, a packet type, three short operated values and a
 * checksum.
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

@Packet(packetType = 1722)
data class SetSafetyZoneMode(
    @Wrapped(
        start = 528,
        end = 784,
        base64Encoded = true,
    )
    val data: List<Data>
) : DrcfPacket, Response<SetSafetyZoneMode>, UseSequence, ListDataPacket {
    data class Data(
        val orderNo: Int,
        val packetType: Int,

        @Size(3)
        val operated: List<kotlin.Short>,

        @Checksum
        val checksum: Long = 0L
    )

}

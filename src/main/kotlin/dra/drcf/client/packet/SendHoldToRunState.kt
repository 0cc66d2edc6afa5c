/*
 * Packet type 1772 names itself as its own Response type and wraps a base64-encoded list of Data
 * entries between 528 and 784. Each entry pairs an order number with a packet type, and its
 * reserve and checksum default to zero.
 */
package dra.drcf.client.packet

import dra.drcf.client.Checksum
import dra.drcf.client.DrcfPacket
import dra.drcf.client.ListDataPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.UseSequence
import dra.drcf.client.Wrapped

@Packet(packetType = 1772)
internal data class SendHoldToRunState(
    @Wrapped(start = 528, end = 784, base64Encoded = true) val data: List<Data>
) : DrcfPacket, Response<SendHoldToRunState>, UseSequence, ListDataPacket {
    data class Data(
        val orderNo: Int,
        val packetType: Int,
        val reserveSpace: Short = 0,
        @Checksum val checksum: Long = 0
    )
}

/*
 * Declares packet 1759 as a Response that carries a list of Data entries, wrapped with start 528,
 * end 784 and base64 encoding.
 */
package dra.drcf.client.packet

import dra.drcf.client.Checksum
import dra.drcf.client.DrcfPacket
import dra.drcf.client.ListDataPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.UseSequence
import dra.drcf.client.Wrapped

@Packet(1759)
data class SafetyToolInfo (
    @Wrapped(start = 528, end = 784, base64Encoded = true)
    val data: List<Data>,
) : DrcfPacket, Response<SafetyToolInfo>, UseSequence, ListDataPacket {

    data class Data(
        val orderNo: Int,
        val packetType: Int,
        val checkMode: Short,
        @Checksum
        val checksum: Long = 0,
    )
}

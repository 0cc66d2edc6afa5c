/*
 * Declares the response packet tagged type 1761, which holds a list of entries, each with an order
 * number, a packet type, four six-size pose lists and a checksum.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Checksum
import dra.drcf.client.ListDataPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.Size
import dra.drcf.client.UseSequence
import dra.drcf.client.Wrapped

@Packet(packetType = 1761)
data class SafetTcpInfo(
    @Wrapped(start = 528, end = 784, base64Encoded = true)
    val data: List<Data>
) : DrcfPacket, Response<SafetTcpInfo>, UseSequence, ListDataPacket {
    /**
     * Checksum defaults to 0, so entries can be built without one.
     */
    data class Data(
        val orderNo: Int,
        val packetType: Int,
        @Size(6) val refPose1: List<Float>,
        @Size(6) val refPose2: List<Float>,
        @Size(6) val refPose3: List<Float>,
        @Size(6) val refPose4: List<Float>,
        @Checksum val checksum: Long = 0
    )
}

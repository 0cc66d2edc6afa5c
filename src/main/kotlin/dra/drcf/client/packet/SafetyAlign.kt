/*
 * Declares the response packet tagged type 1767, whose one field is a list of alignment entries in
 * a wrapped, base64-flagged range.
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

@Packet(packetType = 1767)
data class SafetyAlign(
    @Wrapped(start = 528, end = 784, base64Encoded = true)
    val data: List<Data>
) : DrcfPacket, Response<SafetyAlign>, UseSequence, ListDataPacket {
    /**
     * Each entry holds two Short selectors, a three-size target list and three six-size position
     * lists; checksum defaults to 0.
     */
    data class Data(
        val orderNo: Int,
        val packetType: Int,
        val tcpAxis: Short,
        val refBase: Short,
        @Size(3) val alignTargets: List<Float>,
        @Size(6) val positions1: List<Float>,
        @Size(6) val positions2: List<Float>,
        @Size(6) val positions3: List<Float>,
        @Checksum val checksum: Long = 0
    )
}

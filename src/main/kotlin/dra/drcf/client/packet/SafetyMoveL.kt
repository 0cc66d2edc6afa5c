/*
 * Uses the same base64-encoded wrapped list as the 1752 packet for packet type 1765, but with a
 * different Data shape.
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

@Packet(packetType = 1765)
data class SafetyMoveL (
    @Wrapped(start = 528, end = 784, base64Encoded = true)
    val data: List<Data>
) : DrcfPacket, Response<SafetyMoveL>, UseSequence, ListDataPacket {
    /**
     * Unlike the 1752 entry, only positions keep six floats, while speeds and velocities hold two
     * each, and refBase and arcRadius replace blendingRadius; the checksum again defaults to zero.
     */
    data class Data(
        val orderNo: Int,
        val packetType: Int,

        @Size(6)
        val positions: List<Float>,

        @Size(2)
        val speeds: List<Float>,

        @Size(2)
        val velocities: List<Float>,

        val time: Float,
        val moveBase: Short,

        val refBase: Short,

        val arcRadius: Float,
        val blendingType: Short,
        val execMode: Short,

        @Checksum
        val checksum: Long = 0
    )
}

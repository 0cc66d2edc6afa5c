/*
 * Models the packet-type 1752 response: Data entries carried as one base64-encoded list in the
 * wrapped region declared between 528 and 784, tagged with UseSequence and ListDataPacket.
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

@Packet(packetType = 1752)
data class SafetyMoveJ (
    @Wrapped(start = 528, end = 784, base64Encoded = true)
    val data: List<Data>
) : DrcfPacket, Response<SafetyMoveJ>, UseSequence, ListDataPacket {

    /**
     * Positions, speeds and velocities are each sized at six floats; the checksum defaults to
     * zero, so it can be omitted when an entry is constructed.
     */
    data class Data(
        val orderNo: Int,
        val packetType: Int,

        @Size(6)
        val positions: List<Float>,

        @Size(6)
        val speeds: List<Float>,

        @Size(6)
        val velocities: List<Float>,

        val time: Float,
        val moveBase: Short,
        val blendingRadius: Float,
        val blendingType: Short,
        val execMode: Short,
        @Checksum
        val checksum: Long = 0,
    )
}

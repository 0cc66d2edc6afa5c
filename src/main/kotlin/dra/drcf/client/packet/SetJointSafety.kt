/*
 * Declares packet type 1705, which carries a list of per-entry joint safety limits and names
 * itself as its own Response type.
 */
package dra.drcf.client.packet

import dra.drcf.client.Checksum
import dra.drcf.client.DrcfPacket
import dra.drcf.client.ListDataPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.SafetyData
import dra.drcf.client.Size
import dra.drcf.client.UseSequence
import dra.drcf.client.Wrapped

@Packet(packetType = 1705)
data class SetJointSafety(
    @Wrapped(start = 528, end = 784, base64Encoded = true)
    val data: List<Data>
) : DrcfPacket, Response<SetJointSafety>, UseSequence, ListDataPacket {
    data class Data(
        override val orderNo: Int,
        override val packetType: Int,
        val normal: Limit,
        val reduction: Limit,
        @Checksum override val checksum: Long = 0,
    ) : SafetyData

    /**
     * Holds normal or reduced limits, with three six-element float lists for speed and the upper
     * and lower rotation angle.
     */
    data class Limit(
        @Size(6) val maxAngleSpeed: List<Float>,
        @Size(6) val maxRotationAngle: List<Float>,
        @Size(6) val minRotationAngle: List<Float>
    )
}

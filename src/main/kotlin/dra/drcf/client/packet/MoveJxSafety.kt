/*
 * Declares the response packet of type 1769. Its payload is a list of motion entries, and each
 * entry holds six positions, six speeds and six velocities, plus time, base, blending, pose and
 * mode fields.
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

/**
 * The data list is declared as wrapped between the values 528 and 784 and base64 encoded. The
 * packet also opts into sequence use and list-data handling.
 */
@Packet(packetType = 1769)
data class MoveJxSafety(
    @Wrapped(
        start = 528,
        end = 784,
        base64Encoded = true,
    )
    val data: List<Data>,
) : DrcfPacket, Response<MoveJxSafety>, UseSequence, ListDataPacket {
    /**
     * The checksum defaults to 0, so an entry can be built without supplying it.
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
        val refBase: Short,
        val arcRadius: Float,
        val blendingType: Short,
        val pose: Short,
        val execMode: Short,
        @Checksum
        val checksum: Long = 0,
    )
}

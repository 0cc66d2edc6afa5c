/*
 * World coordinate setting message whose entries travel in one wrapped, base64-encoded list field,
 * and which names itself as its own Response type.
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

@Packet(packetType = 1731)
data class WorldCoordinateSetting(
    @Wrapped(start = 528, end = 784, base64Encoded = true) val data: List<Data>
) : DrcfPacket, UseSequence, ListDataPacket, Response<WorldCoordinateSetting> {

    /**
     * A single entry; orderNo, packetType and checksum override SafetyData members, and checksum
     * defaults to zero when not given.
     */
    data class Data(
        override val orderNo: Int,
        override val packetType: Int,
        val baseInformation: Byte,
        @Size(6) val associateData: List<Float>,
        @Checksum override val checksum: Long = 0
    ) : SafetyData
}

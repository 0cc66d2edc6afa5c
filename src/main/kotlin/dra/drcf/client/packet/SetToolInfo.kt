/*
 * Declares packet type 1701, a response carrying a list of tool entries; annotations mark the list
 * as base64-encoded wrapped content bounded by 528 and 784, and fix each field's size.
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

@Packet(packetType = 1701)
data class SetToolInfo(@Wrapped(start = 528, end = 784, base64Encoded = true) val data: List<Data>) :
    DrcfPacket, Response<SetToolInfo>, UseSequence, ListDataPacket {

    /**
     * One tool entry: the name is sized 32, the centre of gravity holds 3 values, the inertia
     * holds 6, and the checksum defaults to 0.
     */
    data class Data(
        override val orderNo: Int,
        override val packetType: Int,
        @Size(32) val name: String,
        val tcpWeight: Float,
        @Size(3) val centerOfGravity: List<Float>,
        @Size(6) val inertia: List<Float>,
        @Checksum override val checksum: Long = 0,
    ) : SafetyData
}

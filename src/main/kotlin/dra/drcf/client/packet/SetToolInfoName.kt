/*
 * Declares packet type 1720, which uses the same wrapped base64 list framing as type 1701, but
 * whose entries carry only a tool name.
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

@Packet(packetType = 1720)
data class SetToolInfoName(@Wrapped(start = 528, end = 784, base64Encoded = true) val data: List<Data>) : DrcfPacket,
    Response<SetToolInfoName>, UseSequence, ListDataPacket {

    /**
     * Each entry keeps the order number, packet type and checksum that SafetyData declares, with
     * the checksum defaulting to 0 and the name sized 32.
     */
    data class Data(
        override val orderNo: Int,
        override val packetType: Int,
        @Size(32) val name: String,
        @Checksum override val checksum: Long = 0,
    ) : SafetyData
}

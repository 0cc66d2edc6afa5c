/*
 * Packet type 1735 holding a list of process button entries, annotated as wrapped and
 * base64-encoded; the class names itself as its own response type and also marks itself as
 * list-based and sequence-using.
 */
package dra.drcf.client.packet

import dra.drcf.client.Checksum
import dra.drcf.client.DrcfPacket
import dra.drcf.client.ListDataPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.SafetyData
import dra.drcf.client.UseSequence
import dra.drcf.client.Wrapped

@Packet(packetType = 1735)
data class ProcessButtonSetting(
    @Wrapped(start = 528, end = 784, base64Encoded = true) val data: List<Data>,
) : DrcfPacket, Response<ProcessButtonSetting>, UseSequence, ListDataPacket {
    /**
     * Each entry supplies order number, packet type and checksum for SafetyData, plus a used byte;
     * checksum defaults to 0, so an entry can be built without one.
     */
    data class Data(
        override val orderNo: Int,
        override val packetType: Int,
        val used: Byte,
        @Checksum override val checksum: Long = 0,
    ) : SafetyData
}
